package no.dranorix.ocean.dmt.impl;

import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.IntegerAttributeInstance;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Integer Attribute Instance</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.IntegerAttributeInstanceImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class IntegerAttributeInstanceImpl extends AttributeInstanceImpl implements IntegerAttributeInstance {
  /**
   * @generated
   * @ordered
   */
  protected static final int VALUE_EDEFAULT = 0;

  /**
   * @generated
   * @ordered
   */
  protected int value = VALUE_EDEFAULT;

  /**
   * @generated
   */
  protected IntegerAttributeInstanceImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.INTEGER_ATTRIBUTE_INSTANCE;
  }

  /**
   * @generated
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * @generated
   */
  @Override
  public void setValue(int newValue) {
    int oldValue = value;
    value = newValue;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.INTEGER_ATTRIBUTE_INSTANCE__VALUE, oldValue, value));
    }
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.INTEGER_ATTRIBUTE_INSTANCE__VALUE:
      return getValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case DmtPackage.INTEGER_ATTRIBUTE_INSTANCE__VALUE:
      setValue((Integer) newValue);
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
    case DmtPackage.INTEGER_ATTRIBUTE_INSTANCE__VALUE:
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
    case DmtPackage.INTEGER_ATTRIBUTE_INSTANCE__VALUE:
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
    parent.setInt(getName(), getValue());
  }

} // IntegerAttributeInstanceImpl
