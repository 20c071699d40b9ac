/*
 * Tests publishing tasks to a git repository and pulling them into git task folders of the
 * workspace. The cases cover pulls, imports from commits, branches, and how references into and
 * out of pulled tasks are kept. Before each test a fresh bare repository is created in the
 * temporary folder and cloned as the publisher. publish exports tasks into a clone's files folder,
 * commits and pushes; folder() adds a git task folder on a new clone to the workspace, and the
 * importer then pulls into it. The workspace from SIMAFactory is not reset here, so tests find
 * their items by name or by position.
 */
package no.dranorix.ocean.sima.versioning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import no.dranorix.ocean.cosim.CoSimConfiguration;
import no.dranorix.ocean.cosim.CoSimFactory;
import no.dranorix.ocean.cosim.CoSimTask;
import no.dranorix.ocean.cosim.ConditionFMU;
import no.dranorix.ocean.sima.command.util.CommandService;
import no.dranorix.ocean.sima.windpark.WindParkTask;
import no.dranorix.ocean.sima.windpark.WindparkFactory;
import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.StorageTask;
import no.marintek.sima.Task;
import no.marintek.sima.TaskFolder;
import no.marintek.sima.condition.ConditionFactory;
import no.marintek.sima.condition.SelectionCondition;
import no.marintek.sima.model.compare.MOAODiff;
import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.resource.io.SIMATaskExporter;
import no.marintek.sima.runtime.HostRuntime;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jgit.api.Git;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A bare repository in a temporary folder; clone "a" publishes tasks, the workspace's git folders pull them. */
class GitTaskFolderTest {

	/**
	 * A new temporary folder per test holds the bare repository and every clone.
	 */
	@TempDir
	File dir;
	File remote;
	File publisher;
	final IProgressMonitor monitor = new NullProgressMonitor();
	/**
	 * The importer is created with null; JUnit makes a new test instance, and so a new importer,
	 * for each test.
	 */
	final GitTaskFolderRepositoryImporter importer = new GitTaskFolderRepositoryImporter(null);

	@BeforeAll
	static void boot() {
		HostRuntime.boot();
	}

	@BeforeEach
	void repositories() throws Exception {
		remote = new File(dir, "remote.git");
		// The bare repository starts on master, the branch that the publisher pushes to and the
		// tests pull.
		Git.init().setBare(true).setInitialBranch("master").setDirectory(remote).call().close();
		publisher = clone("a");
	}

	String uri() {
		// A file URI to the bare repository, so the tests need no network.
		return "file://" + remote.getAbsolutePath();
	}

	/**
	 * Clones the remote into a named subfolder of the temporary folder; each name must be unique
	 * within a test.
	 */
	File clone(String name) throws Exception {
		File clone = new File(dir, name);
		SIMARepository.cloneRepo(uri(), clone, null, monitor);
		return clone;
	}

	/** Writes the tasks into the clone's files folder as an export to a repository does, commits and pushes. */
	static void publish(File clone, String message, List<Task> tasks) {
		File files = new File(clone, "files");
		// Deleting the files folder first makes the export the whole content of the commit, so a
		// task left out of the list disappears from the repository.
		FileUtil.deleteDirectory(files);
		SIMATaskExporter exporter = new SIMATaskExporter();
		// Marks the export as one for version control before anything is written.
		exporter.setIsVersionControlExport();
		exporter.exportTasks(tasks, false, false, false, message, files);
		// The repository is opened on the clone's .git folder and closed by the try block after
		// the push.
		try (SIMARepository rep = new SIMARepository(new File(clone, ".git"), null)) {
			rep.commit(message);
			rep.push(new NullProgressMonitor());
		}
	}

	/** A git task folder of the workspace on a new clone of the remote. */
	GitTaskFolder folder(String name) throws Exception {
		GitTaskFolder folder = SIMAFactory.eINSTANCE.createGitTaskFolder();
		// The folder knows its remote and holds a ready clone, but it has no tasks until it is
		// pulled.
		folder.setRemoteURI(uri());
		folder.setRepositoryFolder(new SFile(clone(name)));
		SIMAFactory.eINSTANCE.getWorkspace().getChildFolders().add(folder);
		return folder;
	}

	static StorageTask task(String name, double value) {
		StorageTask task = SIMAFactory.eINSTANCE.createStorageTask();
		task.setName(name);
		task.getDoubleVariables().add(SIMAFactory.eINSTANCE.createNumberValue());
		task.getDoubleVariables().get(0).setName("x");
		task.getDoubleVariables().get(0).setValue(value);
		return task;
	}

	/**
	 * Finds the task by name among the folder's direct children and returns its first double
	 * variable; a missing name leaves task null and fails with NullPointerException.
	 */
	static double value(TaskFolder folder, String name) {
		Task task = ListUtils.findFirst(folder.getChildTasks(), t -> name.equals(t.getName()));
		return task.getDoubleVariables().get(0).getValue();
	}

	static List<String> names(List<? extends Task> tasks) {
		return ListUtils.map(tasks, Task::getName);
	}

	@Test
	void J11_commitPushAndPull() throws Exception {
		// The source folder is never added to the workspace; it only gives the tasks their folder
		// structure, which the export keeps.
		GitTaskFolder source = SIMAFactory.eINSTANCE.createGitTaskFolder();
		TaskFolder sub = SIMAFactory.eINSTANCE.createTaskFolder();
		sub.setName("sub");
		source.getChildFolders().add(sub);
		source.getChildTasks().add(task("a", 1));
		sub.getChildTasks().add(task("b", 2));
		publish(publisher, "first", List.of(source.getChildTasks().get(0), sub.getChildTasks().get(0)));

		GitTaskFolder folder = folder("b");
		// Only task a lies directly in the pulled folder; b comes back inside the subfolder sub.
		assertTrue(importer.pull(folder, "master", monitor).isOK());
		assertEquals(List.of("a"), names(folder.getChildTasks()));
		assertEquals("sub", folder.getChildFolders().get(0).getName());
		assertEquals(2, value(folder.getChildFolders().get(0), "b"));
		assertEquals("first", folder.getLastCommitMessage());

		// a change made in the workspace is committed and pushed from the folder's clone, and pulled into another
		folder.getChildTasks().get(0).getDoubleVariables().get(0).setValue(3);
		// Publishing from the folder's own clone with only task a removes sub from the repository.
		publish(folder.getRepositoryFolder().toFile(folder), "second", List.of(folder.getChildTasks().get(0)));
		GitTaskFolder other = folder("c");
		assertTrue(importer.pull(other, "master", monitor).isOK());
		// A fresh clone pulled after that sees the new value 3 and no subfolder.
		assertEquals(3, value(other, "a"));
		assertTrue(other.getChildFolders().isEmpty());

		// A pull into another fresh folder and a second pull into the first folder must both
		// succeed; the first folder then reports the second commit's message.
		assertTrue(importer.pull(folder("d"), "master", monitor).isOK());
		assertTrue(importer.pull(folder, "master", monitor).isOK());
		assertEquals("second", folder.getLastCommitMessage());
	}

	@Test
	void J11_importReplacesTheSelectedFolder() throws Exception {
		publish(publisher, "first", List.of(task("a", 1)));
		TaskFolder selected = SIMAFactory.eINSTANCE.createTaskFolder();
		selected.setName("models");
		SIMAWorkspace ws = SIMAFactory.eINSTANCE.getWorkspace();
		ws.getChildFolders().add(selected);
		GitTaskFolder folder = SIMAFactory.eINSTANCE.createGitTaskFolder();
		folder.setRepositoryFolder(new SFile(clone("b")));
		folder.setBranch("master");
		// The selected folder's name passes to the git folder, which is added last to the
		// workspace folders and filled from its branch.
		importer.importFromCommit(selected, folder, monitor);
		assertSame(folder, ws.getChildFolders().get(ws.getChildFolders().size() - 1));
		assertEquals("models", folder.getName());
		assertEquals(1, value(folder, "a"));
	}

	@Test
	void J11_createAndSwitchBranch() throws Exception {
		publish(publisher, "first", List.of(task("a", 1)));
		try (SIMARepository rep = new SIMARepository(new File(publisher, ".git"), null)) {
			// The new branch becomes current in the publisher, so the next publish commits and
			// pushes to feature while master keeps a=1.
			assertEquals("feature", rep.createBranch("feature").getName());
		}
		publish(publisher, "on feature", List.of(task("a", 2)));

		GitTaskFolder folder = folder("b");
		assertTrue(importer.pull(folder, "master", monitor).isOK());
		assertEquals(1, value(folder, "a"));
		// Switching loads the branch's tasks into the folder and records the branch; switching
		// back restores the master value.
		importer.switchBranch(folder, "feature", monitor);
		assertEquals("feature", folder.getBranch());
		assertEquals(2, value(folder, "a"));
		importer.switchBranch(folder, "master", monitor);
		assertEquals(1, value(folder, "a"));
		try (SIMARepository rep = new SIMARepository(folder, null)) {
			assertEquals("master", rep.getCurrentBranch().getName());
			// Remote branches are listed by name, feature before master.
			assertEquals(List.of("feature", "master"), ListUtils.map(rep.getRemoteBranches(), Branch::getName));
		}
	}

	@Test
	void J11_switchToABranchPushedFromAnotherClone() throws Exception {
		publish(publisher, "first", List.of(task("a", 1)));
		// This clone is taken before master 2 is published, so a branch made in it starts from
		// first.
		File other = clone("other");
		publish(publisher, "master 2", List.of(task("a", 3)));
		GitTaskFolder folder = folder("b");
		assertTrue(importer.pull(folder, "master", monitor).isOK());
		try (SIMARepository rep = new SIMARepository(new File(other, ".git"), null)) {
			// feature is created and pushed only from the other clone; folder b has never fetched
			// it before it switches.
			rep.createBranch("feature");
		}
		publish(other, "on feature", List.of(task("a", 2)));

		importer.switchBranch(folder, "feature", monitor);
		assertEquals(2, value(folder, "a"));
		try (SIMARepository rep = new SIMARepository(folder, null)) {
			// listCommits returns the newest first, and the feature history holds its own commit
			// and first but not master 2.
			assertEquals(List.of("on feature", "first"), ListUtils.map(rep.listCommits("feature"), Commit::getMessage));
			assertEquals(List.of("feature", "master"), ListUtils.map(rep.getAllBranches(), Branch::getName));
		}
	}

	@Test
	void J11_compareTwoCommits() throws Exception {
		// A line of the form SIMA_VERSION=1.2 in the message gives the commit its version; a
		// message without such a line reports <UNKNOWN>.
		publish(publisher, "first" + System.lineSeparator() + SIMARepository.SIMA_VERSION + "=1.2", List.of(task("a", 1)));
		publish(publisher, "second", List.of(task("a", 2)));
		GitTaskFolder folder = folder("b");
		importer.pull(folder, "master", monitor);

		List<Commit> commits;
		try (SIMARepository rep = new SIMARepository(folder, null)) {
			commits = rep.listCommits("master");
		}
		assertEquals(List.of("second", "first"), ListUtils.map(commits, Commit::getMessage));
		assertEquals(List.of("<UNKNOWN>", "1.2"), ListUtils.map(commits, Commit::getVersion));
		// Each commit is imported into its own new folder beside the pulled one, so the pulled
		// folder is left as it is.
		GitTaskFolder first = importer.importFromCommit(folder, new File(dir, "first"), commits.get(1), monitor);
		GitTaskFolder second = importer.importFromCommit(folder, new File(dir, "second"), commits.get(0), monitor);
		assertEquals(1, value(first, "a"));
		// Only the import of the head commit equals the pulled folder.
		assertFalse(MOAODiff.compare(first, folder).isEqual());
		assertTrue(MOAODiff.compare(second, folder).isEqual(), MOAODiff.compare(second, folder).toString());
	}

	@Test
	void J11_missingBranch() throws Exception {
		GitTaskFolder empty = folder("b");
		// Pulling from a remote that has no commits yet gives a warning, not an error.
		IStatus status = importer.pull(empty, "master", monitor);
		assertEquals(IStatus.WARNING, status.getSeverity(), status.toString());

		publish(publisher, "first", List.of(task("a", 1)));
		GitTaskFolder folder = folder("c");
		// An empty branch name is an error and leaves the folder without tasks.
		status = importer.pull(folder, "", monitor);
		assertEquals(IStatus.ERROR, status.getSeverity());
		assertEquals("Branch is empty", status.getMessage());
		assertTrue(folder.getChildTasks().isEmpty());
	}

	@Test
	void J10_failedCloneLeavesNoFolder() {
		// The gitImport command is given a URI that names no repository, so its clone fails.
		IStatus status = CommandService.runCommand("gitImport uri=" + uri() + "-missing", monitor);
		assertEquals(IStatus.ERROR, status.getSeverity(), status.toString());
		// No git task folder with that URI may remain among the workspace folders.
		assertEquals(null, ListUtils.findFirst(SIMAFactory.eINSTANCE.getWorkspace().getChildFolders(),
				f -> (uri() + "-missing").equals(((GitTaskFolder) f).getRemoteURI())));
	}

	/** A co-simulation task with a configuration named c, starting at the time, whose setup holds the nodes. */
	static CoSimTask cosim(String name, double start, ConditionFMU... nodes) {
		CoSimTask task = CoSimFactory.eINSTANCE.createCoSimTask();
		task.setName(name);
		// Every configuration is named c, so two tasks from this helper differ only by task name
		// and start time.
		CoSimConfiguration configuration = CoSimFactory.eINSTANCE.createCoSimConfiguration();
		configuration.setName("c");
		configuration.setStartTime(start);
		configuration.getSetup().getNodes().addAll(List.of(nodes));
		task.getConfigurations().add(configuration);
		return task;
	}

	@Test
	void J11_referencesFollowPulledTasks() throws Exception {
		// The first version of sub starts at 1.
		publish(publisher, "first", List.of(cosim("sub", 1)));
		GitTaskFolder folder = folder("b");
		importer.pull(folder, "master", monitor);
		ConditionFMU node = CoSimFactory.eINSTANCE.createConditionFMU();
		// A workspace task outside the git folder references the configuration of the pulled task.
		node.setCondition(((CoSimTask) folder.getChildTasks().get(0)).getConfigurations().get(0));
		SIMAWorkspace ws = SIMAFactory.eINSTANCE.getWorkspace();
		ws.getTasks().add(cosim("main", 0, node));

		publish(publisher, "second", List.of(cosim("sub", 2)));
		// After sub is pulled with start 2, the reference moves to the newly pulled configuration
		// instead of keeping the replaced one.
		assertTrue(importer.pull(folder, "master", monitor).isOK());
		CoSimConfiguration pulled = ((CoSimTask) folder.getChildTasks().get(0)).getConfigurations().get(0);
		assertEquals(2, pulled.getStartTime());
		assertSame(pulled, node.getCondition());

		// Once sub is gone from the repository, the reference is cleared.
		publish(publisher, "third", List.of(task("other", 0)));
		assertTrue(importer.pull(folder, "master", monitor).isOK());
		assertEquals(null, node.getCondition());
	}

	@Test
	void J11_pulledReferenceToATaskOutsideTheFolderStands() throws Exception {
		CoSimTask ext = cosim("ext", 0);
		CoSimTask ext2 = cosim("ext2", 0);
		// Both outside tasks have a configuration named c, so a reference to either must be
		// resolved by its task.
		SIMAFactory.eINSTANCE.getWorkspace().getTasks().addAll(List.of(ext, ext2));
		ConditionFMU node = CoSimFactory.eINSTANCE.createConditionFMU();
		node.setName("fmu");
		node.setCondition(ext.getConfigurations().get(0));
		CoSimTask inFolder = cosim("in", 0, node);
		publish(publisher, "first", List.of(inFolder));
		GitTaskFolder folder = folder("b");
		assertTrue(importer.pull(folder, "master", monitor).isOK());

		// The in-memory task is changed and published again, so the folder's copy points first to
		// ext and then to ext2.
		node.setCondition(ext2.getConfigurations().get(0));
		publish(publisher, "second", List.of(inFolder));
		assertTrue(importer.pull(folder, "master", monitor).isOK());
		ConditionFMU pulled = (ConditionFMU) ((CoSimTask) folder.getChildTasks().get(0)).getConfigurations().get(0).getSetup().getNodes().get(0);
		// The pulled node resolves to the workspace's own ext2 configuration.
		assertSame(ext2.getConfigurations().get(0), pulled.getCondition());
	}

	/** A wind-park task of one generator and a condition without a name of its own that selects it. */
	static WindParkTask farm(double airDensity) {
		WindParkTask task = WindparkFactory.eINSTANCE.createWindParkTask();
		task.setName("farm");
		task.getDiwaGenerator().add(WindparkFactory.eINSTANCE.createGenerator());
		task.getDiwaGenerator().get(0).setName("generator");
		task.getDiwaGenerator().get(0).setAirDensity(airDensity);
		// The condition selects the generator and has no name of its own; air density is the only
		// value that changes between versions.
		SelectionCondition condition = ConditionFactory.eINSTANCE.createSelectionCondition();
		condition.setSelectable(task.getDiwaGenerator().get(0));
		task.getConditions().add(condition);
		return task;
	}

	@Test
	void J11_referenceIntoAPulledConditionFollowsIt() throws Exception {
		CoSimTask outside = cosim("outside", 0);
		SIMAWorkspace ws = SIMAFactory.eINSTANCE.getWorkspace();
		ws.getTasks().add(outside);
		ConditionFMU unnamed = CoSimFactory.eINSTANCE.createConditionFMU();
		unnamed.setCondition(outside.getConfigurations().get(0));
		// The folder also holds a task whose unnamed node references a task outside the folder, so
		// the pull deals with references in both directions.
		publish(publisher, "first", List.of(farm(1.2), cosim("in", 0, unnamed)));
		GitTaskFolder folder = folder("b");
		assertTrue(importer.pull(folder, "master", monitor).isOK());
		ConditionFMU wind = CoSimFactory.eINSTANCE.createConditionFMU();
		wind.setName("wind");
		// The workspace references the unnamed condition inside the pulled farm task.
		wind.setCondition(((WindParkTask) folder.getChildTasks().get(0)).getConditions().get(0));
		ws.getTasks().add(cosim("coupled", 0, wind));

		publish(publisher, "second", List.of(farm(1.3), cosim("in", 0, unnamed)));
		IStatus status = importer.pull(folder, "master", monitor);
		assertTrue(status.isOK(), status.toString());
		WindParkTask pulled = (WindParkTask) folder.getChildTasks().get(0);
		assertEquals(1.3, pulled.getDiwaGenerator().get(0).getAirDensity());
		// The pull with air density 1.3 replaces the farm task, and the reference follows to its
		// condition even though that condition has no name.
		assertSame(pulled.getConditions().get(0), wind.getCondition());
	}
}
