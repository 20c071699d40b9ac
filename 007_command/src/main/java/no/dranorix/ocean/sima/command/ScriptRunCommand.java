package no.dranorix.ocean.sima.command;

import no.marintek.sima.SFile;

/**
 * A representation of the model object '<em><b>Script Run Command</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.ScriptRunCommand#getFile <em>File</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.ScriptRunCommand#getFunction <em>Function</em>}</li>
 * </ul>
 */
public interface ScriptRunCommand extends Command {
    /**
     * Returns the value of the '<em><b>File</b></em>' attribute.
     *
     * @return the value of the '<em>File</em>' attribute.
     * @see #setFile(SFile)
     */
    SFile getFile();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.ScriptRunCommand#getFile <em>File</em>}' attribute.
     *
     * @param value the new value of the '<em>File</em>' attribute.
     * @see #getFile()
     */
    void setFile(SFile value);

    /**
     * Returns the value of the '<em><b>Function</b></em>' attribute.
     *
     * @return the value of the '<em>Function</em>' attribute.
     * @see #setFunction(String)
     */
    String getFunction();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.ScriptRunCommand#getFunction <em>Function</em>}' attribute.
     *
     * @param value the new value of the '<em>Function</em>' attribute.
     * @see #getFunction()
     */
    void setFunction(String value);

} // ScriptRunCommand
