package no.dranorix.ocean.dmt.impl;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.dmt.Dimension;
import no.dranorix.ocean.dmt.DmtPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Dimension</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.DimensionImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DimensionImpl extends MOAOImpl implements Dimension {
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
   * @ordered
   */
  protected boolean valueESet;

  /**
   * @generated
   */
  protected DimensionImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.DIMENSION;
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
    boolean oldValueESet = valueESet;
    valueESet = true;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.DIMENSION__VALUE, oldValue, value, !oldValueESet));
    }
  }

  /**
   * @generated
   */
  @Override
  public void unsetValue() {
    int oldValue = value;
    boolean oldValueESet = valueESet;
    value = VALUE_EDEFAULT;
    valueESet = false;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, DmtPackage.DIMENSION__VALUE, oldValue, VALUE_EDEFAULT,
        oldValueESet));
    }
  }

  /**
   * @generated
   */
  @Override
  public boolean isSetValue() {
    return valueESet;
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.DIMENSION__VALUE:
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
    case DmtPackage.DIMENSION__VALUE:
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
    case DmtPackage.DIMENSION__VALUE:
      unsetValue();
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
    case DmtPackage.DIMENSION__VALUE:
      return isSetValue();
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
    if (valueESet) {
      result.append(value);
    } else {
      result.append("<unset>");
    }
    result.append(')');
    return result.toString();
  }

} // DimensionImpl
