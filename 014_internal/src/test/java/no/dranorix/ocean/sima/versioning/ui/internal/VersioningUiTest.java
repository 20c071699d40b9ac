/*
 * Drives the versioning wizards, the editor, the preference page and the credentials dialog
 * through their SWT widgets, against a bare git repository that each test creates in a JUnit
 * temporary folder. Before each test, clone "a" is made, and publish pushes task "a" from it to
 * build history. A test then queues its widget steps with whenOpen and only afterwards calls the
 * blocking open, so the steps run from the event loop once the dialog is up. find walks the widget
 * tree, and type and click fire SWT events directly. A failure in a queued step goes into the
 * failure field, and closeWindows rethrows it after disposing every shell.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import com.sun.net.httpserver.HttpServer;

import no.dranorix.ocean.sima.versioning.Commit;
import no.dranorix.ocean.sima.versioning.GitTaskFolderRepositoryImporter;
import no.dranorix.ocean.sima.versioning.SIMARepository;
import no.dranorix.ocean.sima.versioning.VersionPreferences;
import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.StorageTask;
import no.marintek.sima.Task;
import no.marintek.sima.TaskFolder;
import no.marintek.sima.model.ui.EditorUtil;
import no.marintek.sima.model.ui.MOAOUIUtil;
import no.marintek.sima.model.ui.UIRealm;
import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.resource.io.SIMATaskExporter;
import no.marintek.sima.runtime.HostRuntime;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.jgit.api.Git;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IImportWizard;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** J12: the versioning UI as plugin.xml registers it, on a bare repository in a temporary folder that clone "a" publishes to. */
class VersioningUiTest {

	/**
	 * New for each test; holds remote.git, the clones a, b and c, and the home and ssh folders of
	 * the preference test.
	 */
	@TempDir
	File dir;
	/**
	 * Bare repository that every clone pulls from and pushes to, addressed through uri().
	 */
	File remote;
	/**
	 * Clone "a", the only one publish writes and pushes from.
	 */
	File publisher;
	/**
	 * Set on the display thread by whenOpen when a step throws, and rethrown by closeWindows.
	 */
	Throwable failure;

	/**
	 * Runs once for the class, so the runtime and the UI display exist before any shell or wizard
	 * is built.
	 */
	@BeforeAll
	static void boot() {
		HostRuntime.boot();
		UIRealm.getDisplay();
	}

	@BeforeEach
	void repositories() throws Exception {
		remote = new File(dir, "remote.git");
		// The initial branch is set to master because folder() pulls "master" and the tests assert
		// that branch name; close releases the Git handle.
		Git.init().setBare(true).setInitialBranch("master").setDirectory(remote).call().close();
		publisher = new File(dir, "a");
		SIMARepository.cloneRepo(uri(), publisher, null, new NullProgressMonitor());
	}

	@AfterEach
	void closeWindows() throws Throwable {
		// Disposes every shell, including a comparison window or an editor left open, so that
		// shell() in the next test cannot pick up a stale dialog.
		Arrays.stream(Display.getDefault().getShells()).forEach(Shell::dispose);
		// An exception inside an asyncExec step never reaches the test method, so it is raised
		// here to fail the test.
		if (failure != null) {
			throw failure;
		}
	}

	String uri() {
		return "file://" + remote.getAbsolutePath();
	}

	/** Publishes task a with the value from the publisher's clone, on its current branch. */
	void publish(String message, double value) {
		StorageTask task = SIMAFactory.eINSTANCE.createStorageTask();
		task.setName("a");
		// One double variable that holds the value, which value() later reads back as index 0.
		task.getDoubleVariables().add(SIMAFactory.eINSTANCE.createNumberValue());
		task.getDoubleVariables().get(0).setValue(value);
		// Clears the previous export so that the commit holds only this task as written now.
		FileUtil.deleteDirectory(new File(publisher, "files"));
		SIMATaskExporter exporter = new SIMATaskExporter();
		exporter.setIsVersionControlExport();
		exporter.exportTasks(List.of(task), false, false, false, message, new File(publisher, "files"));
		// Commit comes before push, so the push sends this commit; the try block closes the
		// repository.
		try (SIMARepository rep = new SIMARepository(new File(publisher, ".git"), null)) {
			rep.commit(message);
			rep.push(new NullProgressMonitor());
		}
	}

	/** A git task folder of the workspace on a new clone of the remote, pulled from master. */
	GitTaskFolder folder(String name) throws Exception {
		GitTaskFolder folder = SIMAFactory.eINSTANCE.createGitTaskFolder();
		folder.setName(name);
		folder.setRemoteURI(uri());
		// Each call clones into dir/name, so a test needs a different name for each folder.
		File clone = new File(dir, name);
		SIMARepository.cloneRepo(uri(), clone, null, new NullProgressMonitor());
		folder.setRepositoryFolder(new SFile(clone));
		// Adds the folder to the workspace, where the import test and the comparison's tmp folder
		// also look.
		SIMAFactory.eINSTANCE.getWorkspace().getChildFolders().add(folder);
		// The pull is asserted here so that a failed setup shows up at once, not as a wrong value
		// later.
		assertTrue(new GitTaskFolderRepositoryImporter(null).pull(folder, "master", new NullProgressMonitor()).isOK());
		return folder;
	}

	static double value(TaskFolder folder) {
		// Reads the double that publish stored in the child task named "a".
		return ListUtils.findFirst(folder.getChildTasks(), t -> "a".equals(t.getName())).getDoubleVariables().get(0).getValue();
	}

	@Test
	void J12ImportWizardClonesAndImportsTaskFolder() throws Exception {
		publish("first", 1);
		File clone = new File(dir, "b");
		IImportWizard wizard = contribution("org.eclipse.ui.importWizards", GitTaskFolderImportWizard.class.getName());
		wizard.init(null, StructuredSelection.EMPTY);
		// An array, so the lambda can record the Finish state on the first page (index 0) and
		// after Next (index 1).
		boolean[] finishEnabled = new boolean[2];
		whenOpen(() -> {
			Shell dialog = shell(WizardDialog.class);
			// Only editable text fields count; the first takes the remote URI and the second the
			// clone path.
			List<Text> fields = find(dialog, Text.class, Text::getEditable);
			type(fields.get(0), uri());
			type(fields.get(1), clone.getPath());
			finishEnabled[0] = button(dialog, IDialogConstants.FINISH_LABEL).isEnabled();
			click(button(dialog, IDialogConstants.NEXT_LABEL));
			finishEnabled[1] = button(dialog, IDialogConstants.FINISH_LABEL).isEnabled();
			click(button(dialog, IDialogConstants.FINISH_LABEL));
		});
		MOAOUIUtil.open(wizard);
		assertFalse(finishEnabled[0]);
		assertTrue(finishEnabled[1]);
		// Finds the imported folder by its repository folder, which must be the clone path typed
		// on the first page.
		GitTaskFolder folder = (GitTaskFolder) ListUtils.findFirst(SIMAFactory.eINSTANCE.getWorkspace().getChildFolders(),
				f -> f instanceof GitTaskFolder g && clone.equals(g.getRepositoryFolder().toFile(g)));
		// The expected name matches the remote.git folder in the URI.
		assertEquals("remote", folder.getName());
		assertEquals("master", folder.getBranch());
		assertEquals(1, value(folder));
	}

	@Test
	void J12ExportWizardWritesTasksCommitsAndPushes() throws Exception {
		publish("first", 1);
		GitTaskFolder folder = folder("b");
		// Changes the workspace task to 5 before export; clone "c" at the end reads it back from
		// the remote, which shows the push happened.
		folder.getChildTasks().get(0).getDoubleVariables().get(0).setValue(5);
		boolean[] finishEnabled = new boolean[2];
		whenOpen(() -> {
			Shell dialog = shell(WizardDialog.class);
			finishEnabled[0] = button(dialog, IDialogConstants.FINISH_LABEL).isEnabled();
			StyledText description = find(dialog, StyledText.class, t -> true).get(0);
			description.setText("Changed a");
			// DefaultSelection, as pressing Enter would, so the page sees the description; Finish
			// is expected to turn on only after this.
			description.notifyListeners(SWT.DefaultSelection, new Event());
			finishEnabled[1] = button(dialog, IDialogConstants.FINISH_LABEL).isEnabled();
			click(button(dialog, IDialogConstants.FINISH_LABEL));
		});
		MOAOUIUtil.open(new GitTaskFolderExportWizard(folder));
		assertFalse(finishEnabled[0]);
		assertTrue(finishEnabled[1]);
		assertEquals("Changed a", folder.getLastCommitMessage());
		File files = new File(dir, "b/files");
		assertTrue(new File(files, "a.stask").exists());
		assertTrue(Files.readString(new File(files, "sima.js").toPath()).startsWith("var a = {eClass: \"StorageTask\", name: \"a\""));
		try (SIMARepository rep = new SIMARepository(remote, null)) {
			Commit commit = rep.listCommits("master").get(0);
			assertEquals("Changed a", commit.getMessage());
			// The newest commit on the remote master holds the typed message and version 0.0.0.
			assertEquals("0.0.0", commit.getVersion());
		}
		assertEquals(5, value(folder("c")));
	}

	@Test
	void J12PullAndSwitchBranchWizardsUpdateTheFolder() throws Exception {
		publish("first", 1);
		// Folder b is cloned after only "first", so it starts at value 1.
		GitTaskFolder folder = folder("b");
		publish("second", 3);
		try (SIMARepository rep = new SIMARepository(new File(publisher, ".git"), null)) {
			rep.createBranch("feature");
		}
		// After branch "feature" is made, this publish writes value 2; the assertions below expect
		// master to stay at 3 and feature to hold 2.
		publish("on feature", 2);

		whenOpen(() -> click(button(shell(WizardDialog.class), IDialogConstants.FINISH_LABEL)));
		MOAOUIUtil.open(new GitTaskFolderPullWizard(folder));
		assertEquals(3, value(folder));
		assertEquals("second", folder.getLastCommitMessage());

		whenOpen(() -> {
			Shell dialog = shell(WizardDialog.class);
			Combo branch = find(dialog, Combo.class, c -> true).get(0);
			// Picks "feature" by its index in the combo items; select alone fires no event, so
			// Selection is sent next.
			branch.select(Arrays.asList(branch.getItems()).indexOf("feature"));
			branch.notifyListeners(SWT.Selection, new Event());
			click(button(dialog, IDialogConstants.FINISH_LABEL));
		});
		MOAOUIUtil.open(new GitTaskFolderSwitchBranchWizard(folder));
		assertEquals("feature", folder.getBranch());
		assertEquals(2, value(folder));
	}

	@Test
	void J12CompareWizardReportsDifferencesOfTwoCommits() throws Exception {
		publish("first", 1);
		publish("second", 2);
		GitTaskFolder folder = folder("b");
		boolean[] finishEnabled = new boolean[2];
		whenOpen(() -> {
			Shell dialog = shell(WizardDialog.class);
			finishEnabled[0] = button(dialog, IDialogConstants.FINISH_LABEL).isEnabled();
			Table commits = find(dialog, Table.class, t -> true).get(0);
			// Row 1 is expected to be commit "first", as the report text below starts with it;
			// Finish stays off until a row is selected.
			commits.setSelection(1);
			commits.notifyListeners(SWT.Selection, new Event());
			finishEnabled[1] = button(dialog, IDialogConstants.FINISH_LABEL).isEnabled();
			click(button(dialog, IDialogConstants.FINISH_LABEL));
		});
		MOAOUIUtil.open(new GitTaskFolderCompareBranchWizard(folder));
		assertFalse(finishEnabled[0]);
		assertTrue(finishEnabled[1]);
		// The comparison opens as its own shell titled "Comparison with commit" and stays open
		// after the wizard closes.
		Shell comparison = Arrays.stream(Display.getDefault().getShells()).filter(s -> "Comparison with commit".equals(s.getText())).findFirst().orElseThrow();
		String text = find(comparison, Text.class, t -> true).get(0).getText();
		assertTrue(text.startsWith("Commit: first vs. Current version"), text);
		// Compares the committed 1.0 with the folder's current 2.0.
		assertTrue(text.contains("value: 1.0 vs. 2.0"), text);

		File tmp = new File(SIMAFactory.eINSTANCE.getWorkspace().getLocationFile(), "tmp");
		// While the comparison is open the workspace tmp folder holds one entry, and disposing the
		// window removes it.
		assertEquals(1, tmp.list().length);
		comparison.dispose();
		assertEquals(0, tmp.list().length);
	}

	@Test
	void J12EditorOpensOnGitTaskFolderWithItsOperations() throws Exception {
		publish("first", 1);
		GitTaskFolder folder = folder("b");
		Shell editor = EditorUtil.openEditor(folder);
		assertNotNull(editor);
		assertEquals(1, find(editor, Text.class, t -> t.getText().equals(uri())).size());
		// With a remote URI, the push-style buttons are the server operations in this order.
		assertEquals(List.of("Push changes to server", "Pull changes from server", "Create new branch", "Switch branch",
				"Compare with other branch/commit"), labels(editor));

		// Without a remote URI, the first two labels become local ones on the same open editor.
		folder.setRemoteURI(null);
		assertEquals(List.of("Commit changes locally", "Get local changes", "Create new branch", "Switch branch",
				"Compare with other branch/commit"), labels(editor));
		String[] opened = new String[1];
		whenOpen(() -> {
			Shell dialog = shell(WizardDialog.class);
			opened[0] = dialog.getText();
			click(button(dialog, IDialogConstants.CANCEL_LABEL));
		});
		click(button(editor, "Get local changes"));
		// "Get local changes" still opens the wizard titled for pulling from the server; Cancel
		// closes it without a pull.
		assertEquals("Pull changes from server", opened[0]);
	}

	@Test
	void J12PreferencePageStoresUserHomeAndSshFolder() throws Exception {
		// Built through the extension registry, which checks the plugin.xml registration too.
		PreferencePage page = contribution("org.eclipse.ui.preferencePages", VersioningPreferencePage.class.getName());
		Shell shell = new Shell(UIRealm.getDisplay());
		shell.setLayout(new FillLayout());
		page.createControl(shell);
		shell.open();
		List<Text> fields = find(shell, Text.class, t -> true);
		// The first text field is the user home and the second the ssh folder, in widget tree
		// order.
		type(fields.get(0), new File(dir, "home").getPath());
		type(fields.get(1), new File(dir, "ssh").getPath());
		assertTrue(page.performOk());
		assertEquals(Optional.of(new File(dir, "home")), VersionPreferences.getUserHome());
		assertEquals(Optional.of(new File(dir, "ssh")), VersionPreferences.getSShFolder());
		// Also reads the raw preference node, so the key "sshFolder" under that path is checked
		// directly.
		assertEquals(new File(dir, "ssh").getPath(), Platform.getPreferencesService().getRootNode()
				.node("configuration/no.marintek.sima/VersioningPreference").get("sshFolder", null));
	}

	@Test
	void J12CredentialsDialogValuesReachTheRepositoryCall() throws Exception {
		List<String> authorizations = new ArrayList<>();
		// Port 0 lets the system pick a free port on the loopback address, which getAddress
		// reports below.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			String authorization = exchange.getRequestHeaders().getFirst("Authorization");
			// A request without credentials gets 401 with a Basic challenge, which is expected to
			// bring up the credentials dialog; requests with credentials are recorded.
			if (authorization == null) {
				exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"git\"");
			} else {
				authorizations.add(authorization);
			}
			// Credentialed requests get 404, so the clone fails; the test checks only the header
			// that was sent.
			exchange.sendResponseHeaders(authorization == null ? 401 : 404, -1);
			exchange.close();
		});
		server.start();
		try {
			whenOpen(() -> {
				Shell dialog = shell(Dialog.class);
				List<Text> fields = find(dialog, Text.class, t -> true);
				fields.get(0).setText("user");
				fields.get(1).setText("secret");
				click(button(dialog, IDialogConstants.OK_LABEL));
			});
			String uri = "http://localhost:" + server.getAddress().getPort() + "/remote.git";
			// Clone is expected to throw because the server answers 404 after authentication.
			assertThrows(Exception.class, () -> SIMARepository.cloneRepo(uri, new File(dir, "b"), new UsernamePasswordDialogProvider(), new NullProgressMonitor()));
		} finally {
			// In finally, so the server stops even when the clone or the dialog step fails.
			server.stop(0);
		}
		// The first recorded header must be Basic followed by the Base64 of "user:secret", as
		// typed in the dialog.
		assertEquals("Basic " + Base64.getEncoder().encodeToString("user:secret".getBytes(StandardCharsets.UTF_8)), authorizations.get(0));
	}

	/** Runs the steps once the coming dialog is open; a failing step closes the dialogs, and the test fails with it. */
	void whenOpen(Runnable steps) {
		// asyncExec queues the steps on the display thread, so they run once the event loop turns,
		// which is inside the dialog that the caller opens next.
		Display.getDefault().asyncExec(() -> {
			try {
				steps.run();
			} catch (Throwable e) {
				failure = e;
				// Disposing the dialog shells ends the blocking open, so the test goes on to
				// closeWindows, which rethrows the failure.
				Arrays.stream(Display.getDefault().getShells()).filter(s -> s.getData() instanceof Dialog).forEach(Shell::dispose);
			}
		});
	}

	@SuppressWarnings("unchecked")
	static <T> T contribution(String point, String className) throws Exception {
		// Scans every element of the extension point and creates the first one whose class
		// attribute equals the class name; the unchecked cast fails at the caller if T does not
		// fit.
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(point)) {
			if (className.equals(element.getAttribute("class"))) {
				return (T) element.createExecutableExtension("class");
			}
		}
		throw new AssertionError("no " + point + " of " + className);
	}

	static Shell shell(Class<?> dialog) {
		// Keeps the last shell in getShells order whose data is of the given class; orElseThrow
		// fails when none is open.
		return Arrays.stream(Display.getDefault().getShells()).filter(s -> dialog.isInstance(s.getData())).reduce((a, b) -> b).orElseThrow();
	}

	static <T extends Control> List<T> find(Composite parent, Class<T> type, Predicate<T> test) {
		List<T> found = new ArrayList<>();
		for (Control child : parent.getChildren()) {
			// Visibility is checked only for the match, while recursion below goes into every
			// composite; a parent comes before its descendants, and the get(0) calls rely on this
			// order.
			if (type.isInstance(child) && child.isVisible() && test.test(type.cast(child))) {
				found.add(type.cast(child));
			}
			if (child instanceof Composite) {
				found.addAll(find((Composite) child, type, test));
			}
		}
		return found;
	}

	static List<String> labels(Shell shell) {
		// Only push-style buttons count, so the result lists the operation buttons in tree order.
		return ListUtils.map(find(shell, Button.class, b -> (b.getStyle() & SWT.PUSH) != 0), Button::getText);
	}

	static Button button(Shell shell, String label) {
		// Takes the first button with exactly this label; if none exists, get(0) throws
		// IndexOutOfBoundsException.
		return find(shell, Button.class, b -> b.getText().equals(label)).get(0);
	}

	static void type(Text text, String value) {
		// setText alone may not reach listeners that wait for DefaultSelection, so that event
		// follows, as pressing Enter would.
		text.setText(value);
		text.notifyListeners(SWT.DefaultSelection, new Event());
	}

	static void click(Button button) {
		// Fires Selection even on a disabled button, so the tests read isEnabled separately before
		// clicking.
		button.notifyListeners(SWT.Selection, new Event());
	}
}
