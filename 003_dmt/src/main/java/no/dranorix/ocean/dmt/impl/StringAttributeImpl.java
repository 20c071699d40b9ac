package no.dranorix.ocean.dmt.impl;

import no.dranorix.ocean.dmt.AttributeInstance;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.StringArrayAttributeInstance;
import no.dranorix.ocean.dmt.StringAttribute;
import no.dranorix.ocean.dmt.StringAttributeInstance;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>String Attribute</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.StringAttributeImpl#getDefaultValue <em>Default Value</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class StringAttributeImpl extends PrimitiveAttributeImpl implements StringAttribute {
  /**
   * @generated
   * @ordered
   */
  protected static final String DEFAULT_VALUE_EDEFAULT = null;

  /**
   * @generated
   * @ordered
   */
  protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

  /**
   * @generated
   * @ordered
   */
  protected boolean defaultValueESet;

  /**
   * @generated
   */
  protected StringAttributeImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.STRING_ATTRIBUTE;
  }

  /**
   * @generated
   */
  @Override
  public String getDefaultValue() {
    return defaultValue;
  }

  /**
   * @generated
   */
  @Override
  public void setDefaultValue(String newDefaultValue) {
    String oldDefaultValue = defaultValue;
    defaultValue = newDefaultValue;
    boolean oldDefaultValueESet = defaultValueESet;
    defaultValueESet = true;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.STRING_ATTRIBUTE__DEFAULT_VALUE,
        oldDefaultValue, defaultValue, !oldDefaultValueESet));
    }
  }

  /**
   * @generated
   */
  @Override
  public void unsetDefaultValue() {
    String oldDefaultValue = defaultValue;
    boolean oldDefaultValueESet = defaultValueESet;
    defaultValue = DEFAULT_VALUE_EDEFAULT;
    defaultValueESet = false;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, DmtPackage.STRING_ATTRIBUTE__DEFAULT_VALUE,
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
    case DmtPackage.STRING_ATTRIBUTE__DEFAULT_VALUE:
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
    case DmtPackage.STRING_ATTRIBUTE__DEFAULT_VALUE:
      setDefaultValue((String) newValue);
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
    case DmtPackage.STRING_ATTRIBUTE__DEFAULT_VALUE:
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
    case DmtPackage.STRING_ATTRIBUTE__DEFAULT_VALUE:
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
    return "string";
  }

  @Override
  public String getDefaultAsString() {
    return isSetDefaultValue() ? getDefaultValue() : null;
  }

  @Override
  public void setDefaultFromString(String defaultValueLiteral) {
    setDefaultValue(defaultValueLiteral);
  }

  @Override
  public AttributeInstance createInstance() {
    if (isArray()) {
      StringArrayAttributeInstance values = DmtFactory.eINSTANCE.createStringArrayAttributeInstance();
      values.setName(getName());
      return values;
    }
    StringAttributeInstance value = DmtFactory.eINSTANCE.createStringAttributeInstance();
    value.setName(getName());
    value.setValue(getDefaultValue());
    return value;
  }

} // StringAttributeImpl
