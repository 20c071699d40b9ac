package no.dranorix.ocean.dmt.impl;

import java.util.Collection;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.PackageAlias;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.SubPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Root Package</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.RootPackageImpl#getPackages <em>Packages</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.RootPackageImpl#getBlueprints <em>Blueprints</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.RootPackageImpl#getEnums <em>Enums</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.RootPackageImpl#getVersion <em>Version</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.RootPackageImpl#getAliases <em>Aliases</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RootPackageImpl extends NamedElementImpl implements RootPackage {
  /**
   * @generated
   * @ordered
   */
  protected EList<SubPackage> packages;

  /**
   * @generated
   * @ordered
   */
  protected EList<Blueprint> blueprints;

  /**
   * @generated
   * @ordered
   */
  protected EList<DmtEnum> enums;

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
   * @ordered
   */
  protected EList<PackageAlias> aliases;

  /**
   * @generated
   */
  protected RootPackageImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.ROOT_PACKAGE;
  }

  /**
   * @generated
   */
  @Override
  public EList<SubPackage> getPackages() {
    if (packages == null) {
      packages = new EObjectContainmentEList<>(SubPackage.class, this, DmtPackage.ROOT_PACKAGE__PACKAGES);
    }
    return packages;
  }

  /**
   * @generated
   */
  @Override
  public EList<Blueprint> getBlueprints() {
    if (blueprints == null) {
      blueprints = new EObjectContainmentEList<>(Blueprint.class, this, DmtPackage.ROOT_PACKAGE__BLUEPRINTS);
    }
    return blueprints;
  }

  /**
   * @generated
   */
  @Override
  public EList<DmtEnum> getEnums() {
    if (enums == null) {
      enums = new EObjectContainmentEList<>(DmtEnum.class, this, DmtPackage.ROOT_PACKAGE__ENUMS);
    }
    return enums;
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
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.ROOT_PACKAGE__VERSION, oldVersion, version));
    }
  }

  /**
   * @generated
   */
  @Override
  public EList<PackageAlias> getAliases() {
    if (aliases == null) {
      aliases = new EObjectContainmentEList<>(PackageAlias.class, this, DmtPackage.ROOT_PACKAGE__ALIASES);
    }
    return aliases;
  }

  /**
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case DmtPackage.ROOT_PACKAGE__PACKAGES:
      return ((InternalEList<?>) getPackages()).basicRemove(otherEnd, msgs);
    case DmtPackage.ROOT_PACKAGE__BLUEPRINTS:
      return ((InternalEList<?>) getBlueprints()).basicRemove(otherEnd, msgs);
    case DmtPackage.ROOT_PACKAGE__ENUMS:
      return ((InternalEList<?>) getEnums()).basicRemove(otherEnd, msgs);
    case DmtPackage.ROOT_PACKAGE__ALIASES:
      return ((InternalEList<?>) getAliases()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.ROOT_PACKAGE__PACKAGES:
      return getPackages();
    case DmtPackage.ROOT_PACKAGE__BLUEPRINTS:
      return getBlueprints();
    case DmtPackage.ROOT_PACKAGE__ENUMS:
      return getEnums();
    case DmtPackage.ROOT_PACKAGE__VERSION:
      return getVersion();
    case DmtPackage.ROOT_PACKAGE__ALIASES:
      return getAliases();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case DmtPackage.ROOT_PACKAGE__PACKAGES:
      getPackages().clear();
      getPackages().addAll((Collection<? extends SubPackage>) newValue);
      return;
    case DmtPackage.ROOT_PACKAGE__BLUEPRINTS:
      getBlueprints().clear();
      getBlueprints().addAll((Collection<? extends Blueprint>) newValue);
      return;
    case DmtPackage.ROOT_PACKAGE__ENUMS:
      getEnums().clear();
      getEnums().addAll((Collection<? extends DmtEnum>) newValue);
      return;
    case DmtPackage.ROOT_PACKAGE__VERSION:
      setVersion((String) newValue);
      return;
    case DmtPackage.ROOT_PACKAGE__ALIASES:
      getAliases().clear();
      getAliases().addAll((Collection<? extends PackageAlias>) newValue);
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
    case DmtPackage.ROOT_PACKAGE__PACKAGES:
      getPackages().clear();
      return;
    case DmtPackage.ROOT_PACKAGE__BLUEPRINTS:
      getBlueprints().clear();
      return;
    case DmtPackage.ROOT_PACKAGE__ENUMS:
      getEnums().clear();
      return;
    case DmtPackage.ROOT_PACKAGE__VERSION:
      setVersion(VERSION_EDEFAULT);
      return;
    case DmtPackage.ROOT_PACKAGE__ALIASES:
      getAliases().clear();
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
    case DmtPackage.ROOT_PACKAGE__PACKAGES:
      return packages != null && !packages.isEmpty();
    case DmtPackage.ROOT_PACKAGE__BLUEPRINTS:
      return blueprints != null && !blueprints.isEmpty();
    case DmtPackage.ROOT_PACKAGE__ENUMS:
      return enums != null && !enums.isEmpty();
    case DmtPackage.ROOT_PACKAGE__VERSION:
      return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
    case DmtPackage.ROOT_PACKAGE__ALIASES:
      return aliases != null && !aliases.isEmpty();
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
    result.append(" (version: ");
    result.append(version);
    result.append(')');
    return result.toString();
  }

  /**
   * A root package is known by its name alone, also as an alias.
   */
  @Override
  public String getFullName(boolean useAlias) {
    return getName();
  }

  /**
   * For example "root/Name", or "root:Name" with the alias.
   */
  @Override
  public String getPathTo(Blueprint bp, boolean useAlias) {
    return getName() + (useAlias ? ":" : "/") + bp.getName();
  }

} // RootPackageImpl
