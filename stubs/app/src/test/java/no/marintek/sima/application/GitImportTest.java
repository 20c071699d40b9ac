package no.marintek.sima.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.StorageTask;
import no.marintek.sima.Task;
import no.marintek.sima.model.utility.WorkspaceUtil;
import no.marintek.sima.resource.io.SIMATaskExporter;
import no.marintek.sima.resource.util.ResourceUtil;
import no.marintek.sima.runtime.HostRuntime;
import no.dranorix.ocean.sima.versioning.SIMARepository;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jgit.api.Git;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The program (the headless application, in its own JVM as ./sima starts it) imports from a local bare repository. */
class GitImportTest {

	@Test
	void J10_gitImportClonesAndImportsATaskFolder(@TempDir File dir) throws Exception {
		HostRuntime.boot();
		File remote = new File(dir, "remote.git");
		Git.init().setBare(true).setInitialBranch("master").setDirectory(remote).call().close();
		String uri = "file://" + remote.getAbsolutePath();
		File publisher = new File(dir, "a");
		SIMARepository.cloneRepo(uri, publisher, null, new NullProgressMonitor());
		StorageTask task = SIMAFactory.eINSTANCE.createStorageTask();
		task.setName("store");
		task.setRoot(new SFile("data"));
		SIMATaskExporter exporter = new SIMATaskExporter();
		exporter.setIsVersionControlExport();
		exporter.exportTasks(List.of(task), false, false, false, "first", new File(publisher, "files"));
		try (SIMARepository rep = new SIMARepository(new File(publisher, ".git"), null)) {
			rep.commit("first");
			rep.push(new NullProgressMonitor());
		}

		File ws = new File(dir, "ws");
		Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), HeadlessApplication.class.getName(), "-data", ws.getPath(),
				"-configuration", new File(dir, "cfg").getPath(), "--gitImport", "uri=" + uri, "--save").redirectErrorStream(true).start();
		String out = new String(process.getInputStream().readAllBytes());
		assertEquals(0, process.waitFor(), out);

		SIMAWorkspace saved = (SIMAWorkspace) ResourceUtil.loadFromResource(new File(WorkspaceUtil.getWorkspaceModelFilePath(ws.getPath())));
		GitTaskFolder folder = (GitTaskFolder) saved.getChildFolders().get(0);
		assertEquals(List.of(uri, "master", "first"), List.of(folder.getRemoteURI(), folder.getBranch(), folder.getLastCommitMessage()));
		Task imported = folder.getChildTasks().get(0);
		assertEquals("store", imported.getName());
		assertEquals(new SFile("data"), ((StorageTask) imported).getRoot());
		File clone = new File(folder.getRepositoryFolder().getPath());
		assertTrue(clone.toPath().startsWith(ws.toPath()), clone.getPath());
		assertTrue(new File(clone, "files/store.stask").isFile());
	}
}
