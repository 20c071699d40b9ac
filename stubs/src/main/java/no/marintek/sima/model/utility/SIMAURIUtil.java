/*
 * Stand-in for the host platform's model URIs (no.marintek.sima.model.utility.SIMAURIUtil); the host's code
 * is not here. An object of the workspace is addressed as sima:/<task name>#<path of the object in the
 * task>. Resources at such URIs (a diagram shown for the object) are XMI resources.
 */
package no.marintek.sima.model.utility;

import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.Task;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class SIMAURIUtil {

	private static final String SCHEME = "sima";

	static {
		Resource.Factory.Registry.INSTANCE.getProtocolToFactoryMap().putIfAbsent(SCHEME, new XMIResourceFactoryImpl());
	}

	/** The URI of an object in a task. */
	public static URI toURI(MOAO moao) {
		Task task = MOAOUtil.findTaskOfObject(moao);
		return URI.createURI(SCHEME + ":/" + URI.encodeSegment(task.getName(), false))
				.appendFragment(EcoreUtil.getRelativeURIFragmentPath(task, moao));
	}

	/** The object of the workspace the URI addresses, or null. */
	public static MOAO fromURI(URI uri, SIMAWorkspace workspace) {
		if (!SCHEME.equals(uri.scheme()) || uri.segmentCount() != 1) {
			return null;
		}
		for (Task task : workspace.getTasks()) {
			if (uri.segment(0).equals(task.getName())) {
				String path = uri.fragment();
				EObject object = path == null || path.isEmpty() ? task : EcoreUtil.getEObject(task, path);
				return object instanceof MOAO ? (MOAO) object : null;
			}
		}
		return null;
	}
}
