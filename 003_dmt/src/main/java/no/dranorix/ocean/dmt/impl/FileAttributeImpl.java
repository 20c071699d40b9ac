package no.dranorix.ocean.dmt.impl;

import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.FileAttribute;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>File Attribute</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class FileAttributeImpl extends StringAttributeImpl implements FileAttribute {
  /**
   * @generated
   */
  protected FileAttributeImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.FILE_ATTRIBUTE;
  }

  /**
   * The type name that DMTBlueprintReader reads back as a file attribute.
   */
  @Override
  public String getDMTType() {
    return "system/SIMOS/File";
  }

} // FileAttributeImpl
