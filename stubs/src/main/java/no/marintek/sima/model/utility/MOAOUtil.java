/*
 * Stand-in for the host platform's model utility (no.marintek.sima.model.utility.MOAOUtil); the host's
 * code is not here. Only the members the parts call, walking the real EMF containment tree.
 */
package no.marintek.sima.model.utility;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Stream;

import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.Task;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;


public class MOAOUtil {

	/** The nearest container (not the object itself) that is an instance of the class, or null. */
	public static <T> T findParentOfClass(EObject obj, Class<T> cls) {
		return obj == null ? null : findMOAOorParentOfClass(obj.eContainer(), cls);
	}

	/** The object itself if it is an instance of the class, else its nearest such container, or null. */
	public static <T> T findMOAOorParentOfClass(EObject obj, Class<T> cls) {
		for (EObject o = obj; o != null; o = o.eContainer()) {
			if (cls.isInstance(o)) {
				return cls.cast(o);
			}
		}
		return null;
	}

	/** The task the object belongs to: itself or its nearest containing task, or null. */
	public static Task findTaskOfObject(EObject obj) {
		return findMOAOorParentOfClass(obj, Task.class);
	}

	/** The help page of the object; null: the host's help pages are not here. */
	public static String getHelpResourceLocation(MOAO moao) {
		return null;
	}

	/** The objects in root's tree that refer to the object (not by containment), in tree order. */
	public static Collection<MOAO> getIncomingReferences(MOAO moao, EObject root) {
		Set<MOAO> referrers = new LinkedHashSet<>();
		for (EStructuralFeature.Setting setting : EcoreUtil.UsageCrossReferencer.find(moao, root)) {
			if (setting.getEObject() instanceof MOAO) {
				referrers.add((MOAO) setting.getEObject());
			}
		}
		return referrers;
	}

	/** Runs the consumer on every object contained, at any depth, in root that is an instance of the class. */
	public static <T> void forEachChildIn(EObject root, Class<T> cls, Consumer<? super T> consumer) {
		for (Iterator<EObject> it = root.eAllContents(); it.hasNext();) {
			EObject o = it.next();
			if (cls.isInstance(o)) {
				consumer.accept(cls.cast(o));
			}
		}
	}

	/** The objects contained, at any depth, in root that are instances of the class, in tree order. */
	public static <T> Stream<T> streamChildrenOfClass(EObject root, Class<T> cls) {
		List<T> children = new ArrayList<>();
		forEachChildIn(root, cls, children::add);
		return children.stream();
	}

	/** The object itself if it is an instance of the class, else its adapter to the class (Eclipse adapters), or null. */
	public static Object adaptTo(Object obj, Class<?> cls) {
		if (cls.isInstance(obj)) {
			return obj;
		}
		return obj == null ? null : Platform.getAdapterManager().loadAdapter(obj, cls.getName());
	}

	/** The tool tip of a model element (its uibindings annotation), else its documentation, or null. */
	public static String getTooltip(EModelElement element) {
		String tooltip = EcoreUtil.getAnnotation(element, "http://rcp-company.com/schemas/uibindings", "toolTipText");
		return tooltip != null ? tooltip : EcoreUtil.getDocumentation(element);
	}

	/** The value under key of the element's annotation with the source, or null. */
	public static String findAnnotation(EModelElement element, String source, String key) {
		return EcoreUtil.getAnnotation(element, source, key);
	}

	/**
	 * The name shown for a class: the label of its viewmodel annotation
	 * (http://marintek.no/schemas/sima/viewmodel), else the class name.
	 */
	public static String findNameOfClass(EClass eClass) {
		String label = EcoreUtil.getAnnotation(eClass, "http://marintek.no/schemas/sima/viewmodel", "label");
		return label != null ? label : eClass.getName();
	}

	/**
	 * A copy of the object and everything it contains. References to objects outside it keep pointing at
	 * the originals when useOriginalReferences is set, and are left out otherwise.
	 */
	public static <T extends EObject> T copy(T obj, boolean useOriginalReferences) {
		EcoreUtil.Copier copier = new EcoreUtil.Copier(true, useOriginalReferences);
		@SuppressWarnings("unchecked")
		T copy = (T) copier.copy(obj);
		copier.copyReferences();
		return copy;
	}

	/** True for the namespace of a model package of the host or its parts. */
	public static boolean isSimaPackage(String nsURI) {
		return nsURI != null && nsURI.startsWith("http://marintek.no/schemas/sima/");
	}

	/** The objects contained, at any depth, in root that are instances of the class, in tree order. */
	public static <T> List<T> findMOAOsOfClass(EObject root, Class<T> cls) {
		List<T> children = new ArrayList<>();
		forEachChildIn(root, cls, children::add);
		return children;
	}

	/** The workspace the object is in, or null. */
	public static SIMAWorkspace findWorkspaceOf(EObject obj) {
		return findMOAOorParentOfClass(obj, SIMAWorkspace.class);
	}

	/** True when the object is the container or contained in it at any depth. */
	public static boolean isContainedIn(EObject container, EObject obj) {
		return EcoreUtil.isAncestor(container, obj);
	}

	/** A new empty folder in the folder "tmp" of the workspace location. */
	public static File createNewTemporaryFolder(SIMAWorkspace ws) {
		try {
			File tmp = new File(ws.getLocationFile(), "tmp");
			tmp.mkdirs();
			return Files.createTempDirectory(tmp.toPath(), "").toFile();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The function's result for a new temporary folder of the workspace; the folder is kept. */
	public static Object withTemporaryFolder(SIMAWorkspace ws, Function<File, Object> fn) {
		return fn.apply(createNewTemporaryFolder(ws));
	}

	/** The other tasks that the tasks refer to, directly or through other tasks. */
	public static Set<Task> findDependentTasks(Collection<? extends Task> tasks) {
		Set<Task> found = new LinkedHashSet<>();
		Deque<Task> todo = new ArrayDeque<>(tasks);
		while (!todo.isEmpty()) {
			for (EObject target : EcoreUtil.ExternalCrossReferencer.find(todo.pop()).keySet()) {
				Task task = findMOAOorParentOfClass(target, Task.class);
				if (task != null && !tasks.contains(task) && found.add(task)) {
					todo.push(task);
				}
			}
		}
		return found;
	}
}
