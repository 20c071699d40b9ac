package no.dranorix.ocean.dmt.impl;

import java.util.Collection;

import no.marintek.sima.impl.MOAOImpl;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.Entity;
import no.dranorix.ocean.dmt.EntityContainer;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Entity Container</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.EntityContainerImpl#getEntities <em>Entities</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EntityContainerImpl extends MOAOImpl implements EntityContainer {
  /**
   * @generated
   * @ordered
   */
  protected EList<Entity> entities;

  /**
   * @generated
   */
  protected EntityContainerImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.ENTITY_CONTAINER;
  }

  /**
   * @generated
   */
  @Override
  public EList<Entity> getEntities() {
    if (entities == null) {
      entities = new EObjectContainmentEList<>(Entity.class, this, DmtPackage.ENTITY_CONTAINER__ENTITIES);
    }
    return entities;
  }

  /**
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case DmtPackage.ENTITY_CONTAINER__ENTITIES:
      return ((InternalEList<?>) getEntities()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.ENTITY_CONTAINER__ENTITIES:
      return getEntities();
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
    case DmtPackage.ENTITY_CONTAINER__ENTITIES:
      getEntities().clear();
      getEntities().addAll((Collection<? extends Entity>) newValue);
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
    case DmtPackage.ENTITY_CONTAINER__ENTITIES:
      getEntities().clear();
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
    case DmtPackage.ENTITY_CONTAINER__ENTITIES:
      return entities != null && !entities.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} // EntityContainerImpl
