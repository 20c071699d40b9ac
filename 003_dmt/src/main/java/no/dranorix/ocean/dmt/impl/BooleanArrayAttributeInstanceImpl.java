package no.dranorix.ocean.dmt.impl;

import java.util.Collection;

import no.dranorix.ocean.dmt.BooleanArrayAttributeInstance;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Boolean Array Attribute
 * Instance</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.BooleanArrayAttributeInstanceImpl#getValues <em>Values</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BooleanArrayAttributeInstanceImpl extends AttributeInstanceImpl
    implements BooleanArrayAttributeInstance {
  /**
   * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getValues()
   * @generated
   * @ordered
   */
  protected EList<Boolean> values;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected BooleanArrayAttributeInstanceImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.BOOLEAN_ARRAY_ATTRIBUTE_INSTANCE;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public EList<Boolean> getValues() {
    if (values == null) {
      values = new EDataTypeEList<>(Boolean.class, this,
        3);
    }
    return values;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
    switch (featureID) {
    case 3:
      return getValues();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(final int featureID, final Object newValue) {
    switch (featureID) {
    case 3:
      getValues().clear();
      getValues().addAll((Collection<? extends Boolean>) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void eUnset(final int featureID) {
    switch (featureID) {
    case 3:
      getValues().clear();
      return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public boolean eIsSet(final int featureID) {
    switch (featureID) {
    case 3:
      return values != null && !values.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String toString() {
    if (eIsProxy()) {
      return super.toString();
    }

    final StringBuilder result = new StringBuilder(super.toString());
    result.append(" (values: ");
    result.append(values);
    result.append(')');
    return result.toString();
  }

  // ======================================================================== //
  // Exporting this model object
  // ======================================================================== //

  @Override
  public void toDocument(final Document parent) {
    parent.setBooleans(getName(), getValues());
  }

} // BooleanArrayAttributeInstanceImpl
