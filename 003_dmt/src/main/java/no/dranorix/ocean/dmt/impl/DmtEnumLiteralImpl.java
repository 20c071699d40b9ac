package no.dranorix.ocean.dmt.impl;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.dmt.DmtEnumLiteral;
import no.dranorix.ocean.dmt.DmtPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Enum Literal</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.DmtEnumLiteralImpl#getLabel <em>Label</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.DmtEnumLiteralImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DmtEnumLiteralImpl extends MOAOImpl implements DmtEnumLiteral {
  /**
   * @generated
   * @ordered
   */
  protected static final String LABEL_EDEFAULT = null;

  /**
   * @generated
   * @ordered
   */
  protected String label = LABEL_EDEFAULT;

  /**
   * @generated
   * @ordered
   */
  protected static final String VALUE_EDEFAULT = null;

  /**
   * @generated
   * @ordered
   */
  protected String value = VALUE_EDEFAULT;

  /**
   * @generated
   */
  protected DmtEnumLiteralImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.DMT_ENUM_LITERAL;
  }

  /**
   * @generated
   */
  @Override
  public String getLabel() {
    return label;
  }

  /**
   * @generated
   */
  @Override
  public void setLabel(String newLabel) {
    String oldLabel = label;
    label = newLabel;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.DMT_ENUM_LITERAL__LABEL, oldLabel, label));
    }
  }

  /**
   * @generated
   */
  @Override
  public String getValue() {
    return value;
  }

  /**
   * @generated
   */
  @Override
  public void setValue(String newValue) {
    String oldValue = value;
    value = newValue;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.DMT_ENUM_LITERAL__VALUE, oldValue, value));
    }
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.DMT_ENUM_LITERAL__LABEL:
      return getLabel();
    case DmtPackage.DMT_ENUM_LITERAL__VALUE:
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
    case DmtPackage.DMT_ENUM_LITERAL__LABEL:
      setLabel((String) newValue);
      return;
    case DmtPackage.DMT_ENUM_LITERAL__VALUE:
      setValue((String) newValue);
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
    case DmtPackage.DMT_ENUM_LITERAL__LABEL:
      setLabel(LABEL_EDEFAULT);
      return;
    case DmtPackage.DMT_ENUM_LITERAL__VALUE:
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
    case DmtPackage.DMT_ENUM_LITERAL__LABEL:
      return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
    case DmtPackage.DMT_ENUM_LITERAL__VALUE:
      return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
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
    result.append(" (label: ");
    result.append(label);
    result.append(", value: ");
    result.append(value);
    result.append(')');
    return result.toString();
  }

} // DmtEnumLiteralImpl
