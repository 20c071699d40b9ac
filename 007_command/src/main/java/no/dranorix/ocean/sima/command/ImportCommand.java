package no.dranorix.ocean.sima.command;

import no.marintek.sima.SFile;

/**
 * A representation of the model object '<em><b>Import Command</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.ImportCommand#getFile <em>File</em>}</li>
 * </ul>
 */
public interface ImportCommand extends Command {
    /**
     * Returns the value of the '<em><b>File</b></em>' attribute.
     *
     * @return the value of the '<em>File</em>' attribute.
     * @see #setFile(SFile)
     */
    SFile getFile();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.ImportCommand#getFile <em>File</em>}' attribute.
     *
     * @param value the new value of the '<em>File</em>' attribute.
     * @see #getFile()
     */
    void setFile(SFile value);

} // ImportCommand
