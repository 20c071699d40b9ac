package no.dranorix.ocean.dmt.impl;

import no.dranorix.ocean.dmt.AttributeInstance;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.IntegerArrayAttributeInstance;
import no.dranorix.ocean.dmt.IntegerAttribute;
import no.dranorix.ocean.dmt.IntegerAttributeInstance;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Integer Attribute</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.IntegerAttributeImpl#getDefaultValue <em>Default Value</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class IntegerAttributeImpl extends PrimitiveAttributeImpl implements IntegerAttribute {
  /**
   * @generated
   * @ordered
   */
  protected static final int DEFAULT_VALUE_EDEFAULT = 0;

  /**
   * @generated
   * @ordered
   */
  protected int defaultValue = DEFAULT_VALUE_EDEFAULT;

  /**
   * @generated
   * @ordered
   */
  protected boolean defaultValueESet;

  /**
   * @generated
   */
  protected IntegerAttributeImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.INTEGER_ATTRIBUTE;
  }

  /**
   * @generated
   */
  @Override
  public int getDefaultValue() {
    return defaultValue;
  }

  /**
   * @generated
   */
  @Override
  public void setDefaultValue(int newDefaultValue) {
    int oldDefaultValue = defaultValue;
    defaultValue = newDefaultValue;
    boolean oldDefaultValueESet = defaultValueESet;
    defaultValueESet = true;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.INTEGER_ATTRIBUTE__DEFAULT_VALUE,
        oldDefaultValue, defaultValue, !oldDefaultValueESet));
    }
  }

  /**
   * @generated
   */
  @Override
  public void unsetDefaultValue() {
    int oldDefaultValue = defaultValue;
    boolean oldDefaultValueESet = defaultValueESet;
    defaultValue = DEFAULT_VALUE_EDEFAULT;
    defaultValueESet = false;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, DmtPackage.INTEGER_ATTRIBUTE__DEFAULT_VALUE,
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
    case DmtPackage.INTEGER_ATTRIBUTE__DEFAULT_VALUE:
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
    case DmtPackage.INTEGER_ATTRIBUTE__DEFAULT_VALUE:
      setDefaultValue((Integer) newValue);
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
    case DmtPackage.INTEGER_ATTRIBUTE__DEFAULT_VALUE:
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
    case DmtPackage.INTEGER_ATTRIBUTE__DEFAULT_VALUE:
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
    result.append(" (defaultValue: ");
    if (defaultValueESet) {
      result.append(defaultValue);
    } else {
      result.append("<unset>");
    }
    result.append(')');
    return result.toString();
  }

  @Override
  public String getDMTType() {
    return "integer";
  }

  @Override
  public String getDefaultAsString() {
    return isSetDefaultValue() ? String.valueOf(getDefaultValue()) : null;
  }

  @Override
  public void setDefaultFromString(String defaultValueLiteral) {
    setDefaultValue(Integer.parseInt(defaultValueLiteral));
  }

  @Override
  public AttributeInstance createInstance() {
    if (isArray()) {
      IntegerArrayAttributeInstance values = DmtFactory.eINSTANCE.createIntegerArrayAttributeInstance();
      values.setName(getName());
      return values;
    }
    IntegerAttributeInstance value = DmtFactory.eINSTANCE.createIntegerAttributeInstance();
    value.setName(getName());
    value.setValue(getDefaultValue());
    return value;
  }

} // IntegerAttributeImpl
