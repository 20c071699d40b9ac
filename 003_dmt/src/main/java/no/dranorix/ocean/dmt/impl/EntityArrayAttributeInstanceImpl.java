package no.dranorix.ocean.dmt.impl;

import java.util.Collection;

import no.marintek.sima.model.utility.ListUtils;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.Entity;
import no.dranorix.ocean.dmt.EntityArrayAttributeInstance;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Entity Array Attribute Instance</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.EntityArrayAttributeInstanceImpl#getValues <em>Values</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EntityArrayAttributeInstanceImpl extends AttributeInstanceImpl implements EntityArrayAttributeInstance {
  /**
   * @generated
   * @ordered
   */
  protected EList<Entity> values;

  /**
   * @generated
   */
  protected EntityArrayAttributeInstanceImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.ENTITY_ARRAY_ATTRIBUTE_INSTANCE;
  }

  /**
   * @generated
   */
  @Override
  public EList<Entity> getValues() {
    if (values == null) {
      values = new EObjectContainmentEList<>(Entity.class, this, DmtPackage.ENTITY_ARRAY_ATTRIBUTE_INSTANCE__VALUES);
    }
    return values;
  }

  /**
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case DmtPackage.ENTITY_ARRAY_ATTRIBUTE_INSTANCE__VALUES:
      return ((InternalEList<?>) getValues()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.ENTITY_ARRAY_ATTRIBUTE_INSTANCE__VALUES:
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
    case DmtPackage.ENTITY_ARRAY_ATTRIBUTE_INSTANCE__VALUES:
      getValues().clear();
      getValues().addAll((Collection<? extends Entity>) newValue);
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
    case DmtPackage.ENTITY_ARRAY_ATTRIBUTE_INSTANCE__VALUES:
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
    case DmtPackage.ENTITY_ARRAY_ATTRIBUTE_INSTANCE__VALUES:
      return values != null && !values.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  // ======================================================================== //
  // Exporting this model object
  // ======================================================================== //

  @Override
  public void toDocument(Document parent) {
    parent.setDocuments(getName(), ListUtils.map(getValues(), Entity::toDocument));
  }

} // EntityArrayAttributeInstanceImpl
