package no.dranorix.ocean.dmt.impl;

import no.dranorix.ocean.dmt.AttributeInstance;
import no.dranorix.ocean.dmt.Dimension;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.NumberArrayAttributeInstance;
import no.dranorix.ocean.dmt.NumberAttribute;
import no.dranorix.ocean.dmt.NumberAttributeInstance;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Number Attribute</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.NumberAttributeImpl#getUnit <em>Unit</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.NumberAttributeImpl#getDefaultValue <em>Default Value</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class NumberAttributeImpl extends PrimitiveAttributeImpl implements NumberAttribute {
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
   * @ordered
   */
  protected static final double DEFAULT_VALUE_EDEFAULT = 0.0;

  /**
   * @generated
   * @ordered
   */
  protected double defaultValue = DEFAULT_VALUE_EDEFAULT;

  /**
   * @generated
   * @ordered
   */
  protected boolean defaultValueESet;

  /**
   * @generated
   */
  protected NumberAttributeImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.NUMBER_ATTRIBUTE;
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
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.NUMBER_ATTRIBUTE__UNIT, oldUnit, unit));
    }
  }

  /**
   * @generated
   */
  @Override
  public double getDefaultValue() {
    return defaultValue;
  }

  /**
   * @generated
   */
  @Override
  public void setDefaultValue(double newDefaultValue) {
    double oldDefaultValue = defaultValue;
    defaultValue = newDefaultValue;
    boolean oldDefaultValueESet = defaultValueESet;
    defaultValueESet = true;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.NUMBER_ATTRIBUTE__DEFAULT_VALUE,
        oldDefaultValue, defaultValue, !oldDefaultValueESet));
    }
  }

  /**
   * @generated
   */
  @Override
  public void unsetDefaultValue() {
    double oldDefaultValue = defaultValue;
    boolean oldDefaultValueESet = defaultValueESet;
    defaultValue = DEFAULT_VALUE_EDEFAULT;
    defaultValueESet = false;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, DmtPackage.NUMBER_ATTRIBUTE__DEFAULT_VALUE,
        oldDefaultValue, DEFAULT_VALUE_EDEFAULT, oldDefaultValueESet));
    }
  }

  /**
   * @generated
   */
  @Override
  public boolean isSetDefaultValue() {
    return defaultValueESet;
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.NUMBER_ATTRIBUTE__UNIT:
      return getUnit();
    case DmtPackage.NUMBER_ATTRIBUTE__DEFAULT_VALUE:
      return getDefaultValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case DmtPackage.NUMBER_ATTRIBUTE__UNIT:
      setUnit((String) newValue);
      return;
    case DmtPackage.NUMBER_ATTRIBUTE__DEFAULT_VALUE:
      setDefaultValue((Double) newValue);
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
    case DmtPackage.NUMBER_ATTRIBUTE__UNIT:
      setUnit(UNIT_EDEFAULT);
      return;
    case DmtPackage.NUMBER_ATTRIBUTE__DEFAULT_VALUE:
      unsetDefaultValue();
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
    case DmtPackage.NUMBER_ATTRIBUTE__UNIT:
      return UNIT_EDEFAULT == null ? unit != null : !UNIT_EDEFAULT.equals(unit);
    case DmtPackage.NUMBER_ATTRIBUTE__DEFAULT_VALUE:
      return isSetDefaultValue();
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
    result.append(" (unit: ");
    result.append(unit);
    result.append(", defaultValue: ");
    if (defaultValueESet) {
      result.append(defaultValue);
    } else {
      result.append("<unset>");
    }
    result.append(')');
    return result.toString();
  }

  /**
   * The unit of the default value; null for any other feature.
   */
  @Override
  public String getUnit(EStructuralFeature feature) {
    return feature == DmtPackage.Literals.NUMBER_ATTRIBUTE__DEFAULT_VALUE ? getUnit() : null;
  }

  @Override
  public String getDMTType() {
    return "number";
  }

  @Override
  public String getDefaultAsString() {
    return isSetDefaultValue() ? String.valueOf(getDefaultValue()) : null;
  }

  @Override
  public void setDefaultFromString(String defaultValueLiteral) {
    setDefaultValue(Double.parseDouble(defaultValueLiteral));
  }

  /**
   * An array gets the attribute's unit and a copy of its dimensions, and is initialized when every
   * dimension has a size; a single value starts at the default.
   */
  @Override
  public AttributeInstance createInstance() {
    if (isArray()) {
      NumberArrayAttributeInstance values = DmtFactory.eINSTANCE.createNumberArrayAttributeInstance();
      values.setName(getName());
      values.setUnit(getUnit());
      values.getDimensions().addAll(EcoreUtil.copyAll(getDimensions()));
      if (!getDimensions().isEmpty() && getDimensions().stream().allMatch(Dimension::isSetValue)) {
        values.initialize();
      }
      return values;
    }
    NumberAttributeInstance value = DmtFactory.eINSTANCE.createNumberAttributeInstance();
    value.setName(getName());
    value.setUnit(getUnit());
    value.setValue(getDefaultValue());
    return value;
  }

} // NumberAttributeImpl
