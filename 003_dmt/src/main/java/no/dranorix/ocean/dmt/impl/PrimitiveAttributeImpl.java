package no.dranorix.ocean.dmt.impl;

import java.util.Collection;
import java.util.Optional;

import no.marintek.sima.model.utility.ListUtils;
import no.dranorix.ocean.dmt.Dimension;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.PrimitiveAttribute;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Primitive Attribute</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.PrimitiveAttributeImpl#getDimensions <em>Dimensions</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class PrimitiveAttributeImpl extends AttributeImpl implements PrimitiveAttribute {
  /**
   * @generated
   * @ordered
   */
  protected EList<Dimension> dimensions;

  /**
   * @generated
   */
  protected PrimitiveAttributeImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.PRIMITIVE_ATTRIBUTE;
  }

  /**
   * @generated
   */
  @Override
  public EList<Dimension> getDimensions() {
    if (dimensions == null) {
      dimensions = new EObjectContainmentEList<>(Dimension.class, this, DmtPackage.PRIMITIVE_ATTRIBUTE__DIMENSIONS);
    }
    return dimensions;
  }

  /**
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case DmtPackage.PRIMITIVE_ATTRIBUTE__DIMENSIONS:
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
    case DmtPackage.PRIMITIVE_ATTRIBUTE__DIMENSIONS:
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
    case DmtPackage.PRIMITIVE_ATTRIBUTE__DIMENSIONS:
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
    case DmtPackage.PRIMITIVE_ATTRIBUTE__DIMENSIONS:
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
    case DmtPackage.PRIMITIVE_ATTRIBUTE__DIMENSIONS:
      return dimensions != null && !dimensions.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  // ======================================================================== //
  // Exporting this model object
  // ======================================================================== //

  @Override
  public Optional<Document> toDocument(boolean includeDefault) {
    Document doc = new Document();
    doc.setName(getName());
    doc.setType("core:BlueprintAttribute");
    doc.setString("attributeType", getDMTType());
    if (isArray()) {
      // "*" for unconstrained dimensions, otherwise "2,3"; a dimension without a value is a "*"
      doc.setString("dimensions", getDimensions().isEmpty() ? "*"
          : ListUtils.toString(ListUtils.map(getDimensions(), d -> d.isSetValue() ? String.valueOf(d.getValue()) : "*"), ","));
    }
    doc.setBoolean("optional", isOptional());
    doc.setString("description", getDescription(), false);
    if (includeDefault) {
      writeDefault(doc);
    }
    return Optional.of(doc);
  }

  /**
   * Writes the default, when there is one, as a string under "default".
   */
  protected void writeDefault(Document aDoc) {
    String defaultValue = getDefaultAsString();
    if (defaultValue != null) {
      aDoc.setString("default", defaultValue);
    }
  }

} // PrimitiveAttributeImpl
