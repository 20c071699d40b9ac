package no.dranorix.ocean.dmt.impl;

import java.util.Collection;

import no.marintek.sima.impl.NamedImpl;
import no.dranorix.ocean.dmt.AttributeInstance;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.Entity;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Entity</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.EntityImpl#getType <em>Type</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.EntityImpl#getAttributes <em>Attributes</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EntityImpl extends NamedImpl implements Entity {
  /**
   * @generated
   * @ordered
   */
  protected static final String TYPE_EDEFAULT = null;

  /**
   * @generated
   * @ordered
   */
  protected String type = TYPE_EDEFAULT;

  /**
   * @generated
   * @ordered
   */
  protected EList<AttributeInstance> attributes;

  /**
   * @generated
   */
  protected EntityImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.ENTITY;
  }

  /**
   * @generated
   */
  @Override
  public String getType() {
    return type;
  }

  /**
   * @generated
   */
  @Override
  public void setType(String newType) {
    String oldType = type;
    type = newType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.ENTITY__TYPE, oldType, type));
    }
  }

  /**
   * @generated
   */
  @Override
  public EList<AttributeInstance> getAttributes() {
    if (attributes == null) {
      attributes = new EObjectContainmentEList<>(AttributeInstance.class, this, DmtPackage.ENTITY__ATTRIBUTES);
    }
    return attributes;
  }

  /**
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case DmtPackage.ENTITY__ATTRIBUTES:
      return ((InternalEList<?>) getAttributes()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.ENTITY__TYPE:
      return getType();
    case DmtPackage.ENTITY__ATTRIBUTES:
      return getAttributes();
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
    case DmtPackage.ENTITY__TYPE:
      setType((String) newValue);
      return;
    case DmtPackage.ENTITY__ATTRIBUTES:
      getAttributes().clear();
      getAttributes().addAll((Collection<? extends AttributeInstance>) newValue);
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
    case DmtPackage.ENTITY__TYPE:
      setType(TYPE_EDEFAULT);
      return;
    case DmtPackage.ENTITY__ATTRIBUTES:
      getAttributes().clear();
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
    case DmtPackage.ENTITY__TYPE:
      return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
    case DmtPackage.ENTITY__ATTRIBUTES:
      return attributes != null && !attributes.isEmpty();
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
    result.append(" (type: ");
    result.append(type);
    result.append(')');
    return result.toString();
  }

} // EntityImpl
