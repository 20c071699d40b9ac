package no.dranorix.ocean.sima.versioning;

import java.util.List;

/**
 * A git branch
 */
public interface Branch {

	/**
	 * 
	 * @return Return the branch name
	 */
	String getName();
	
	/**
	 * Commits reachable from this branch, in the order the git log returns them.
	 */
	List<Commit> getCommits();

}
