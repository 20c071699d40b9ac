package no.dranorix.ocean.dmt.impl;

import java.util.Map;
import java.util.Optional;

import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.util.ValidationUtil;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Blueprint Attribute</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.BlueprintAttributeImpl#isExternal <em>External</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.BlueprintAttributeImpl#getType <em>Type</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.BlueprintAttributeImpl#getReference <em>Reference</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.BlueprintAttributeImpl#isContained <em>Contained</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BlueprintAttributeImpl extends AttributeImpl implements BlueprintAttribute {
  /**
   * The default value of the '{@link #isExternal() <em>External</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isExternal()
   * @generated
   * @ordered
   */
  protected static final boolean EXTERNAL_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isExternal() <em>External</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isExternal()
   * @generated
   * @ordered
   */
  protected boolean external = BlueprintAttributeImpl.EXTERNAL_EDEFAULT;

  /**
   * The cached value of the '{@link #getType() <em>Type</em>}' reference. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   * 
   * @see #getType()
   * @generated
   * @ordered
   */
  protected Blueprint type;

  /**
   * The default value of the '{@link #getReference() <em>Reference</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getReference()
   * @generated
   * @ordered
   */
  protected static final String REFERENCE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getReference() <em>Reference</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getReference()
   * @generated
   * @ordered
   */
  protected String reference = BlueprintAttributeImpl.REFERENCE_EDEFAULT;

  /**
   * The default value of the '{@link #isContained() <em>Contained</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isContained()
   * @generated
   * @ordered
   */
  protected static final boolean CONTAINED_EDEFAULT = true;

  /**
   * The cached value of the '{@link #isContained() <em>Contained</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isContained()
   * @generated
   * @ordered
   */
  protected boolean contained = BlueprintAttributeImpl.CONTAINED_EDEFAULT;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected BlueprintAttributeImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.BLUEPRINT_ATTRIBUTE;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public boolean isExternal() {
    return external;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setExternal(final boolean newExternal) {
    final boolean oldExternal = external;
    external = newExternal;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 6,
        oldExternal, external));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public Blueprint getType() {
    if (type != null && type.eIsProxy()) {
      final InternalEObject oldType = (InternalEObject) type;
      type = (Blueprint) eResolveProxy(oldType);
      if (type != oldType) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7,
            oldType, type));
        }
      }
    }
    return type;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public Blueprint basicGetType() {
    return type;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setType(final Blueprint newType) {
    final Blueprint oldType = type;
    type = newType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 7,
        oldType, type));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String getReference() {
    return reference;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setReference(final String newReference) {
    final String oldReference = reference;
    reference = newReference;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
        8, oldReference, reference));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public boolean isContained() {
    return contained;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setContained(final boolean newContained) {
    final boolean oldContained = contained;
    contained = newContained;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
        9, oldContained, contained));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
    switch (featureID) {
    case 6:
      return isExternal();
    case 7:
      if (resolve) {
        return getType();
      }
      return basicGetType();
    case 8:
      return getReference();
    case 9:
      return isContained();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void eSet(final int featureID, final Object newValue) {
    switch (featureID) {
    case 6:
      setExternal((Boolean) newValue);
      return;
    case 7:
      setType((Blueprint) newValue);
      return;
    case 8:
      setReference((String) newValue);
      return;
    case 9:
      setContained((Boolean) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void eUnset(final int featureID) {
    switch (featureID) {
    case 6:
      setExternal(BlueprintAttributeImpl.EXTERNAL_EDEFAULT);
      return;
    case 7:
      setType((Blueprint) null);
      return;
    case 8:
      setReference(BlueprintAttributeImpl.REFERENCE_EDEFAULT);
      return;
    case 9:
      setContained(BlueprintAttributeImpl.CONTAINED_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public boolean eIsSet(final int featureID) {
    switch (featureID) {
    case 6:
      return external != BlueprintAttributeImpl.EXTERNAL_EDEFAULT;
    case 7:
      return type != null;
    case 8:
      return BlueprintAttributeImpl.REFERENCE_EDEFAULT == null ? reference != null
          : !BlueprintAttributeImpl.REFERENCE_EDEFAULT.equals(reference);
    case 9:
      return contained != BlueprintAttributeImpl.CONTAINED_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String toString() {
    if (eIsProxy()) {
      return super.toString();
    }

    final StringBuilder result = new StringBuilder(super.toString());
    result.append(" (external: ");
    result.append(external);
    result.append(", reference: ");
    result.append(reference);
    result.append(", contained: ");
    result.append(contained);
    result.append(')');
    return result.toString();
  }

  @Override
  public String getDMTType() {
    if (isExternal()) {
      final String ref = getReference();
      if (StringUtil.isEmpty(ref)) {
        return null;
      }
      final String[] parts = ref.split("/");
      final int length = parts.length;
      if (length >= 1) {
        return parts[length - 1];
      }
    }
    final Blueprint blueprint = getType();
    if (blueprint == null) {
      return null;
    }
    return blueprint.getName();
  }

  @Override
  public Optional<Document> toDocument(final boolean useAlias) {
    // A remote reference exists in two variants...
    // Either its a core type and we use the attributeType to specify it,
    // Or it is something external and we use the "reference" to specify it.
    final Blueprint blueprint = getType();
    final Document doc = new Document();
    doc.setName(getName());
    doc.setType("core:BlueprintAttribute");
    doc.setString("attributeType", toAttributeType(blueprint, useAlias));
    if (isArray()) {
      doc.setString("dimensions", "*");
    }
    doc.setBoolean("contained", isContained());
    doc.setBoolean("optional", isOptional());
    doc.setString("description", getDescription(), false);
    return Optional.of(doc);
  }

  private String toAttributeType(final Blueprint bp, final boolean useAlias) {
    if (bp != null) {
      final DataModelPackage typePkg = (DataModelPackage) MOAOUtil.findParentOfClass(bp,
        DataModelPackage.class);
      final DataModelPackage pkg = (DataModelPackage) MOAOUtil.findParentOfClass(this,
        DataModelPackage.class);
      final boolean relative = typePkg == pkg;
      if (relative) {
        // Include relative path to the type since it is in a local model.
        return "./" + bp.getName();
      }
      if (!useAlias) {
        final RootPackage rp1 = (RootPackage) MOAOUtil.findParentOfClass(this, RootPackage.class);
        final RootPackage rp2 = (RootPackage) MOAOUtil.findParentOfClass(bp, RootPackage.class);
        return bp.getFullName(rp2 != rp1);
      }
      return bp.getFullName(true);
    }
    if (StringUtil.isEmpty(reference)) {
      return "?";
    }
    return reference;
  }

  @Override
  public boolean isValid(final DiagnosticChain diagnostics, final Map<Object, Object> context) {
    boolean isValid = true;
    if (isExternal()) {

      if (reference != null) {
        final String ref = reference.trim().toLowerCase().replace("core:", "system/simos/");
        final boolean known = ref.equals("system/simos/entity")
            || ref.equals("system/simos/namedentity") || ref.startsWith("sima/signals/");
        if (!known) {
          final String message = "This attribute is dependent upon an unknown external model";
          ValidationUtil.createWarning(this, DmtPackage.eINSTANCE.getBlueprintAttribute_Reference(),
            message, diagnostics);
        }
      }

      // An external attribute MUST have a reference to the external object
      isValid &= ValidationUtil.assertNonNull(this,
        DmtPackage.eINSTANCE.getBlueprintAttribute_Reference(), diagnostics);
    }
    else {
      isValid &= ValidationUtil.assertNonNull(this,
        DmtPackage.eINSTANCE.getBlueprintAttribute_Type(), diagnostics);
    }
    return isValid & super.isValid(diagnostics, context);
  }

  // Do nothing. Remote attributes are specified as a reference and not as a value
  @Override
  public void setDefaultFromString(final String defaultValueLiteral) {

  }

} // BlueprintAttributeImpl
