package no.dranorix.ocean.dmt.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import no.marintek.sima.LocalNameContext;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.dranorix.ocean.dmt.Attribute;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.Property;
import no.dranorix.ocean.dmt.PropertyContainer;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Blueprint</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.BlueprintImpl#getProperties <em>Properties</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.BlueprintImpl#isAbstract <em>Abstract</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.BlueprintImpl#getAttributes <em>Attributes</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.BlueprintImpl#getExtensions <em>Extensions</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class BlueprintImpl extends NamedElementImpl implements Blueprint {
  /**
   * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getProperties()
   * @generated
   * @ordered
   */
  protected EList<Property> properties;

  /**
   * The default value of the '{@link #isAbstract() <em>Abstract</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isAbstract()
   * @generated
   * @ordered
   */
  protected static final boolean ABSTRACT_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isAbstract() <em>Abstract</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #isAbstract()
   * @generated
   * @ordered
   */
  protected boolean abstract_ = BlueprintImpl.ABSTRACT_EDEFAULT;

  /**
   * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' containment reference
   * list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getAttributes()
   * @generated
   * @ordered
   */
  protected EList<Attribute> attributes;

  /**
   * The cached value of the '{@link #getExtensions() <em>Extensions</em>}' reference list. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getExtensions()
   * @generated
   * @ordered
   */
  protected EList<Blueprint> extensions;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected BlueprintImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.BLUEPRINT;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public boolean isAbstract() {
    return abstract_;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setAbstract(final boolean newAbstract) {
    final boolean oldAbstract = abstract_;
    abstract_ = newAbstract;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
        4, oldAbstract, abstract_));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public EList<Attribute> getAttributes() {
    if (attributes == null) {
      attributes = new EObjectContainmentEList<>(Attribute.class, this,
        5);
    }
    return attributes;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public EList<Blueprint> getExtensions() {
    if (extensions == null) {
      extensions = new EObjectResolvingEList<>(Blueprint.class, this,
        6);
    }
    return extensions;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public EList<Property> getProperties() {
    if (properties == null) {
      properties = new EObjectContainmentEList<>(Property.class, this,
        3);
    }
    return properties;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
      final NotificationChain msgs) {
    switch (featureID) {
    case 3:
      return ((InternalEList<?>) getProperties()).basicRemove(otherEnd, msgs);
    case 5:
      return ((InternalEList<?>) getAttributes()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
    switch (featureID) {
    case 3:
      return getProperties();
    case 4:
      return isAbstract();
    case 5:
      return getAttributes();
    case 6:
      return getExtensions();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(final int featureID, final Object newValue) {
    switch (featureID) {
    case 3:
      getProperties().clear();
      getProperties().addAll((Collection<? extends Property>) newValue);
      return;
    case 4:
      setAbstract((Boolean) newValue);
      return;
    case 5:
      getAttributes().clear();
      getAttributes().addAll((Collection<? extends Attribute>) newValue);
      return;
    case 6:
      getExtensions().clear();
      getExtensions().addAll((Collection<? extends Blueprint>) newValue);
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
    case 3:
      getProperties().clear();
      return;
    case 4:
      setAbstract(BlueprintImpl.ABSTRACT_EDEFAULT);
      return;
    case 5:
      getAttributes().clear();
      return;
    case 6:
      getExtensions().clear();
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
    case 3:
      return properties != null && !properties.isEmpty();
    case 4:
      return abstract_ != BlueprintImpl.ABSTRACT_EDEFAULT;
    case 5:
      return attributes != null && !attributes.isEmpty();
    case 6:
      return extensions != null && !extensions.isEmpty();
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public int eBaseStructuralFeatureID(final int derivedFeatureID, final Class<?> baseClass) {
    if (baseClass == LocalNameContext.class) {
      return -1;
    }
    if (baseClass == PropertyContainer.class) {
      switch (derivedFeatureID) {
      case 3:
        return 2;
      default:
        return -1;
      }
    }
    return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public int eDerivedStructuralFeatureID(final int baseFeatureID, final Class<?> baseClass) {
    if (baseClass == LocalNameContext.class) {
      return -1;
    }
    if (baseClass == PropertyContainer.class) {
      switch (baseFeatureID) {
      case 2:
        return 3;
      default:
        return -1;
      }
    }
    return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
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
    result.append(" (abstract: ");
    result.append(abstract_);
    result.append(')');
    return result.toString();
  }

  // ======================================================================== //
  // Exporting this model object
  // ======================================================================== //

  @Override
  public Document asDocument() {
    final Document bpDoc = new Document();
    bpDoc.setString("name", getName());
    bpDoc.setString("type", "core:Blueprint");
    bpDoc.setString("description", getDescription());
    if (isAbstract()) {
      bpDoc.setBoolean("abstract", isAbstract());
    }
    final boolean useAlias = true;
    bpDoc.setStrings("extends", getExtensionsArray(useAlias));
    getProperties().forEach(p -> p.writeTo(bpDoc));

    // Convert every attribute to a new attribute document
    final List<Document> aDocs = new ArrayList<>();
    for (final Attribute prop : getAttributes()) {
      final Optional<Document> attributeDoc = prop.toDocument(useAlias);
      attributeDoc.ifPresent(aDoc -> {
        prop.getProperties().forEach(p -> p.writeTo(aDoc));
        aDocs.add(aDoc);
      });
    }
    // And the whole array is exported in one go to the blueprint
    if (!aDocs.isEmpty()) {
      bpDoc.setDocuments("attributes", aDocs);
    }
    return bpDoc;
  }

  private String[] getExtensionsArray(final boolean useAlias) {
    final EList<Blueprint> bpExtensions = getExtensions();
    // ONLY IF there are no extensions we check for an 'emergency' extension in case 
    // we forget to add a base class when we create the type manually. 
    if (bpExtensions.isEmpty()) {
      // This is a workaround for when some blueprint definitions has no base class set. 
      // We then look for a first-class attribute named "name" and use this knowledge about 
      // an underlying type hierarchy to set a hardcoded extension in case we have no definitions!
      final boolean hasName = (getAttribute("name") != null);
      String baseType = "core:Entity";
      if (hasName) {
        baseType = "core:NamedEntity";
      }
      return new String[] {baseType};
    }
    final DataModelPackage pkg = getPackage();
    final RootPackage rp = (RootPackage) MOAOUtil.findParentOfClass(this, RootPackage.class);
    final List<String> extensions =
        ListUtils.map(bpExtensions, bp -> toExtensionType(bp, pkg, rp, useAlias));
    return extensions.toArray(new String[0]);
  }

  private String toExtensionType(final Blueprint bp, final DataModelPackage pkg,
      final RootPackage rp, final boolean useAlias) {
    if (pkg == bp.getPackage()) {
      // Include relative path to the type since it is in a local model.
      return "./" + bp.getName();
    }
    if (!useAlias) {
      final RootPackage rp2 = (RootPackage) MOAOUtil.findParentOfClass(bp, RootPackage.class);
      if (rp2 != rp) {
        // We have an external definition that is known by a fully qualified name Otherwise we do
        // not qualify it at all...
        return bp.getFullName(true);
      }
    }
    return bp.getFullName(useAlias);
  }

} // BlueprintImpl
