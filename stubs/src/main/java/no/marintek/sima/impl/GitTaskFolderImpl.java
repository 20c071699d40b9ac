/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/base/r25): implementation of GitTaskFolder.
 */
package no.marintek.sima.impl;

import no.marintek.sima.GitTaskFolder;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>GitTaskFolder</b></em>'.
 *
 * @generated
 */
public class GitTaskFolderImpl extends TaskFolderImpl implements GitTaskFolder {
	protected static final String REMOTE_URI_EDEFAULT = null;

	protected String remoteURI = REMOTE_URI_EDEFAULT;

	protected static final SFile REPOSITORY_FOLDER_EDEFAULT = null;

	protected SFile repositoryFolder = REPOSITORY_FOLDER_EDEFAULT;

	protected static final String BRANCH_EDEFAULT = null;

	protected String branch = BRANCH_EDEFAULT;

	protected static final String LAST_COMMIT_MESSAGE_EDEFAULT = null;

	protected String lastCommitMessage = LAST_COMMIT_MESSAGE_EDEFAULT;

	protected GitTaskFolderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SIMAPackage.Literals.GIT_TASK_FOLDER;
	}

	public String getRemoteURI() {
		return remoteURI;
	}

	public void setRemoteURI(String newRemoteURI) {
		String oldRemoteURI = remoteURI;
		remoteURI = newRemoteURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.GIT_TASK_FOLDER__REMOTE_URI, oldRemoteURI, remoteURI));
	}

	public SFile getRepositoryFolder() {
		return repositoryFolder;
	}

	public void setRepositoryFolder(SFile newRepositoryFolder) {
		SFile oldRepositoryFolder = repositoryFolder;
		repositoryFolder = newRepositoryFolder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.GIT_TASK_FOLDER__REPOSITORY_FOLDER, oldRepositoryFolder, repositoryFolder));
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String newBranch) {
		String oldBranch = branch;
		branch = newBranch;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.GIT_TASK_FOLDER__BRANCH, oldBranch, branch));
	}

	public String getLastCommitMessage() {
		return lastCommitMessage;
	}

	public void setLastCommitMessage(String newLastCommitMessage) {
		String oldLastCommitMessage = lastCommitMessage;
		lastCommitMessage = newLastCommitMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SIMAPackage.GIT_TASK_FOLDER__LAST_COMMIT_MESSAGE, oldLastCommitMessage, lastCommitMessage));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SIMAPackage.GIT_TASK_FOLDER__REMOTE_URI:
				return getRemoteURI();
			case SIMAPackage.GIT_TASK_FOLDER__REPOSITORY_FOLDER:
				return getRepositoryFolder();
			case SIMAPackage.GIT_TASK_FOLDER__BRANCH:
				return getBranch();
			case SIMAPackage.GIT_TASK_FOLDER__LAST_COMMIT_MESSAGE:
				return getLastCommitMessage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SIMAPackage.GIT_TASK_FOLDER__REMOTE_URI:
				setRemoteURI((String)newValue);
				return;
			case SIMAPackage.GIT_TASK_FOLDER__REPOSITORY_FOLDER:
				setRepositoryFolder((SFile)newValue);
				return;
			case SIMAPackage.GIT_TASK_FOLDER__BRANCH:
				setBranch((String)newValue);
				return;
			case SIMAPackage.GIT_TASK_FOLDER__LAST_COMMIT_MESSAGE:
				setLastCommitMessage((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SIMAPackage.GIT_TASK_FOLDER__REMOTE_URI:
				setRemoteURI(REMOTE_URI_EDEFAULT);
				return;
			case SIMAPackage.GIT_TASK_FOLDER__REPOSITORY_FOLDER:
				setRepositoryFolder(REPOSITORY_FOLDER_EDEFAULT);
				return;
			case SIMAPackage.GIT_TASK_FOLDER__BRANCH:
				setBranch(BRANCH_EDEFAULT);
				return;
			case SIMAPackage.GIT_TASK_FOLDER__LAST_COMMIT_MESSAGE:
				setLastCommitMessage(LAST_COMMIT_MESSAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SIMAPackage.GIT_TASK_FOLDER__REMOTE_URI:
				return REMOTE_URI_EDEFAULT == null ? remoteURI != null : !REMOTE_URI_EDEFAULT.equals(remoteURI);
			case SIMAPackage.GIT_TASK_FOLDER__REPOSITORY_FOLDER:
				return REPOSITORY_FOLDER_EDEFAULT == null ? repositoryFolder != null : !REPOSITORY_FOLDER_EDEFAULT.equals(repositoryFolder);
			case SIMAPackage.GIT_TASK_FOLDER__BRANCH:
				return BRANCH_EDEFAULT == null ? branch != null : !BRANCH_EDEFAULT.equals(branch);
			case SIMAPackage.GIT_TASK_FOLDER__LAST_COMMIT_MESSAGE:
				return LAST_COMMIT_MESSAGE_EDEFAULT == null ? lastCommitMessage != null : !LAST_COMMIT_MESSAGE_EDEFAULT.equals(lastCommitMessage);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (remoteURI: ");
		result.append(remoteURI);
		result.append(", repositoryFolder: ");
		result.append(repositoryFolder);
		result.append(", branch: ");
		result.append(branch);
		result.append(", lastCommitMessage: ");
		result.append(lastCommitMessage);
		result.append(')');
		return result.toString();
	}
} // GitTaskFolderImpl
