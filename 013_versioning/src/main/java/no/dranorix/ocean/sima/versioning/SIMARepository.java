/*
 * Wraps a JGit repository opened from a .git directory and offers branch listing, commit,
 * checkout, fetch, pull, push, clone and copying files out of a commit. Each instance owns a
 * Repository and a Git wrapper built in the private constructor, and close releases both, so
 * instances suit try-with-resources. Network commands go through setSShProperties, which sets up
 * SSH from VersionPreferences or, for HTTP, asks the credentials supplier when the transport
 * opens. checkout relies on fetch to refresh the remote-tracking branches before it decides
 * whether to create a branch and whether to pull.
 */
package no.dranorix.ocean.sima.versioning;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SFile;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.marintek.sima.utils.StringUtil;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jgit.api.CloneCommand;
import org.eclipse.jgit.api.FetchCommand;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.ListBranchCommand;
import org.eclipse.jgit.api.PullCommand;
import org.eclipse.jgit.api.PullResult;
import org.eclipse.jgit.api.PushCommand;
import org.eclipse.jgit.api.TransportCommand;
import org.eclipse.jgit.api.TransportConfigCallback;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectLoader;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.merge.MergeStrategy;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevTree;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.storage.file.FileRepositoryBuilder;
import org.eclipse.jgit.transport.FetchResult;
import org.eclipse.jgit.transport.HttpTransport;
import org.eclipse.jgit.transport.SshTransport;
import org.eclipse.jgit.transport.TrackingRefUpdate;
import org.eclipse.jgit.transport.Transport;
import org.eclipse.jgit.transport.UsernamePasswordCredentialsProvider;
import org.eclipse.jgit.transport.sshd.SshdSessionFactory;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.filter.PathFilter;

public class SIMARepository implements AutoCloseable {

	private final org.eclipse.jgit.lib.Repository repository;
	private final Git git;
	/**
	 * Queried only when an HTTP transport is configured, so credentials are requested once per
	 * network command rather than at construction; when null, HTTP runs without a credentials
	 * provider.
	 */
	private Supplier<Credentials> credentials = null;

	/**
	 * The password is a char array and is passed unchanged to JGit's
	 * UsernamePasswordCredentialsProvider.
	 */
	public static interface Credentials {
		String getUserName();
		char[] getPassword();
	}

	public SIMARepository(GitTaskFolder folder, Supplier<Credentials> c) {
		this(getGitDir(folder), c);
	}

	/**
	 * Resolves the task folder's repository SFile against the folder itself and appends ".git",
	 * giving the gitDir form the other constructor expects.
	 */
	private static File getGitDir(GitTaskFolder repository) {
		SFile sfile = repository.getRepositoryFolder();
		File file = sfile.toFile(repository);
		return new File(file, ".git");
	}

	/*
	 * gitDir is directory with .git at end
	 */
	public SIMARepository(File gitDir, Supplier<Credentials> c) {
		this(gitDir);
		this.credentials = c;
	}

	/**
	 * Any failure while opening is rethrown as an unchecked IllegalStateException, so the public
	 * constructors declare no checked exceptions.
	 */
	private SIMARepository(File gitDir) {
		try {
			this.repository = createGitRepository(gitDir);
			this.git = Git.wrap(repository);
		} catch (Exception e) {
			throw new IllegalStateException("Unable to load repository", e);
		}
	}

	public Branch getCurrentBranch() {
		try {
			// getFullBranch gives the full ref name of HEAD; findRef resolves it, and toBranch
			// turns a missing ref into null.
			String theBranch = repository.getFullBranch();
			return toBranch(repository.findRef(theBranch));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getLatestCommitMessage() {
		try {
			// A log limited to one entry yields only the newest commit reachable from HEAD; a
			// repository without commits gives an empty iterator and so null.
			Iterator<RevCommit> it = git.log().setMaxCount(1).call().iterator();
			if (!it.hasNext()) {
				return null;
			}
			RevCommit commit = it.next();
			return commit.getFullMessage();
		} catch (GitAPIException e) {
			Logger logger = Logger.getLogger(getClass());
			logger.error(e.getMessage(), e);
			return null;
		}
	}

	public String getRemoteOriginURL() {
		// Reads remote.origin.url from the repository config, which is null when no origin remote
		// is configured.
		return repository.getConfig().getString("remote", "origin", "url");
	}

	public List<Branch> getAllBranches() {
		try {
			List<Ref> branches = git.branchList().setListMode(ListBranchCommand.ListMode.ALL).call();
			// A local branch and its remote-tracking branch share a name; the local one, listed
			// first, is kept.
			Set<String> names = new HashSet<>();
			// Set.add returns false for a name already seen, so the filter drops each later Branch
			// with a repeated name.
			return ListUtils.filter(ListUtils.map(branches, ref -> toBranch(ref)), branch -> names.add(branch.getName()));
		} catch (GitAPIException e) {
			throw new IllegalStateException(e);
		}
	}

	public List<Branch> getRemoteBranches() {
		try {
			List<Ref> branches = git.branchList().setListMode(ListBranchCommand.ListMode.REMOTE).call();
			return ListUtils.map(branches, ref -> toBranch(ref));
		} catch (GitAPIException e) {
			throw new IllegalStateException(e);
		}
	}

	private Branch toBranch(Ref ref) {
		if (ref == null) {
			return null;
		}
		return new BranchImpl(ref.getName(), repository.getDirectory());
	}

	/**
	 * Searches the deduplicated list from getAllBranches; an unknown name gives an empty list, not
	 * null.
	 */
	public List<Commit> listCommits(String branchName) {
		List<Branch> branches = getAllBranches();
		for (Branch branch : branches) {
			if (branchName.equals(branch.getName())) {
				return branch.getCommits();
			}
		}
		return Collections.emptyList();
	}

	public void commit(String message) {
		try {
			// Adding "." stages untracked files, which setAll alone would skip, and setAll then
			// also stages deletions of tracked files.
			git.add().addFilepattern(".").call();
			git.commit().setAll(true).setMessage(message).call();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private org.eclipse.jgit.lib.Repository createGitRepository(File gitDir) throws IOException {
		return FileRepositoryBuilder.create(gitDir);
	}

	@Override
	public void close() {
		// Git.wrap does not hand ownership of the repository to the Git object, so both are closed
		// explicitly.
		git.close();
		repository.close();
	}

	/**
	 * The returned Git is closed at once because only the checked-out files on disk are needed.
	 */
	public static void cloneRepo(String uri, File repoDir, Supplier<Credentials> c, IProgressMonitor monitor) throws Exception {
		CloneCommand cloneCommand = Git.cloneRepository();
		setSShProperties(cloneCommand, c);
		Git git = cloneCommand.setURI(uri)
				.setProgressMonitor(new EclipseGitProgressTransformer(monitor))
				.setDirectory(repoDir).call();
		git.close();
	}

	public Branch checkout(String branchName, IProgressMonitor monitor) {

		try {
			List<Ref> refs = repository.getRefDatabase().getRefs();
			// An empty ref database, as in a repository with no commits, yields a Branch object
			// for the name without any git operation.
			if (refs.isEmpty()) {
				// No refs so nothing to checkout
				return new BranchImpl(branchName, repository.getDirectory());
			}
			// The remote branches are fetched first. Both checks run before checkout, because
			// creating the branch changes the local branch list.
			fetch(monitor);
			// Example: with no local "dev" but an origin/dev, existsLocally is false and
			// existsRemotely is true, so "dev" is created from origin/dev and then pulled. A
			// failed fetch does not stop this, because fetch only reports the error.
			boolean existsLocally = branchExistsLocally(branchName);
			boolean existsRemotely = branchExistsRemotely(branchName);
			// A branch is created only when no local one of that name exists, from the remote
			// branch when there is one, else from HEAD; a pull follows only when the remote has the
			// name.
			Ref ref = git.checkout().setCreateBranch(!existsLocally).setName(branchName)
					.setStartPoint(!existsLocally && existsRemotely ? "origin/" + branchName : null).call();
			if (existsRemotely) {
				pull(monitor);
			}
			return toBranch(ref);
		} catch (Exception e) {
			// Every failure, including a failed pull after the checkout has already happened,
			// surfaces as IllegalArgumentException.
			throw new IllegalArgumentException("Unable to checkout branch " + branchName, e);
		}
	}

	/**
	 * A failed listing counts as "not local", which makes checkout try to create the branch.
	 */
	private boolean branchExistsLocally(String branchName) {
		try {
			return branchExists(branchName, git.branchList().call());
		} catch (GitAPIException e) {
			return false;
		}
	}

	/**
	 * Unlike the local check, a listing failure here propagates and aborts checkout.
	 */
	private boolean branchExistsRemotely(String branchName) throws GitAPIException {
		List<Ref> branches = git.branchList().setListMode(ListBranchCommand.ListMode.REMOTE).call();
		return branchExists(branchName, branches);
	}

	private boolean branchExists(String branchName, List<Ref> branches) {
		for (Ref ref : branches) {
			Branch branch = toBranch(ref);
			if (branchName.equals(branch.getName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates the branch from HEAD and switches to it; an existing name makes JGit fail, rethrown
	 * as IllegalStateException.
	 */
	public Branch createBranch(String name) {
		try {
			Ref ref = git.checkout().setCreateBranch(true).setName(name).call();
			return toBranch(ref);
		} catch (Exception e) {
			throw new IllegalStateException("Unable to create branch " + name, e);
		}
	}

	public void push(IProgressMonitor monitor) {
		try {
			PushCommand push = git.push();
			push.setProgressMonitor(new EclipseGitProgressTransformer(monitor));
			setSShProperties(push, credentials);
			push.call();
		} catch (Exception e) {
			throw new IllegalStateException("Unable to push branch: " + e.getMessage(), e);
		}
	}

	public void fetch(IProgressMonitor monitor) {
		String url = getRemoteOriginURL();
		// With no origin URL nothing is fetched and nothing is reported. Errors are shown to the
		// user rather than thrown, so callers go on with the remote-tracking refs they already
		// have.
		if (!StringUtil.isEmpty(url)) {
			try {
				FetchCommand fetch = git.fetch();
				fetch.setProgressMonitor(new EclipseGitProgressTransformer(monitor));
				setSShProperties(fetch, credentials);
				fetch.call();
			} catch (Exception e) {
				SIMAStatusUtils.showError("Fetch failed", "Unable to fetch: " + e.getMessage(), e);
			}
		}
	}

	private static void setSShProperties(TransportCommand<?, ?> command, Supplier<Credentials> cs) {
		// The callback runs when the transport is opened, so preferences and credentials are read
		// for each command.
		command.setTransportConfigCallback(new TransportConfigCallback() {
			@Override
			public void configure(Transport transport) {
				if (transport instanceof SshTransport sshTransport) {
					// A new session factory is made for each SSH transport; home and ssh
					// directories are overridden only when the preferences set them. Other
					// transport types get no extra configuration.
					SshdSessionFactory sshfac = new SshdSessionFactory();
					VersionPreferences.getUserHome().ifPresent(sshfac::setHomeDirectory);
					VersionPreferences.getSShFolder().ifPresent(sshfac::setSshDirectory);
					sshTransport.setSshSessionFactory(sshfac);
				} else if (transport instanceof HttpTransport && cs != null) {
					Credentials credentials = cs.get();
					if (credentials != null) {
						transport.setCredentialsProvider(new UsernamePasswordCredentialsProvider(
								credentials.getUserName(), credentials.getPassword()));
					}
				}
			}
		});
	}

	public void pull(IProgressMonitor monitor) {
		try {
			PullCommand pull = git.pull();
			// THEIRS takes the fetched side's tree for the merge, so local differences are
			// overwritten instead of being left as conflicts.
			pull.setStrategy(MergeStrategy.THEIRS);
			pull.setProgressMonitor(new EclipseGitProgressTransformer(monitor));
			setSShProperties(pull, credentials);
			PullResult ret = pull.call();
			// Thrown inside the try, so the catch below wraps it again with a "Fetch failed"
			// message.
			if (!ret.isSuccessful()) {
				throw new IllegalStateException("Pull did not complete successfully");
			}
			FetchResult fetchResult = ret.getFetchResult();
			Collection<TrackingRefUpdate> updates = fetchResult.getTrackingRefUpdates();
			// A pull that brought no tracking-ref updates is not an error; it is only logged.
			if (updates.isEmpty()) {
				Logger logger = Logger.getLogger(getClass());
				logger.debug("No updates");
			}
		} catch (Exception e) {
			throw new IllegalStateException("Fetch failed with message: " + e.getMessage(), e);
		}
	}

	public static final String SIMA_VERSION = "SIMAVersion";

	/**
	 * The tree path is mapped under toDir, and the filter decides on that target File before
	 * anything is written. Missing parent directories are created, and an existing file at the
	 * target is overwritten.
	 */
	private void copyFileTo(Repository repository, TreeWalk treeWalk, FileFilter filter, File toDir)
			throws MissingObjectException, IOException, FileNotFoundException {
		ObjectId objectId = treeWalk.getObjectId(0);
		ObjectLoader loader = repository.open(objectId);
		File file = new File(toDir, treeWalk.getPathString());
		if (filter.accept(file)) {
			File dir = file.getParentFile();
			if (!dir.exists()) {
				dir.mkdirs();
			}
			try (FileOutputStream fos = new FileOutputStream(file)) {
				loader.copyTo(fos);
			}

		}

	}

	/**
	 * The commit id is parsed as a hex object id. PathFilter "files" limits the walk to that path
	 * and everything under it, and recursive mode yields files rather than subtrees. The "files/"
	 * prefix is kept, so files/a/b.txt is written to toDir/files/a/b.txt when the filter accepts
	 * it.
	 */
	public void copyFilesFromCommitTo(Commit commit, File toDir, FileFilter filter) throws IOException {

		ObjectId revision = ObjectId.fromString(commit.getCommitId());
		// Create walk
		try (RevWalk walk = new RevWalk(repository)) {

			RevCommit revCommit = walk.parseCommit(revision);

			RevTree tree = revCommit.getTree();

			try (TreeWalk treeWalk = new TreeWalk(repository)) {
				// Enter the directory into filter
				treeWalk.setFilter(PathFilter.create("files"));

				// Load the commit tree
				treeWalk.addTree(tree);

				treeWalk.setRecursive(true);
				// Go through all files in directory
				while (treeWalk.next()) {
					copyFileTo(repository, treeWalk, filter, toDir);
				}
			}
			walk.dispose();
		}
	}

}
