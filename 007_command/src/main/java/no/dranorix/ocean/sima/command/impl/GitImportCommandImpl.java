/*
 * Model object for a command that takes a repository uri, a branch and a target location, and
 * reports the fixed id "gitImport". When listeners are attached, the typed setters store each
 * value and send a SET notification under feature 4 (uri), 5 (branch) or 6 (location). The
 * reflective eGet, eSet, eUnset and eIsSet dispatch on the same IDs through those accessors and
 * hand any other ID to CommandImpl.
 */
package no.dranorix.ocean.sima.command.impl;

import no.marintek.sima.SFile;
import no.dranorix.ocean.sima.command.CommandPackage;
import no.dranorix.ocean.sima.command.GitImportCommand;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Git Import Command</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.GitImportCommandImpl#getUri <em>Uri</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.GitImportCommandImpl#getBranch <em>Branch</em>}</li>
 *   <li>{@link no.dranorix.ocean.sima.command.impl.GitImportCommandImpl#getLocation <em>Location</em>}</li>
 * </ul>
 */
public class GitImportCommandImpl extends CommandImpl implements GitImportCommand {
    /**
     * The default value of the '{@link #getUri() <em>Uri</em>}' attribute.
     *
     * @see #getUri()
     */
    protected static final String URI_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getUri() <em>Uri</em>}' attribute.
     *
     * @see #getUri()
     */
    protected String uri = URI_EDEFAULT;
    /**
     * The default value of the '{@link #getBranch() <em>Branch</em>}' attribute.
     *
     * @see #getBranch()
     */
    protected static final String BRANCH_EDEFAULT = "master";
    /**
     * The cached value of the '{@link #getBranch() <em>Branch</em>}' attribute.
     *
     * @see #getBranch()
     */
    protected String branch = BRANCH_EDEFAULT;
    /**
     * The default value of the '{@link #getLocation() <em>Location</em>}' attribute.
     *
     * @see #getLocation()
     */
    protected static final SFile LOCATION_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getLocation() <em>Location</em>}' attribute.
     *
     * @see #getLocation()
     */
    protected SFile location = LOCATION_EDEFAULT;

    protected GitImportCommandImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommandPackage.Literals.GIT_IMPORT_COMMAND;
    }

    @Override
    public String getUri() {
        return uri;
    }

    @Override
    public void setUri(String newUri) {
        String oldUri = uri;
        uri = newUri;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldUri, uri));
        }
    }

    @Override
    public String getBranch() {
        return branch;
    }

    /**
     * Any string is accepted, including null. A notification carrying the old and new branch is
     * sent whenever listeners are attached, even if nothing changed.
     */
    @Override
    public void setBranch(String newBranch) {
        String oldBranch = branch;
        branch = newBranch;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldBranch, branch));
        }
    }

    @Override
    public SFile getLocation() {
        return location;
    }

    @Override
    public void setLocation(SFile newLocation) {
        SFile oldLocation = location;
        location = newLocation;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLocation, location));
        }
    }

    /**
     * Each case reads through the typed getter. IDs other than 4 to 6 fall to CommandImpl, which
     * handles the parameters map and then the named base.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 4:
                return getUri();
            case 5:
                return getBranch();
            case 6:
                return getLocation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 4:
                setUri((String) newValue);
                return;
            case 5:
                // A non-string value fails the cast with a ClassCastException before the field is
                // touched.
                setBranch((String) newValue);
                return;
            case 6:
                setLocation((SFile) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 4:
                setUri(URI_EDEFAULT);
                return;
            case 5:
                // Unset restores "master" rather than null and notifies listeners of the change.
                setBranch(BRANCH_EDEFAULT);
                return;
            case 6:
                setLocation(LOCATION_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 4:
                // With a null default, the uri counts as set exactly when it is non-null.
                return URI_EDEFAULT == null ? uri != null : !URI_EDEFAULT.equals(uri);
            case 5:
                // Branch is compared by value against "master". A branch set to "master" reports
                // unset, while "develop", or even null, reports set, because null differs from the
                // non-null default.
                return BRANCH_EDEFAULT == null ? branch != null : !BRANCH_EDEFAULT.equals(branch);
            case 6:
                // Location follows the same null-default rule as the uri.
                return LOCATION_EDEFAULT == null ? location != null : !LOCATION_EDEFAULT.equals(location);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the inherited form. Otherwise uri, branch and location are appended,
        // for example " (uri: null, branch: master, location: null)" when fresh.
        if (eIsProxy()) return super.toString();

        StringBuilder result = new StringBuilder(super.toString());
        result.append(" (uri: ");
        result.append(uri);
        result.append(", branch: ");
        result.append(branch);
        result.append(", location: ");
        result.append(location);
        result.append(')');
        return result.toString();
    }

    /**
     * Fixed id for this command type, independent of any field.
     */
    @Override
    public String getId() {
        return "gitImport";
    }

} // GitImportCommandImpl
