package no.dranorix.ocean.dmt.impl;

import java.util.Optional;

import no.marintek.sima.model.utility.MOAOUtil;
import no.dranorix.ocean.dmt.AttributeInstance;
import no.dranorix.ocean.dmt.DataModelPackage;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.EnumAttribute;
import no.dranorix.ocean.dmt.EnumAttributeInstance;
import no.dranorix.ocean.dmt.StringArrayAttributeInstance;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Enum Attribute</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link no.dranorix.ocean.dmt.impl.EnumAttributeImpl#getType <em>Type</em>}</li>
 * <li>{@link no.dranorix.ocean.dmt.impl.EnumAttributeImpl#getDefaultValue <em>Default Value</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class EnumAttributeImpl extends PrimitiveAttributeImpl implements EnumAttribute {
  /**
   * @generated
   * @ordered
   */
  protected DmtEnum type;

  /**
   * @generated
   * @ordered
   */
  protected static final String DEFAULT_VALUE_EDEFAULT = null;

  /**
   * @generated
   * @ordered
   */
  protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

  /**
   * @generated
   * @ordered
   */
  protected boolean defaultValueESet;

  /**
   * @generated
   */
  protected EnumAttributeImpl() {
    super();
  }

  /**
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return DmtPackage.Literals.ENUM_ATTRIBUTE;
  }

  /**
   * @generated
   */
  @Override
  public DmtEnum getType() {
    if (type != null && type.eIsProxy()) {
      InternalEObject oldType = (InternalEObject) type;
      type = (DmtEnum) eResolveProxy(oldType);
      if (type != oldType) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, DmtPackage.ENUM_ATTRIBUTE__TYPE, oldType, type));
        }
      }
    }
    return type;
  }

  /**
   * @generated
   */
  public DmtEnum basicGetType() {
    return type;
  }

  /**
   * @generated
   */
  @Override
  public void setType(DmtEnum newType) {
    DmtEnum oldType = type;
    type = newType;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.ENUM_ATTRIBUTE__TYPE, oldType, type));
    }
  }

  /**
   * @generated
   */
  @Override
  public String getDefaultValue() {
    return defaultValue;
  }

  /**
   * @generated
   */
  @Override
  public void setDefaultValue(String newDefaultValue) {
    String oldDefaultValue = defaultValue;
    defaultValue = newDefaultValue;
    boolean oldDefaultValueESet = defaultValueESet;
    defaultValueESet = true;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, DmtPackage.ENUM_ATTRIBUTE__DEFAULT_VALUE,
        oldDefaultValue, defaultValue, !oldDefaultValueESet));
    }
  }

  /**
   * @generated
   */
  @Override
  public void unsetDefaultValue() {
    String oldDefaultValue = defaultValue;
    boolean oldDefaultValueESet = defaultValueESet;
    defaultValue = DEFAULT_VALUE_EDEFAULT;
    defaultValueESet = false;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET, DmtPackage.ENUM_ATTRIBUTE__DEFAULT_VALUE,
        oldDefaultValue, DEFAULT_VALUE_EDEFAULT, oldDefaultValueESet));
    }
  }

  /**
   * @generated
   */
  @Override
  public boolean isSetDefaultValue() {
    return defaultValueESet;
  }

  /**
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case DmtPackage.ENUM_ATTRIBUTE__TYPE:
      if (resolve) {
        return getType();
      }
      return basicGetType();
    case DmtPackage.ENUM_ATTRIBUTE__DEFAULT_VALUE:
      return getDefaultValue();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case DmtPackage.ENUM_ATTRIBUTE__TYPE:
      setType((DmtEnum) newValue);
      return;
    case DmtPackage.ENUM_ATTRIBUTE__DEFAULT_VALUE:
      setDefaultValue((String) newValue);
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
    case DmtPackage.ENUM_ATTRIBUTE__TYPE:
      setType((DmtEnum) null);
      return;
    case DmtPackage.ENUM_ATTRIBUTE__DEFAULT_VALUE:
      unsetDefaultValue();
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
    case DmtPackage.ENUM_ATTRIBUTE__TYPE:
      return type != null;
    case DmtPackage.ENUM_ATTRIBUTE__DEFAULT_VALUE:
      return isSetDefaultValue();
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
    result.append(" (defaultValue: ");
    if (defaultValueESet) {
      result.append(defaultValue);
    } else {
      result.append("<unset>");
    }
    result.append(')');
    return result.toString();
  }

  /**
   * An enum attribute is a string attribute with an "enumType".
   */
  @Override
  public String getDMTType() {
    return "string";
  }

  /**
   * The value of the default literal; without a default, the enum's own default (its first literal).
   */
  @Override
  public String getDefaultAsString() {
    if (isSetDefaultValue()) {
      return getDefaultValue();
    }
    DmtEnum dEnum = getType();
    return dEnum != null ? dEnum.getDefaultValue() : null;
  }

  @Override
  public void setDefaultFromString(String defaultValueLiteral) {
    setDefaultValue(defaultValueLiteral);
  }

  /**
   * An array holds the literal values as strings; a single value starts at the default.
   */
  @Override
  public AttributeInstance createInstance() {
    if (isArray()) {
      StringArrayAttributeInstance values = DmtFactory.eINSTANCE.createStringArrayAttributeInstance();
      values.setName(getName());
      return values;
    }
    EnumAttributeInstance value = DmtFactory.eINSTANCE.createEnumAttributeInstance();
    value.setName(getName());
    value.setValue(getDefaultAsString());
    return value;
  }

  // ======================================================================== //
  // Exporting this model object
  // ======================================================================== //

  /**
   * Adds the "enumType": the enum's name in the same package, else its full name.
   */
  @Override
  public Optional<Document> toDocument(boolean includeDefault) {
    Optional<Document> doc = super.toDocument(includeDefault);
    DmtEnum dEnum = getType();
    if (dEnum != null) {
      boolean local = dEnum.getPackage() == MOAOUtil.findParentOfClass(this, DataModelPackage.class);
      doc.get().setString("enumType", local ? dEnum.getName() : dEnum.getFullName(true));
    }
    return doc;
  }

  /**
   * Only an explicit default is written; the enum's own default is not.
   */
  @Override
  protected void writeDefault(Document aDoc) {
    if (isSetDefaultValue()) {
      aDoc.setString("default", getDefaultValue());
    }
  }

} // EnumAttributeImpl
