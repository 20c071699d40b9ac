package no.dranorix.ocean.dmt.impl;

import java.util.Collection;

import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.IntegerArrayAttributeInstance;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Integer Array Attribute Instance</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.IntegerArrayAttributeInstanceImpl#getValues <em>Values</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class IntegerArrayAttributeInstanceImpl extends AttributeInstanceImpl implements IntegerArrayAttributeInstance {
  /**
   * @generated
   * @ordered
   */
  protected EList<Integer> values;

  /**
   * @generated
   */
  protected IntegerArrayAttributeInstanceImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.INTEGER_ARRAY_ATTRIBUTE_INSTANCE;
  }

  /**
   * @generated
   */
  @Override
  public EList<Integer> getValues() {
    if (values == null) {
      values = new EDataTypeEList<>(Integer.class, this, DmtPackage.INTEGER_ARRAY_ATTRIBUTE_INSTANCE__VALUES);
    }
    return values;
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.INTEGER_ARRAY_ATTRIBUTE_INSTANCE__VALUES:
      return getValues();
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
    case DmtPackage.INTEGER_ARRAY_ATTRIBUTE_INSTANCE__VALUES:
      getValues().clear();
      getValues().addAll((Collection<? extends Integer>) newValue);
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
    case DmtPackage.INTEGER_ARRAY_ATTRIBUTE_INSTANCE__VALUES:
      getValues().clear();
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
    case DmtPackage.INTEGER_ARRAY_ATTRIBUTE_INSTANCE__VALUES:
      return values != null && !values.isEmpty();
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
    result.append(')');
    return result.toString();
  }

  // ======================================================================== //
  // Exporting this model object
  // ======================================================================== //

  @Override
  public void toDocument(Document parent) {
    parent.setInts(getName(), getValues());
  }

} // IntegerArrayAttributeInstanceImpl
