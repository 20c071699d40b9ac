package no.dranorix.ocean.sima.command.util;

import java.io.File;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import no.marintek.sima.LocalNamedObject;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.Task;
import no.marintek.sima.model.utility.ListUtils;

import org.eclipse.core.runtime.Assert;

/**
 * Base command with some utility methods.
 *
 */
public abstract class BaseCommandHandler implements CommandHandler {

    /**
     * Get required parameter with given name.
     * The method will fail if the parameter is missing.
     *
     * @param parameters the parameters
     * @param name       the parameter name
     * @return the value of the parameter
     */
    protected String getRequired(Map<String, String> parameters, String name) {
        // A missing name and a name mapped to null both fail here with an AssertionFailedException
        // that carries the parameter name.
        String value = parameters.get(name);
        Assert.isNotNull(value, "Required parameter " + name + " not defined");
        return value;
    }

    /**
     * Get a double value.
     * The method will fail if the value can not be parsed into a double.
     *
     * @param parameters the parameters
     * @param name       the value name
     * @return empty if the value is missing
     */
    protected Optional<Double> getDouble(Map<String, String> parameters, String name) {
        // A present but empty value is parsed too and throws NumberFormatException, not empty.
        // Surrounding whitespace is accepted by Double.parseDouble.
        String value = parameters.get(name);
        if (value != null) {
            return Optional.of(Double.parseDouble(value));
        }
        return Optional.empty();
    }

    /**
     * Get a boolean value.
     * Any value other than "true" (ignoring case) gives false.
     *
     * @param parameters the parameters
     * @param name       the value name
     * @return empty if the value is missing
     */
    protected Optional<Boolean> getBoolean(Map<String, String> parameters, String name) {
        String value = parameters.get(name);
        if (value != null) {
            // An empty string is present, so it gives Optional.of(false), not empty.
            return Optional.of(Boolean.parseBoolean(value));
        }
        return Optional.empty();
    }

    /**
     * Get a required file.
     *
     * @param parameters the parameters
     * @param name       the file name
     * @return the file
     * @throws org.eclipse.core.runtime.AssertionFailedException if the value is missing
     */
    protected File getFile(Map<String, String> parameters, String name) {
        // With required set to true the overload never returns empty, so get() cannot fail here.
        return getFile(parameters, name, true).get();
    }

    /**
     * Get file with a given name.
     *
     * @param parameters the parameters
     * @param name       the file name
     * @param required   is the file required
     * @return the file, or empty if the value do not exist
     */
    protected Optional<File> getFile(Map<String, String> parameters, String name, boolean required) {
        String path = parameters.get(name);
        if (path == null) {
            if (!required) {
                return Optional.empty();
            }
            // The path is null at this point, so this assertion always throws and reports the
            // missing parameter name.
            Assert.isNotNull(path, "Required parameter " + name + " not defined");
        }
        // A relative path is resolved by SFile against the current workspace, not the process
        // working directory.
        File file = new SFile(path).toFile(SIMAFactory.eINSTANCE.getWorkspace());
        return Optional.of(file);
    }

    /**
     * Find task in the workspace based on name and type.
     *
     * @param name the name of the task
     * @param clz  the type of the task
     * @param <T>  the type of the task
     * @return the task
     * @throws IllegalArgumentException if the task is not found
     */
    protected <T extends Task> T findTask(String name, Class<T> clz) {
        SIMAWorkspace workspace = SIMAFactory.eINSTANCE.getWorkspace();
        // Both name and type must match. A task with the right name but another type counts as not
        // found.
        T task = workspace.getTaskWatcher().get(name, clz);
        if (task != null) {
            return task;
        }
        // An empty workspace gets its own message, so the error never ends with an empty task
        // list.
        if (workspace.getAllTasks().size() == 0) {

            throw new IllegalArgumentException(String.format("A task named \"%1$s\" was not found in the workspace. " +
                    "The workspace has no tasks.", name));
        }

        // Lists every task name, comma-separated, so the caller can see which names would have
        // matched.
        String taskNames = ListUtils.toString(workspace.getAllTasks(), (Function<Task, String>) LocalNamedObject::getName, ",");

        throw new IllegalArgumentException(String.format("A task named \"%1$s\" was not found in the workspace. " +
                "Available tasks are: %2$s", name, taskNames));
    }

}
