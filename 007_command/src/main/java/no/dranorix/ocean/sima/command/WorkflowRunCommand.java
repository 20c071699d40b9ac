package no.dranorix.ocean.sima.command;

import no.marintek.sima.SFile;

import org.eclipse.emf.common.util.EMap;

/**
 * A representation of the model object '<em><b>Workflow Run Command</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.WorkflowRunCommand#getFile <em>File</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.WorkflowRunCommand#getTask <em>Task</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.WorkflowRunCommand#getWorkflow <em>Workflow</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.WorkflowRunCommand#getInput <em>Input</em>}</li>
 * </ul>
 */
public interface WorkflowRunCommand extends Command {
    /**
     * Returns the value of the '<em><b>File</b></em>' attribute.
     *
     * @return the value of the '<em>File</em>' attribute.
     * @see #setFile(SFile)
     */
    SFile getFile();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.WorkflowRunCommand#getFile <em>File</em>}' attribute.
     *
     * @param value the new value of the '<em>File</em>' attribute.
     * @see #getFile()
     */
    void setFile(SFile value);

    /**
     * Returns the value of the '<em><b>Task</b></em>' attribute.
     *
     * @return the value of the '<em>Task</em>' attribute.
     * @see #setTask(String)
     */
    String getTask();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.WorkflowRunCommand#getTask <em>Task</em>}' attribute.
     *
     * @param value the new value of the '<em>Task</em>' attribute.
     * @see #getTask()
     */
    void setTask(String value);

    /**
     * Returns the value of the '<em><b>Workflow</b></em>' attribute.
     *
     * @return the value of the '<em>Workflow</em>' attribute.
     * @see #setWorkflow(String)
     */
    String getWorkflow();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.WorkflowRunCommand#getWorkflow <em>Workflow</em>}' attribute.
     *
     * @param value the new value of the '<em>Workflow</em>' attribute.
     * @see #getWorkflow()
     */
    void setWorkflow(String value);

    /**
     * Returns the value of the '<em><b>Input</b></em>' map.
     * The key is of type {@link java.lang.String},
     * and the value is of type {@link java.lang.String}.
     *
     * @return the value of the '<em>Input</em>' map.
     */
    EMap<String, String> getInput();

} // WorkflowRunCommand
