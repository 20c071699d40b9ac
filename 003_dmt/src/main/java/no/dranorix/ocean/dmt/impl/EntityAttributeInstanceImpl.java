package no.dranorix.ocean.dmt.impl;

import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.Entity;
import no.dranorix.ocean.dmt.EntityAttributeInstance;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Entity Attribute Instance</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.EntityAttributeInstanceImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EntityAttributeInstanceImpl extends AttributeInstanceImpl implements EntityAttributeInstance {
  /**
   * @generated
   * @ordered
   */
  protected Entity value;

  /**
   * @generated
   */
  protected EntityAttributeInstanceImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.ENTITY_ATTRIBUTE_INSTANCE;
  }

  /**
   * @generated
   */
  @Override
  public Entity getValue() {
    return value;
  }

  /**
   * @generated
   */
  public NotificationChain basicSetValue(Entity newValue, NotificationChain msgs) {
    Entity oldValue = value;
    value = newValue;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DmtPackage.ENTITY_ATTRIBUTE_INSTANCE__VALUE, oldValue, newValue);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  /**
   * @generated
   */
  @Override
  public void setValue(Entity newValue) {
    if (newValue != value) {
      NotificationChain msgs = null;
      if (value != null) {
        msgs = ((InternalEObject) value).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DmtPackage.ENTITY_ATTRIBUTE_INSTANCE__VALUE, null, msgs);
      }
      if (newValue != null) {
        msgs = ((InternalEObject) newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DmtPackage.ENTITY_ATTRIBUTE_INSTANCE__VALUE, null, msgs);
      }
      msgs = basicSetValue(newValue, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.ENTITY_ATTRIBUTE_INSTANCE__VALUE, newValue, newValue));
    }
  }

  /**
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case DmtPackage.ENTITY_ATTRIBUTE_INSTANCE__VALUE:
      return basicSetValue(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.ENTITY_ATTRIBUTE_INSTANCE__VALUE:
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
    case DmtPackage.ENTITY_ATTRIBUTE_INSTANCE__VALUE:
      setValue((Entity) newValue);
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
    case DmtPackage.ENTITY_ATTRIBUTE_INSTANCE__VALUE:
      setValue((Entity) null);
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
    case DmtPackage.ENTITY_ATTRIBUTE_INSTANCE__VALUE:
      return value != null;
    }
    return super.eIsSet(featureID);
  }

  // ======================================================================== //
  // Exporting this model object
  // ======================================================================== //

  @Override
  public void toDocument(Document parent) {
    if (getValue() != null) {
      parent.setDocument(getName(), getValue().toDocument());
    }
  }

} // EntityAttributeInstanceImpl
