package no.dranorix.ocean.dmt.impl;

import java.util.Collection;

import no.dranorix.ocean.dmt.Dimension;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.NumberArrayAttributeInstance;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Number Array Attribute Instance</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.NumberArrayAttributeInstanceImpl#getValues <em>Values</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.NumberArrayAttributeInstanceImpl#getUnit <em>Unit</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class NumberArrayAttributeInstanceImpl extends PrimitiveArrayAttributeInstanceImpl implements NumberArrayAttributeInstance {
  /**
   * @generated
   * @ordered
   */
  protected EList<Double> values;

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
  protected NumberArrayAttributeInstanceImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.NUMBER_ARRAY_ATTRIBUTE_INSTANCE;
  }

  /**
   * @generated
   */
  @Override
  public EList<Double> getValues() {
    if (values == null) {
      values = new EDataTypeEList<>(Double.class, this, DmtPackage.NUMBER_ARRAY_ATTRIBUTE_INSTANCE__VALUES);
    }
    return values;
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
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.NUMBER_ARRAY_ATTRIBUTE_INSTANCE__UNIT, oldUnit, unit));
    }
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.NUMBER_ARRAY_ATTRIBUTE_INSTANCE__VALUES:
      return getValues();
    case DmtPackage.NUMBER_ARRAY_ATTRIBUTE_INSTANCE__UNIT:
      return getUnit();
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
    case DmtPackage.NUMBER_ARRAY_ATTRIBUTE_INSTANCE__VALUES:
      getValues().clear();
      getValues().addAll((Collection<? extends Double>) newValue);
      return;
    case DmtPackage.NUMBER_ARRAY_ATTRIBUTE_INSTANCE__UNIT:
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
    case DmtPackage.NUMBER_ARRAY_ATTRIBUTE_INSTANCE__VALUES:
      getValues().clear();
      return;
    case DmtPackage.NUMBER_ARRAY_ATTRIBUTE_INSTANCE__UNIT:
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
    case DmtPackage.NUMBER_ARRAY_ATTRIBUTE_INSTANCE__VALUES:
      return values != null && !values.isEmpty();
    case DmtPackage.NUMBER_ARRAY_ATTRIBUTE_INSTANCE__UNIT:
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
    result.append(" (values: ");
    result.append(values);
    result.append(", unit: ");
    result.append(unit);
    result.append(')');
    return result.toString();
  }

  /**
   * The unit of the values; null for any other feature.
   */
  @Override
  public String getUnit(EStructuralFeature feature) {
    return feature == DmtPackage.Literals.NUMBER_ARRAY_ATTRIBUTE_INSTANCE__VALUES ? getUnit() : null;
  }

  /**
   * Sizes the values to the product of the dimensions: missing values are added as 0.0, values
   * beyond the size are removed.
   */
  @Override
  public void initialize() {
    int size = 1;
    for (Dimension dimension : getDimensions()) {
      size *= dimension.getValue();
    }
    EList<Double> values = getValues();
    while (values.size() > size) {
      values.remove(values.size() - 1);
    }
    while (values.size() < size) {
      values.add(0.0);
    }
  }

  // ======================================================================== //
  // Exporting this model object
  // ======================================================================== //

  @Override
  public void toDocument(Document parent) {
    parent.setDoubles(getName(), getValues());
  }

} // NumberArrayAttributeInstanceImpl
