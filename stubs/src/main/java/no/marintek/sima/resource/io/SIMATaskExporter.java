/*
 * Stand-in for the host platform's task exporter (no.marintek.sima.resource.io.SIMATaskExporter); the
 * host's code is not here. Writes each task as an XMI file "<task name>.stask". A reference to an object
 * of a task that is not written is written as "sima:/task/<task name>#<path of the object in the task>",
 * which SIMATaskImporter looks up by task name. Resource files and graphics are not written.
 */
package no.marintek.sima.resource.io;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.Task;
import no.marintek.sima.TaskFolder;
import no.marintek.sima.model.utility.MOAOUtil;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

public class SIMATaskExporter {

	static final String EXTENSION = "stask";

	private boolean versionControlExport;

	/** Keeps the task folders: a task is written into one sub folder per task folder below its git task folder. */
	public void setIsVersionControlExport() {
		versionControlExport = true;
	}

	public void exportTasks(List<Task> tasks, boolean resources, boolean graphics, boolean compress, String description, File dir) {
		EcoreUtil.Copier copier = new EcoreUtil.Copier() {
			@Override
			public EObject get(Object key) {
				EObject copy = super.get(key);
				return copy == null && key instanceof EObject target ? proxyOf(target) : copy;
			}
		};
		Collection<Task> copies = copier.copyAll(tasks);
		copier.copyReferences();
		Iterator<Task> copy = copies.iterator();
		List<Resource> written = new ArrayList<>();
		for (Task task : tasks) {
			Resource resource = createResource(URI.createFileURI(new File(folderOf(task, dir), task.getName() + "." + EXTENSION).getAbsolutePath()));
			resource.getContents().add(copy.next());
			written.add(resource);
		}
		for (Resource resource : written) {
			try {
				resource.save(Map.of(XMLResource.OPTION_PROCESS_DANGLING_HREF, XMLResource.OPTION_PROCESS_DANGLING_HREF_DISCARD));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	static Resource createResource(URI uri) {
		return new XMIResourceImpl(uri) {
			@Override
			protected boolean useUUIDs() {
				return true;
			}
		};
	}

	private static EObject proxyOf(EObject target) {
		Task task = MOAOUtil.findTaskOfObject(target);
		if (task == null) {
			return null;
		}
		InternalEObject proxy = (InternalEObject) EcoreUtil.create(target.eClass());
		proxy.eSetProxyURI(URI.createURI("sima:/task/" + URI.encodeSegment(task.getName(), false))
				.appendFragment(EcoreUtil.getRelativeURIFragmentPath(task, target)));
		return proxy;
	}

	private File folderOf(Task task, File dir) {
		List<String> names = new ArrayList<>();
		for (EObject o = task.eContainer(); versionControlExport && o instanceof TaskFolder folder && !(o instanceof GitTaskFolder); o = o.eContainer()) {
			names.add(0, folder.getName());
		}
		return new File(dir, String.join(File.separator, names));
	}
}
