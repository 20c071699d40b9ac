package no.dranorix.ocean.dmt.impl;

import java.util.Collection;

import no.dranorix.ocean.dmt.Dimension;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.PrimitiveArrayAttributeInstance;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Primitive Array Attribute Instance</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.PrimitiveArrayAttributeInstanceImpl#getDimensions <em>Dimensions</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class PrimitiveArrayAttributeInstanceImpl extends AttributeInstanceImpl implements PrimitiveArrayAttributeInstance {
  /**
   * @generated
   * @ordered
   */
  protected EList<Dimension> dimensions;

  /**
   * @generated
   */
  protected PrimitiveArrayAttributeInstanceImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE;
  }

  /**
   * @generated
   */
  @Override
  public EList<Dimension> getDimensions() {
    if (dimensions == null) {
      dimensions = new EObjectContainmentEList<>(Dimension.class, this, DmtPackage.PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE__DIMENSIONS);
    }
    return dimensions;
  }

  /**
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case DmtPackage.PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE__DIMENSIONS:
      return ((InternalEList<?>) getDimensions()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE__DIMENSIONS:
      return getDimensions();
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
    case DmtPackage.PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE__DIMENSIONS:
      getDimensions().clear();
      getDimensions().addAll((Collection<? extends Dimension>) newValue);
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
    case DmtPackage.PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE__DIMENSIONS:
      getDimensions().clear();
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
    case DmtPackage.PRIMITIVE_ARRAY_ATTRIBUTE_INSTANCE__DIMENSIONS:
      return dimensions != null && !dimensions.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} // PrimitiveArrayAttributeInstanceImpl
