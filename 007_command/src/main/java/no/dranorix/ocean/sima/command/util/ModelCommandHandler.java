package no.dranorix.ocean.sima.command.util;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import no.marintek.sima.LocalNamedObject;
import no.marintek.sima.MOAO;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.Task;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.SIMAStatus;
import no.marintek.sima.model.utility.SIMAStatusException;
import no.dranorix.ocean.sima.command.Command;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Helper class for implementing commands as EMF objects 
 * @param <T> The type of the command 
 */
public abstract class ModelCommandHandler<T extends Command> implements CommandHandler {
	
	/** The EClass for the command this handler is registered for */
	private final EClass eClass;
	
	/**
	 * Create a ModelCommandHandler using a specific instance of a T 
	 * to extract the EClass that this handler will handle. 
	 * @param cmd
	 */
	public ModelCommandHandler(T cmd) {
		// Only the EClass is kept from the sample command. Each call below builds a fresh instance
		// from it, so values set in one run never carry over to another run or to the help text.
		this.eClass = cmd.eClass();
	}
	
	/**
	 * Create an instance of the T to handle
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private T create() {
		return (T)EcoreUtil.create(eClass);
	}
	
	@Override
	public final String getLabel() {
		T command = create();
		// The label comes from the viewmodel annotation on the EClass. Assert fails at once if a
		// command class has no label.
		String label = MOAOUtil.findAnnotation(command.eClass(), "http://marintek.no/schemas/sima/viewmodel", "label");
		Assert.isNotNull(label,"Label not set for "+command.getId());
		return label;
	}

	@Override
	public final String getHelpText() {
		T command = create();
		String tooltip = MOAOUtil.getTooltip(command.eClass());
		Assert.isNotNull(tooltip,"Tooltip not set for "+command.getId());
		return tooltip;
	}
	
	@Override
	public final Map<String, String> getParameterHelpText() {
		ParameterHelp help = new ParameterHelp();
		addHelp(help);
		return help.build();
	}

	/**
	 * A feature is listed as required only when its lower bound is exactly 1. Non-attribute
	 * features are always listed as optional and never show a default. Many-valued features get a
	 * note that values are separated by ';'.
	 */
	protected void addHelp(ParameterHelp help) {
		T command = create();
		List<EStructuralFeature> features = command.getCommandFeatures();
		for (EStructuralFeature feature : features) {
			String tooltip = MOAOUtil.getTooltip(feature);
			if (feature.isMany()) {
				tooltip += " Values are separated by ;";
			}
			if (feature instanceof EAttribute) {
				EAttribute eAttribute = (EAttribute) feature;
				String sDefault = null;
				Object dValue = eAttribute.getDefaultValue();
				if (dValue != null) {
					sDefault = String.valueOf(dValue);
				}
				if (eAttribute.getLowerBound() == 1) {
					help.addRequired(eAttribute.getName(), tooltip, sDefault);
				}
				else {
					help.addOptional(eAttribute.getName(), tooltip, sDefault);
				}
			}
			else {
				help.addOptional(feature.getName(), tooltip, null);
			}
		}
	}

	@Override
	public final IStatus run(Map<String, String> parameters, IProgressMonitor monitor) {
		T command = create();
		String name = command.getName();
		if (name == null) {
			name = getLabel();
		}
		// If the command has no name, the status title falls back to the label.
		SIMAStatus status = SIMAStatus.multi("Run command " + name);
		set(command, parameters, status);
		// Only ERROR severity stops here, and set() keeps going after a missing parameter. Every
		// missing required parameter is therefore reported together, before the command runs.
		if (status.getSeverity() == IStatus.ERROR) {
			return status;
		}
		return run(command,parameters,monitor);
	}

	/**
	 * Implemented this method to define command behavior 
	 * @param cmd
	 * @param parameters
	 * @param monitor
	 * @return
	 */
	protected abstract  IStatus run(T cmd, Map<String, String> parameters, IProgressMonitor monitor);
	

	/**
	 * Take all parameter in parameters and set properties in cmd with matching names
	 * Remove parameters from the parameters set if they match the parameters in the command
	 * 
	 * @param cmd
	 * @param parameters
	 */
	private void set(Command cmd, Map<String, String> parameters, SIMAStatus status) {
		// Every matched parameter is removed from the caller's map, so the map must be mutable.
		// Afterwards the map holds only the unmatched entries plus the command's own parameters.
		List<EStructuralFeature> features = cmd.getCommandFeatures();
		for (EStructuralFeature feature : features) {
			String name = feature.getName();
			String value = parameters.remove(name);
			if (value != null) {
				set(cmd, feature, value);
			} else {
				if (feature.getLowerBound() == 1) {
					status.add(SIMAStatus.error("Required parameter " + name + " not given"));
				}
			}
		}
		// The command's own parameters are written last, so they overwrite a caller entry that has
		// the same key.
		cmd.getParameters().forEach(entry -> parameters.put(entry.getKey(), entry.getValue()));
	}

	/**
	 * Set property in cmd defined by feature to the value in sValue
	 * @param cmd
	 * @param feature
	 * @param sValue
	 */
	private void set(MOAO cmd, EStructuralFeature feature, String sValue) {
		// A non-attribute feature is read as a String-to-String map. For example, "a=1;b=2" puts
		// a→1 and b→2. Pieces that do not split into exactly two parts, such as "a", "a=" or
		// "a=b=c", are dropped without a message.
		if (!(feature instanceof EAttribute)) {
			@SuppressWarnings("unchecked")
			EMap<String,String> properties = (EMap<String,String>) cmd.eGet(feature);
			String[] sValues = sValue.split(";");
			for (String sProp : sValues) {
				String[] kv = sProp.split("=");
				if (kv.length == 2) {
					properties.put(kv[0], kv[1]);
				}
			}
			return;
		}
		setAttribute(cmd, (EAttribute) feature, sValue);
	}

	/**
	 * Set property in EAttribute 
	 * @param cmd
	 * @param attribute
	 * @param sValue
	 */
	private void setAttribute(MOAO cmd, EAttribute attribute, String sValue) {
		EDataType dt = attribute.getEAttributeType();
		EFactory factory = dt.getEPackage().getEFactoryInstance();
		if (attribute.isMany()) {
			// For example, "1;2;3" becomes three values, each converted by the datatype's factory.
			// eSet replaces the whole list.
			String[] sValues = sValue.split(";");
			List<Object> values = Stream.of(sValues).map(sv -> factory.createFromString(dt, sv))
					.collect(Collectors.toList());
			cmd.eSet(attribute, values);
		} else {
			Object value = factory.createFromString(dt, sValue);
			cmd.eSet(attribute, value);
		}
	}

	/**
	 * Return a File from a path configured in a command
	 * If the file is not defined and the attribute is defined optional an empty optional 
	 * is returned. If the attribute is defined as required a 
	 * SIMAStatusException is thrown. 
	 * @param command The command with the file attribute
	 * @param attribute The attribute that references the file  
	 * @return Optional file 
	 */
	protected Optional<File> getFile(MOAO command, EAttribute attribute) {
		// An unset file throws only when the attribute is required; otherwise the result is empty.
		// A set path is resolved against the workspace.
		SFile file = (SFile) command.eGet(attribute);
		if (file == null) {
			if (attribute.getLowerBound() == 1) {
				throw new SIMAStatusException("File "+attribute.getName()+" not defined");
			}
			return Optional.empty();
		}
		return Optional.of(file.toFile(SIMAFactory.eINSTANCE.getWorkspace()));
	}


	
	/**
	 * Looks up a task by name and type through the task watcher. If nothing is found, it throws,
	 * and the message lists all task names separated by commas, or says the workspace is empty.
	 */
	protected <S extends Task> S findTask(String name, Class<S> clz) {
		SIMAWorkspace workspace = SIMAFactory.eINSTANCE.getWorkspace();
		
		S task = workspace.getTaskWatcher().get(name, clz);
		if (task != null) {
			return task;
		}
		if (workspace.getAllTasks().size() == 0) {
			throw new IllegalArgumentException(String.format(
					"A task named \"%1$s\" was not found in the workspace. The workspace has no tasks.", name));
		}
		String taskNames = ListUtils.toString(workspace.getAllTasks(),(Function<Task, String>)LocalNamedObject::getName, ",");
		throw new IllegalArgumentException(String.format("A task named \"%1$s\" was not found in the workspace. Available tasks are: %2$s", name, taskNames));
	}
}
