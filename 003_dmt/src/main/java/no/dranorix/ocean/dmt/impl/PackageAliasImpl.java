package no.dranorix.ocean.dmt.impl;

import no.marintek.sima.impl.NamedObjectImpl;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.PackageAlias;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Package Alias</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.PackageAliasImpl#getAddress <em>Address</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.PackageAliasImpl#getVersion <em>Version</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class PackageAliasImpl extends NamedObjectImpl implements PackageAlias {
  /**
   * @generated
   * @ordered
   */
  protected static final String ADDRESS_EDEFAULT = null;

  /**
   * @generated
   * @ordered
   */
  protected String address = ADDRESS_EDEFAULT;

  /**
   * @generated
   * @ordered
   */
  protected static final String VERSION_EDEFAULT = null;

  /**
   * @generated
   * @ordered
   */
  protected String version = VERSION_EDEFAULT;

  /**
   * @generated
   */
  protected PackageAliasImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.PACKAGE_ALIAS;
  }

  /**
   * @generated
   */
  @Override
  public String getAddress() {
    return address;
  }

  /**
   * @generated
   */
  @Override
  public void setAddress(String newAddress) {
    String oldAddress = address;
    address = newAddress;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.PACKAGE_ALIAS__ADDRESS, oldAddress, address));
    }
  }

  /**
   * @generated
   */
  @Override
  public String getVersion() {
    return version;
  }

  /**
   * @generated
   */
  @Override
  public void setVersion(String newVersion) {
    String oldVersion = version;
    version = newVersion;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.PACKAGE_ALIAS__VERSION, oldVersion, version));
    }
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.PACKAGE_ALIAS__ADDRESS:
      return getAddress();
    case DmtPackage.PACKAGE_ALIAS__VERSION:
      return getVersion();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case DmtPackage.PACKAGE_ALIAS__ADDRESS:
      setAddress((String) newValue);
      return;
    case DmtPackage.PACKAGE_ALIAS__VERSION:
      setVersion((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * @generated
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case DmtPackage.PACKAGE_ALIAS__ADDRESS:
      setAddress(ADDRESS_EDEFAULT);
      return;
    case DmtPackage.PACKAGE_ALIAS__VERSION:
      setVersion(VERSION_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  /**
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case DmtPackage.PACKAGE_ALIAS__ADDRESS:
      return ADDRESS_EDEFAULT == null ? address != null : !ADDRESS_EDEFAULT.equals(address);
    case DmtPackage.PACKAGE_ALIAS__VERSION:
      return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
    }
    return super.eIsSet(featureID);
  }

  /**
   * @generated
   */
  @Override
  public String toString() {
    if (eIsProxy()) {
      return super.toString();
    }

    StringBuilder result = new StringBuilder(super.toString());
    result.append(" (address: ");
    result.append(address);
    result.append(", version: ");
    result.append(version);
    result.append(')');
    return result.toString();
  }

} // PackageAliasImpl
