package no.dranorix.ocean.sima.command;

import no.marintek.sima.SFile;

/**
 * A representation of the model object '<em><b>Test Run Command</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.TestRunCommand#getTask <em>Task</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.TestRunCommand#getTest <em>Test</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.TestRunCommand#getFile <em>File</em>}</li>
 * </ul>
 */
public interface TestRunCommand extends Command {
    /**
     * Returns the value of the '<em><b>Task</b></em>' attribute.
     *
     * @return the value of the '<em>Task</em>' attribute.
     * @see #setTask(String)
     */
    String getTask();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.TestRunCommand#getTask <em>Task</em>}' attribute.
     *
     * @param value the new value of the '<em>Task</em>' attribute.
     * @see #getTask()
     */
    void setTask(String value);

    /**
     * Returns the value of the '<em><b>Test</b></em>' attribute.
     *
     * @return the value of the '<em>Test</em>' attribute.
     * @see #setTest(String)
     */
    String getTest();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.TestRunCommand#getTest <em>Test</em>}' attribute.
     *
     * @param value the new value of the '<em>Test</em>' attribute.
     * @see #getTest()
     */
    void setTest(String value);

    /**
     * Returns the value of the '<em><b>File</b></em>' attribute.
     *
     * @return the value of the '<em>File</em>' attribute.
     * @see #setFile(SFile)
     */
    SFile getFile();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.TestRunCommand#getFile <em>File</em>}' attribute.
     *
     * @param value the new value of the '<em>File</em>' attribute.
     * @see #getFile()
     */
    void setFile(SFile value);

} // TestRunCommand
