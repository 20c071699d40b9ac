package no.dranorix.ocean.dmt.impl;

import no.marintek.sima.impl.NamedObjectImpl;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.NamedElement;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Named Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class NamedElementImpl extends NamedObjectImpl implements NamedElement {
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
