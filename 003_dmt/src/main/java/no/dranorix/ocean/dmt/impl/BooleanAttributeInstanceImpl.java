package no.dranorix.ocean.dmt.impl;

import no.dranorix.ocean.dmt.BooleanAttributeInstance;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Boolean Attribute Instance</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.BooleanAttributeInstanceImpl#isValue <em>Value</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BooleanAttributeInstanceImpl extends AttributeInstanceImpl implements BooleanAttributeInstance {
  /**
   * @generated
   * @ordered
   */
  protected static final boolean VALUE_EDEFAULT = false;

  /**
   * @generated
   * @ordered
   */
  protected boolean value = VALUE_EDEFAULT;

  /**
   * @generated
   */
  protected BooleanAttributeInstanceImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.BOOLEAN_ATTRIBUTE_INSTANCE;
  }

  /**
   * @generated
   */
  @Override
  public boolean isValue() {
    return value;
  }

  /**
   * @generated
   */
  @Override
  public void setValue(boolean newValue) {
    boolean oldValue = value;
    value = newValue;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.BOOLEAN_ATTRIBUTE_INSTANCE__VALUE, oldValue, value));
    }
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.BOOLEAN_ATTRIBUTE_INSTANCE__VALUE:
      return isValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case DmtPackage.BOOLEAN_ATTRIBUTE_INSTANCE__VALUE:
      setValue((Boolean) newValue);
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
    case DmtPackage.BOOLEAN_ATTRIBUTE_INSTANCE__VALUE:
      setValue(VALUE_EDEFAULT);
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
    case DmtPackage.BOOLEAN_ATTRIBUTE_INSTANCE__VALUE:
      return value != VALUE_EDEFAULT;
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
    result.append(" (value: ");
    result.append(value);
    result.append(')');
    return result.toString();
  }

  // ======================================================================== //
  // Exporting this model object
  // ======================================================================== //

  @Override
  public void toDocument(Document parent) {
    parent.setBoolean(getName(), isValue());
  }

} // BooleanAttributeInstanceImpl
