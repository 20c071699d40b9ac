package no.dranorix.ocean.sima.versioning;

/**
 * A single commit in a git branch
 */
public interface Commit {
	
	/**
	 * 
	 * @return Return the commit message
	 */
	String getMessage();
	
	/**
	 * 
	 * @return Return the name of the author
	 */
	String getAuthor();
	
	/**
	 * 
	 * @return Return the authored date in (formatted) string
	 */
	String getAuthoredDate();
	
	/**
	 * @return the unique id of the commit
	 */
	String getCommitId();

	/**
	 * @return the SIMA version used in this commit
	 */
	String getVersion();

}
