package no.dranorix.ocean.dmt.impl;

import no.marintek.sima.impl.LocalNamedObjectImpl;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.NamedElement;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Named Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class NamedElementImpl extends LocalNamedObjectImpl implements NamedElement {
  /**
   * @generated
   */
  protected NamedElementImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.NAMED_ELEMENT;
  }

} // NamedElementImpl
