package no.dranorix.ocean.dmt.impl;

import no.marintek.sima.impl.NamedImpl;
import no.dranorix.ocean.dmt.AttributeInstance;
import no.dranorix.ocean.dmt.DmtPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Attribute Instance</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class AttributeInstanceImpl extends NamedImpl implements AttributeInstance {
  /**
   * @generated
   */
  protected AttributeInstanceImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.ATTRIBUTE_INSTANCE;
  }

} // AttributeInstanceImpl
