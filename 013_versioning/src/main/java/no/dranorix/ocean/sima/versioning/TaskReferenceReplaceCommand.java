/*
 * Builds and runs one compound EMF command that makes new Task objects stand in for old ones of a
 * compatible class and the same name. replace creates a fresh editing domain and command stack,
 * and the constructor fills the compound before execute runs it. mapReplacements pairs the tasks,
 * and findReplacement maps a task, or a named object inside one, to its counterpart in the new
 * task. References found by ContainmentUsageCrossReferencer are rewritten through setReference,
 * while EcoreUtil.ExternalCrossReferencer supplies the outgoing references.
 */
package no.dranorix.ocean.sima.versioning;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import no.marintek.sima.MOAO;
import no.marintek.sima.Task;
import no.marintek.sima.model.edit.SIMACommandStack;
import no.marintek.sima.model.utility.ContainmentUsageCrossReferencer;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.NamedObjectUtil;
import no.marintek.sima.util.SIMAAdapterFactory;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;

/**
 * A command for replacing the incoming dependencies of tasks with new tasks.
 *
 * IMPORTANT: Highly dependent on the actual modelling classes within SIMA model.
 */
class TaskReferenceReplaceCommand extends CompoundCommand {

	/**
	 * Used only as the factory argument when creating the Set, Add and Remove commands.
	 */
	private final EditingDomain editingDomain;

	/**
	 * All child commands are appended here, so the compound is complete once constructed.
	 */
	private TaskReferenceReplaceCommand(EditingDomain editionDomain,
			Collection<Task> oldTasks, Collection<Task> newTasks) {
		super("Replace incoming references to tasks");
		this.editingDomain = editionDomain;
		createReplacementOperations(oldTasks, newTasks);
	}

	/**
	 * A wrapper for the replace command.
	 *
	 * @param exisitingTasks
	 * @param newTasks
	 */
	public static void replace(List<Task> exisitingTasks, List<Task> newTasks) {
		AdapterFactory adapterFactory = new SIMAAdapterFactory();
		SIMACommandStack commandStack = new SIMACommandStack();
		EditingDomain ed = new AdapterFactoryEditingDomain(adapterFactory, commandStack);
		TaskReferenceReplaceCommand command = new TaskReferenceReplaceCommand(ed, exisitingTasks, newTasks);
		// Note the execute should be called directly, not by the commandstack (ed).
		command.execute();
	}

	/**
	 * Two passes. First, references into the old tasks or their contents are redirected to the
	 * matching new objects. Second, single-valued references from the old tasks to outside objects
	 * are copied onto the matching objects in the new tasks where those leave the reference unset
	 * or unresolved. An empty map appends nothing.
	 */
	private void createReplacementOperations(Collection<Task> oldTasks, Collection<Task> newTasks) {
		Map<Task, Task> replacements = mapReplacements(oldTasks, newTasks);
		if (replacements.isEmpty()) {
			return;
		}
		// Called once for each reference found; a null replacement makes setReference remove the
		// entry from a list or clear a single-valued reference.
		ContainmentUsageCrossReferencer.ReferenceVisitor visitor = (objectThatIsPointing, feature, objectToReplace) -> {
			EObject replacement = findReplacement(objectToReplace, replacements);
			append(setReference(objectThatIsPointing, feature, objectToReplace, replacement));
		};
		ContainmentUsageCrossReferencer outgoingReferenceFinder = new ContainmentUsageCrossReferencer();
		outgoingReferenceFinder.visitReferencesTo(oldTasks, visitor);
	    Map<EObject, Collection<EStructuralFeature.Setting>> outgoingReferences = EcoreUtil.ExternalCrossReferencer.find(oldTasks);
	    for (Map.Entry<EObject, Collection<EStructuralFeature.Setting>> entry : outgoingReferences.entrySet()) {
	        EObject objectReferedTo = entry.getKey();
	        Collection<EStructuralFeature.Setting> settings = entry.getValue();
	        for (EStructuralFeature.Setting setting : settings) {
	            EObject objectThatIsRefering = setting.getEObject();
	            EStructuralFeature pointer = setting.getEStructuralFeature();
	            // Many-valued outgoing references are skipped in this pass.
	            if (!pointer.isMany()) {
	            	EObject replacement = findReplacement(objectThatIsRefering, replacements);
	            	// eGet with resolve set to false returns an unresolved proxy as it is, so the
	            	// eIsProxy check can see it; a resolved reference already present on the new
	            	// object is kept.
	            	EObject pulled = replacement == null ? null : (EObject) replacement.eGet(pointer, false);
	        		if (replacement != null && (pulled == null || pulled.eIsProxy())) {
	        			append(SetCommand.create(editingDomain, replacement, pointer, objectReferedTo));
	        		}
	            }
	        }
	    }
	}

	/**
	 * Each new task is paired with the first compatible old task. If two new tasks match the same
	 * old task, the later one overwrites the earlier pairing.
	 */
	private Map<Task, Task> mapReplacements(Collection<Task> oldTasks, Collection<Task> newTasks) {
		Map<Task, Task> replacements = new HashMap<>();
		for (Task newTask : newTasks) {
			Task taskToReplace = findTaskToReplace(newTask, oldTasks);
			replacements.put(taskToReplace, newTask);
		}
		return replacements;
	}

	/**
	 * For a list, a found element is replaced at the same index so the order is kept, or removed
	 * when there is no replacement; an element not found has the replacement added. A
	 * single-valued feature is simply set, and null clears it.
	 */
	private Command setReference(EObject objectThatIsPointing, EStructuralFeature pointer,
			EObject objectToReplace, EObject replacement) {
		if (pointer.isMany()) {
			List<EObject> references = (List<EObject>)objectThatIsPointing.eGet(pointer);
			int idx = references.indexOf(objectToReplace);
			if (idx >= 0) {
				if (replacement != null) {
					return SetCommand.create(editingDomain, objectThatIsPointing, pointer, replacement, idx);
				} else {
					return RemoveCommand.create(editingDomain, objectThatIsPointing, pointer, objectToReplace);
				}
			} else {
				return AddCommand.create(editingDomain, objectThatIsPointing, pointer, replacement);
			}
		} else {
			return SetCommand.create(editingDomain, objectThatIsPointing, pointer, replacement);
		}
	}

	private EObject findReplacement(EObject objectToReplace, Map<Task, Task> replacements) {
		// Assumes every visited object is an MOAO; a task is looked up directly. Any other object
		// is matched in the replacement task by its scriptable name and exact runtime class, and
		// the result is null when its task is not replaced or no such child exists.
		MOAO moaoToReplace = (MOAO)objectToReplace;
		if (moaoToReplace instanceof Task) {
			return replacements.get(moaoToReplace);
		}
		Task task = MOAOUtil.findTaskOfObject(moaoToReplace);
		Task replacementTask = replacements.get(task);
		if (replacementTask != null) {
			String name = NamedObjectUtil.getScriptableName(moaoToReplace);
			return NamedObjectUtil.findChildWithName(replacementTask, moaoToReplace.getClass(), name);
		}
		return null;
	}

	private Task findTaskToReplace(Task task, Collection<Task> oldTasks) {
		return ListUtils.findFirst(oldTasks, existingTask -> canReplace(task, existingTask));
	}

	/**
	 * isInstance means the old task must be of the new task's class or a subclass of it; names
	 * must match exactly.
	 */
	private boolean canReplace(Task task, Task oldTask) {
		if (task.eClass().isInstance(oldTask) &&
			task.getName().equals(oldTask.getName())) {
			return true;
		}
		return false;
	}
}
