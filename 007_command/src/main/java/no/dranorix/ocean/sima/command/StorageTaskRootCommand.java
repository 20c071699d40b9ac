package no.dranorix.ocean.sima.command;

import no.marintek.sima.SFile;

/**
 * A representation of the model object '<em><b>Storage Task Root Command</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.StorageTaskRootCommand#getTask <em>Task</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.StorageTaskRootCommand#getRoot <em>Root</em>}</li>
 * </ul>
 */
public interface StorageTaskRootCommand extends Command {
    /**
     * Returns the value of the '<em><b>Task</b></em>' attribute.
     *
     * @return the value of the '<em>Task</em>' attribute.
     * @see #setTask(String)
     */
    String getTask();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.StorageTaskRootCommand#getTask <em>Task</em>}' attribute.
     *
     * @param value the new value of the '<em>Task</em>' attribute.
     * @see #getTask()
     */
    void setTask(String value);

    /**
     * Returns the value of the '<em><b>Root</b></em>' attribute.
     *
     * @return the value of the '<em>Root</em>' attribute.
     * @see #setRoot(SFile)
     */
    SFile getRoot();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.StorageTaskRootCommand#getRoot <em>Root</em>}' attribute.
     *
     * @param value the new value of the '<em>Root</em>' attribute.
     * @see #getRoot()
     */
    void setRoot(SFile value);

} // StorageTaskRootCommand
