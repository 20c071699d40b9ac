package no.dranorix.ocean.sima.command;

import no.marintek.sima.SFile;

/**
 * A representation of the model object '<em><b>Preference Command</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.PreferenceCommand#getFile <em>File</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.PreferenceCommand#isExport <em>Export</em>}</li>
 * </ul>
 */
public interface PreferenceCommand extends Command {
    /**
     * Returns the value of the '<em><b>File</b></em>' attribute.
     *
     * @return the value of the '<em>File</em>' attribute.
     * @see #setFile(SFile)
     */
    SFile getFile();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.PreferenceCommand#getFile <em>File</em>}' attribute.
     *
     * @param value the new value of the '<em>File</em>' attribute.
     * @see #getFile()
     */
    void setFile(SFile value);

    /**
     * Returns the value of the '<em><b>Export</b></em>' attribute.
     *
     * @return the value of the '<em>Export</em>' attribute.
     * @see #setExport(boolean)
     */
    boolean isExport();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.PreferenceCommand#isExport <em>Export</em>}' attribute.
     *
     * @param value the new value of the '<em>Export</em>' attribute.
     * @see #isExport()
     */
    void setExport(boolean value);

} // PreferenceCommand
