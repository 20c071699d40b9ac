/*
 * Writes tasks into the working tree of a local Git repository, commits them, and then pushes if
 * an origin URL is set. exportAndCommit empties or creates a files directory beside .git and
 * exports the tasks there along with a sima.js script form. It then commits with the product
 * version added to the message. Committing and pushing each take half of a 100-unit progress. Each
 * repository operation opens a SIMARepository on the .git directory and closes it afterwards.
 */
package no.dranorix.ocean.sima.versioning.ui.internal;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

import lombok.SneakyThrows;
import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.Task;
import no.marintek.sima.model.ui.wizards.MOAOSelector;
import no.marintek.sima.model.utility.FileUtil;
import no.marintek.sima.resource.io.SIMATaskExporter;
import no.marintek.sima.script.ModelJavascriptExporter;
import no.marintek.sima.utils.ProductInformation;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.sima.versioning.SIMARepository;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

class TaskRepositoryExporter {

    private final File gitDir;

    public TaskRepositoryExporter(GitTaskFolder folder) {
        // The task folder must have a repository folder set, because it is resolved at once.
        this.gitDir = getGitDir(folder);
    }

    private File getGitDir(GitTaskFolder folder) {
        return new File(folder.getRepositoryFolder().toFile(folder), ".git");
    }

    public void exportAndCommit(MOAOSelector selector, String commitMessage, IProgressMonitor monitor) {
        List<Task> tasks = selector.getCheckedTasks();
        boolean graphicsSelected = selector.getGraphicsSelected();
        boolean isResourcesSelected = selector.getResourcesSelected();
        exportAndCommit(tasks, commitMessage, graphicsSelected, isResourcesSelected, monitor);
    }

    public void exportAndCommit(List<Task> tasks, String commitMessage, boolean graphicsSelected, boolean isResourcesSelected, IProgressMonitor monitor) {
        // For repository root /work/repo, the export goes to /work/repo/files.
        File exportDir = new File(gitDir.getParentFile(), "files");
        if (exportDir.exists()) {
            // Start from an empty export directory
            if (!FileUtil.deleteDirectoryContents(exportDir)) {
                // Stops before exporting if old files cannot be removed, so they do not end up in
                // the commit.
                throw new IllegalStateException("Unable to clean directory before commiting: " + exportDir);
            }
        } else {
            FileUtil.createDirectoryRecursively(exportDir);
        }

        SubMonitor subMonitor = SubMonitor.convert(monitor, "Commiting tasks to repository", 100);
        try {
            monitor.setTaskName("Saving to local commit");
            SIMATaskExporter exporter = new SIMATaskExporter();
            exporter.setIsVersionControlExport();
            exporter.exportTasks(tasks, isResourcesSelected, graphicsSelected, false, commitMessage, exportDir);

            exportScriptRepresentationOf(tasks, new File(exportDir, "sima.js"));

            String commitMessageWithVersion = commitMessageWithVersion(commitMessage);
            // Commits only after both the task export and sima.js are written.
            apply(rep -> rep.commit(commitMessageWithVersion));
            subMonitor.worked(50);

            monitor.setTaskName("Pushing to remote server");
            // The push gets the remaining 50 units as a child monitor.
            push(subMonitor.newChild(50));
        } finally {
            // Calls done on the caller's monitor even when the export, commit or push throws.
            monitor.done();
        }
    }

    private String commitMessageWithVersion(String commitMessage) {
        String version = ProductInformation.getProductVersionString();
        if (version != null) {
            // For message Fix and version string V, the result is Fix, a line separator, then
            // SIMAVersion=V. A null version leaves the message as given.
            commitMessage = commitMessage + System.lineSeparator() + "SIMAVersion" + "=" + version;
        }
        return commitMessage;
    }

    private void exportScriptRepresentationOf(List<Task> tasks, File file) {
        ModelJavascriptExporter exporter = new ModelJavascriptExporter();
        String script = exporter.createScriptFrom(tasks);
        FileUtil.writeTo(file, pw -> pw.println(script));
    }

    public void push(IProgressMonitor monitor) {
        apply(rep -> {
            // With an empty origin URL the push is skipped and the commit stays local.
            if (!StringUtil.isEmpty(rep.getRemoteOriginURL())) {
                rep.push(monitor);
            }
        });
    }

    @SneakyThrows
    private void apply(Consumer<SIMARepository> consumer) {
        try (SIMARepository rep = new SIMARepository(gitDir, new UsernamePasswordDialogProvider())) {
            consumer.accept(rep);
        }
    }

}
