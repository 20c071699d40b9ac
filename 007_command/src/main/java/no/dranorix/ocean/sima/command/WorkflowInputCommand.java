package no.dranorix.ocean.sima.command;

import org.eclipse.emf.common.util.EMap;

/**
 * A representation of the model object '<em><b>Workflow Input Command</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.WorkflowInputCommand#getTask <em>Task</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.WorkflowInputCommand#getWorkflow <em>Workflow</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.WorkflowInputCommand#getInput <em>Input</em>}</li>
 * </ul>
 */
public interface WorkflowInputCommand extends Command {
    /**
     * Returns the value of the '<em><b>Task</b></em>' attribute.
     *
     * @return the value of the '<em>Task</em>' attribute.
     * @see #setTask(String)
     */
    String getTask();

    /**
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.WorkflowInputCommand#getTask <em>Task</em>}' attribute.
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
     * Sets the value of the '{@link no.dranorix.ocean.sima.command.WorkflowInputCommand#getWorkflow <em>Workflow</em>}' attribute.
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

} // WorkflowInputCommand
