/*
 * Exposes one ref of a local git repository as a Branch. getName trims known ref prefixes to give
 * a short branch name. getCommits opens the repository at the stored directory, walks the log from
 * the resolved ref and copies each commit into a CommitImpl snapshot. Nothing is cached, so each
 * getCommits call reopens the repository and reads the history again.
 */
package no.dranorix.ocean.sima.versioning;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lombok.SneakyThrows;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.errors.RevisionSyntaxException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.storage.file.FileRepositoryBuilder;

/**
 * The Class BranchImpl.
 */
class BranchImpl implements Branch {

	private final String refName;
	private final File directory;

	public BranchImpl(String refName, File directory) {
		this.refName = refName;
		this.directory = directory;
	}
	
	@Override
	public String getName() {
		// Example: "refs/remotes/origin/main" gives idx 13 and returns "main". The check is idx >
		// 0, so a name that starts with "origin/" skips this step and goes on to the prefix checks
		// below.
		int idx = refName.indexOf("origin/");
		if (idx > 0) 
			return refName.substring(idx + "origin/".length());
		if (refName.startsWith("refs/heads/"))
			return refName.substring("refs/heads/".length());
		if (refName.startsWith("refs/remotes/"))
			return refName.substring("refs/remotes/".length());
		return refName;
	}
	
	@Override
	@SneakyThrows
	public List<Commit> getCommits() {
		// The repository is closed when the try block ends, which is why every RevCommit is turned
		// into a CommitImpl inside the loop instead of being handed out later.
		try(Repository repository = FileRepositoryBuilder.create(this.directory)) {
			Git git = Git.wrap(repository);
			   Iterable<RevCommit> revCommits = git.log()
				         .add(repository.resolve(refName))
				         .call();
			   List<Commit> commits = new ArrayList<>();
			   revCommits.forEach(rc -> {
				   commits.add(toCommit(rc));
			   });
			   return commits;
		} catch (RevisionSyntaxException | IOException | GitAPIException e) {
			// Resolve, I/O and git failures reach callers as an unchecked IllegalStateException
			// that wraps the cause.
			throw new IllegalStateException(e);
		}
	}

	private Commit toCommit(RevCommit rc) {
		return new CommitImpl(rc);
	}

	private class CommitImpl implements Commit {

		private final String message;
		private final String author;
		private final String date;
		private final String id;
		private final String version;

		public CommitImpl(RevCommit rc) {
			String fullMessage = rc.getFullMessage();
			// The message is split at the first "SIMAVersion=" marker: "Fix mesh\nSIMAVersion=4.2"
			// gives message "Fix mesh" and version "4.2". With no marker, or a marker at index 0,
			// the whole message is kept and the version is "<UNKNOWN>".
			int idx = fullMessage == null ? -1 : fullMessage.indexOf("SIMAVersion=");
			if (idx > 0) {
				this.message = fullMessage.substring(0, idx).trim();
				this.version = fullMessage.substring(idx + "SIMAVersion=".length()).trim();
			} else {
				this.message = fullMessage;
				this.version = "<UNKNOWN>";
			}
			PersonIdent authorIdent = rc.getAuthorIdent();
			this.author = authorIdent.getName();
			Date authorDate = authorIdent.getWhen();
			this.date = authorDate.toString();

			ObjectId objectId = rc.getId();
			this.id = ObjectId.toString(objectId);
		}

		@Override
		public String getMessage() {
			return this.message;
		}

		@Override
		public String getAuthor() {
			return this.author;
		}

		@Override
		public String getAuthoredDate() {
			return this.date;
		}

		@Override
		public String getCommitId() {
			return this.id;
		}

		@Override
		public String getVersion() {
			return this.version;
		}
		
	}
}
