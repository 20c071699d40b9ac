/*
 * Stand-in for the host platform's file value (the SFile data type of http://marintek.no/schemas/sima/base/r25): a
 * path as the user gave it, absolute or relative to the workspace folder.
 */
package no.marintek.sima;

import java.io.File;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

import no.marintek.sima.runtime.HostRuntime;

public class SFile {

	private final String path;

	public SFile(String path) {
		this.path = path;
	}

	public SFile(File file) {
		this(file.getPath());
	}

	public String getPath() {
		return path;
	}

	/**
	 * The file this path names: an absolute path as it is, a relative one resolved against the folder of the
	 * workspace that holds the context object (the model object the path belongs to), else against the workspace
	 * folder of this run.
	 */
	public File toFile(EObject context) {
		File file = new File(path);
		if (file.isAbsolute()) {
			return file;
		}
		EObject root = context == null ? null : EcoreUtil.getRootContainer(context);
		File folder = root instanceof SIMAWorkspace ? ((SIMAWorkspace) root).getLocationFile() : HostRuntime.getWorkspaceFolder();
		return folder == null ? file : new File(folder, path);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof SFile && path.equals(((SFile) obj).path);
	}

	@Override
	public int hashCode() {
		return path.hashCode();
	}

	@Override
	public String toString() {
		return path;
	}
}
