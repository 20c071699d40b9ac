package no.dranorix.ocean.dmt.impl;

import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.NumberAttributeInstance;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Number Attribute Instance</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.NumberAttributeInstanceImpl#getValue <em>Value</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.NumberAttributeInstanceImpl#getUnit <em>Unit</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class NumberAttributeInstanceImpl extends AttributeInstanceImpl implements NumberAttributeInstance {
  /**
   * @generated
   * @ordered
   */
  protected static final double VALUE_EDEFAULT = 0.0;

  /**
   * @generated
   * @ordered
   */
  protected double value = VALUE_EDEFAULT;

  /**
   * @generated
   * @ordered
   */
  protected static final String UNIT_EDEFAULT = null;

  /**
   * @generated
   * @ordered
   */
  protected String unit = UNIT_EDEFAULT;

  /**
   * @generated
   */
  protected NumberAttributeInstanceImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.NUMBER_ATTRIBUTE_INSTANCE;
  }

  /**
   * @generated
   */
  @Override
  public double getValue() {
    return value;
  }

  /**
   * @generated
   */
  @Override
  public void setValue(double newValue) {
    double oldValue = value;
    value = newValue;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.NUMBER_ATTRIBUTE_INSTANCE__VALUE, oldValue, value));
    }
  }

  /**
   * @generated
   */
  @Override
  public String getUnit() {
    return unit;
  }

  /**
   * @generated
   */
  @Override
  public void setUnit(String newUnit) {
    String oldUnit = unit;
    unit = newUnit;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.NUMBER_ATTRIBUTE_INSTANCE__UNIT, oldUnit, unit));
    }
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.NUMBER_ATTRIBUTE_INSTANCE__VALUE:
      return getValue();
    case DmtPackage.NUMBER_ATTRIBUTE_INSTANCE__UNIT:
      return getUnit();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case DmtPackage.NUMBER_ATTRIBUTE_INSTANCE__VALUE:
      setValue((Double) newValue);
      return;
    case DmtPackage.NUMBER_ATTRIBUTE_INSTANCE__UNIT:
      setUnit((String) newValue);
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
    case DmtPackage.NUMBER_ATTRIBUTE_INSTANCE__VALUE:
      setValue(VALUE_EDEFAULT);
      return;
    case DmtPackage.NUMBER_ATTRIBUTE_INSTANCE__UNIT:
      setUnit(UNIT_EDEFAULT);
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
    case DmtPackage.NUMBER_ATTRIBUTE_INSTANCE__VALUE:
      return value != VALUE_EDEFAULT;
    case DmtPackage.NUMBER_ATTRIBUTE_INSTANCE__UNIT:
      return UNIT_EDEFAULT == null ? unit != null : !UNIT_EDEFAULT.equals(unit);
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
    result.append(", unit: ");
    result.append(unit);
    result.append(')');
    return result.toString();
  }

  /**
   * The unit of the value; null for any other feature.
   */
  @Override
  public String getUnit(EStructuralFeature feature) {
    return feature == DmtPackage.Literals.NUMBER_ATTRIBUTE_INSTANCE__VALUE ? getUnit() : null;
  }

  // ======================================================================== //
  // Exporting this model object
  // ======================================================================== //

  @Override
  public void toDocument(Document parent) {
    parent.setDouble(getName(), getValue());
  }

} // NumberAttributeInstanceImpl
