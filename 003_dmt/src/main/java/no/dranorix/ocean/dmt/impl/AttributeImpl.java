package no.dranorix.ocean.dmt.impl;

import java.util.Collection;

import no.marintek.sima.LocalNameContext;
import no.dranorix.ocean.dmt.Attribute;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.Property;
import no.dranorix.ocean.dmt.PropertyContainer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Attribute</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.AttributeImpl#getProperties <em>Properties</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.AttributeImpl#isArray <em>Array</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.AttributeImpl#isOptional <em>Optional</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class AttributeImpl extends NamedElementImpl implements Attribute {
  /**
   * @generated
   * @ordered
   */
  protected EList<Property> properties;

  /**
   * @generated
   * @ordered
   */
  protected static final boolean ARRAY_EDEFAULT = false;

  /**
   * @generated
   * @ordered
   */
  protected boolean array = ARRAY_EDEFAULT;

  /**
   * @generated
   * @ordered
   */
  protected static final boolean OPTIONAL_EDEFAULT = true;

  /**
   * @generated
   * @ordered
   */
  protected boolean optional = OPTIONAL_EDEFAULT;

  /**
   * @generated
   */
  protected AttributeImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.ATTRIBUTE;
  }

  /**
   * @generated
   */
  @Override
  public EList<Property> getProperties() {
    if (properties == null) {
      properties = new EObjectContainmentEList<>(Property.class, this, DmtPackage.ATTRIBUTE__PROPERTIES);
    }
    return properties;
  }

  /**
   * @generated
   */
  @Override
  public boolean isArray() {
    return array;
  }

  /**
   * @generated
   */
  @Override
  public void setArray(boolean newArray) {
    boolean oldArray = array;
    array = newArray;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.ATTRIBUTE__ARRAY, oldArray, array));
    }
  }

  /**
   * @generated
   */
  @Override
  public boolean isOptional() {
    return optional;
  }

  /**
   * @generated
   */
  @Override
  public void setOptional(boolean newOptional) {
    boolean oldOptional = optional;
    optional = newOptional;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.ATTRIBUTE__OPTIONAL, oldOptional, optional));
    }
  }

  /**
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case DmtPackage.ATTRIBUTE__PROPERTIES:
      return ((InternalEList<?>) getProperties()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.ATTRIBUTE__PROPERTIES:
      return getProperties();
    case DmtPackage.ATTRIBUTE__ARRAY:
      return isArray();
    case DmtPackage.ATTRIBUTE__OPTIONAL:
      return isOptional();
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
    case DmtPackage.ATTRIBUTE__PROPERTIES:
      getProperties().clear();
      getProperties().addAll((Collection<? extends Property>) newValue);
      return;
    case DmtPackage.ATTRIBUTE__ARRAY:
      setArray((Boolean) newValue);
      return;
    case DmtPackage.ATTRIBUTE__OPTIONAL:
      setOptional((Boolean) newValue);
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
    case DmtPackage.ATTRIBUTE__PROPERTIES:
      getProperties().clear();
      return;
    case DmtPackage.ATTRIBUTE__ARRAY:
      setArray(ARRAY_EDEFAULT);
      return;
    case DmtPackage.ATTRIBUTE__OPTIONAL:
      setOptional(OPTIONAL_EDEFAULT);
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
    case DmtPackage.ATTRIBUTE__PROPERTIES:
      return properties != null && !properties.isEmpty();
    case DmtPackage.ATTRIBUTE__ARRAY:
      return array != ARRAY_EDEFAULT;
    case DmtPackage.ATTRIBUTE__OPTIONAL:
      return optional != OPTIONAL_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  /**
   * @generated
   */
  @Override
  public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
    if (baseClass == LocalNameContext.class) {
      return -1;
    }
    if (baseClass == PropertyContainer.class) {
      switch (derivedFeatureID) {
      case DmtPackage.ATTRIBUTE__PROPERTIES:
        return DmtPackage.PROPERTY_CONTAINER__PROPERTIES;
      default:
        return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  /**
   * @generated
   */
  @Override
  public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
    if (baseClass == LocalNameContext.class) {
      return -1;
    }
    if (baseClass == PropertyContainer.class) {
      switch (baseFeatureID) {
      case DmtPackage.PROPERTY_CONTAINER__PROPERTIES:
        return DmtPackage.ATTRIBUTE__PROPERTIES;
      default:
        return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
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
    result.append(" (array: ");
    result.append(array);
    result.append(", optional: ");
    result.append(optional);
    result.append(')');
    return result.toString();
  }

} // AttributeImpl
