/*
 * Creates instances of the dmt model classes, either by classifier ID through the reflective
 * create method or through one typed create method per class. init first looks for a factory
 * already registered for the model's namespace URI and builds a new one only when none is found or
 * the lookup throws, logging the failure in that case. Each typed method just constructs the
 * matching Impl class; the constructors shown in this package are protected, which is reachable
 * here because the factory shares their package. getDmtPackage returns the package this factory is
 * bound to, while the static getPackage reads the package singleton directly.
 */
package no.dranorix.ocean.dmt.impl;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.BooleanArrayAttributeInstance;
import no.dranorix.ocean.dmt.BooleanAttribute;
import no.dranorix.ocean.dmt.BooleanAttributeInstance;
import no.dranorix.ocean.dmt.BooleanProperty;
import no.dranorix.ocean.dmt.DataModelingTask;
import no.dranorix.ocean.dmt.DateAttribute;
import no.dranorix.ocean.dmt.Dimension;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtEnumLiteral;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.DmtPackage;
import no.dranorix.ocean.dmt.Entity;
import no.dranorix.ocean.dmt.EntityArrayAttributeInstance;
import no.dranorix.ocean.dmt.EntityAttributeInstance;
import no.dranorix.ocean.dmt.EntityContainer;
import no.dranorix.ocean.dmt.EnumAttribute;
import no.dranorix.ocean.dmt.EnumAttributeInstance;
import no.dranorix.ocean.dmt.FileAttribute;
import no.dranorix.ocean.dmt.IntegerArrayAttributeInstance;
import no.dranorix.ocean.dmt.IntegerAttribute;
import no.dranorix.ocean.dmt.IntegerAttributeInstance;
import no.dranorix.ocean.dmt.NamedElement;
import no.dranorix.ocean.dmt.NumberArrayAttributeInstance;
import no.dranorix.ocean.dmt.NumberAttribute;
import no.dranorix.ocean.dmt.NumberAttributeInstance;
import no.dranorix.ocean.dmt.PackageAlias;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.StringArrayAttributeInstance;
import no.dranorix.ocean.dmt.StringAttribute;
import no.dranorix.ocean.dmt.StringAttributeInstance;
import no.dranorix.ocean.dmt.StringProperty;
import no.dranorix.ocean.dmt.SubPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DmtFactoryImpl extends EFactoryImpl implements DmtFactory
{
    /**
     * Creates the default factory implementation.
     */
    public static DmtFactory init()
    {
        try
        {
            // Prefers a factory the global registry already holds, so callers share one instance
            // once the package is registered; a null result falls through to a new factory.
            DmtFactory theDmtFactory = (DmtFactory) EPackage.Registry.INSTANCE
                    .getEFactory("http://marintek.no/schemas/sima/dmt/r2");
            if (theDmtFactory != null)
            {
                return theDmtFactory;
            }
        }
        catch (Exception exception)
        {
            // A failed lookup is logged instead of thrown, and execution continues to build a new
            // factory, so init returns a factory in every case.
            EcorePlugin.INSTANCE.log(exception);
        }
        // Reached when nothing is registered or the lookup threw; this method does not register
        // the new factory itself.
        return new DmtFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     */
    public DmtFactoryImpl()
    {
        super();
    }

    @Override
    public EObject create(EClass eClass)
    {
        // Dispatches on the classifier ID of the requested class; any ID not listed, for example
        // 1, 5, 8 or 9, reaches the default branch and throws IllegalArgumentException.
        switch (eClass.getClassifierID())
        {
            case 2 :
                return createBlueprint();
            case 3 :
                return createDmtEnumLiteral();
            case 4 :
                return createDmtEnum();
            case 6 :
                return createRootPackage();
            case 7 :
                return createSubPackage();
            // Case order has no effect on dispatch, so ID 0 works the same even though it is
            // listed after 7.
            case 0 :
                return createNamedElement();
            case 10 :
                return createBlueprintAttribute();
            case 11 :
                return createNumberAttribute();
            case 12 :
                return createIntegerAttribute();
            case 13 :
                return createStringAttribute();
            case 14 :
                return createBooleanAttribute();
            case 15 :
                return createFileAttribute();
            case 16 :
                return createDateAttribute();
            case 17 :
                return createEnumAttribute();
            case 18 :
                return createDataModelingTask();
            case 19 :
                return createEntity();
            case 21 :
                return createNumberAttributeInstance();
            case 22 :
                return createStringAttributeInstance();
            case 23 :
                return createIntegerAttributeInstance();
            case 24 :
                return createBooleanAttributeInstance();
            case 25 :
                return createEnumAttributeInstance();
            case 26 :
                return createNumberArrayAttributeInstance();
            case 27 :
                return createStringArrayAttributeInstance();
            case 28 :
                return createIntegerArrayAttributeInstance();
            case 29 :
                return createBooleanArrayAttributeInstance();
            case 30 :
                return createEntityAttributeInstance();
            case 31 :
                return createEntityArrayAttributeInstance();
            case 32 :
                return createEntityContainer();
            case 33 :
                return createDimension();
            case 35 :
                return createPackageAlias();
            case 38 :
                return createBooleanProperty();
            case 39 :
                return createStringProperty();
            default :
                // The message names the rejected EClass so the failing classifier can be found
                // from the exception alone.
                throw new IllegalArgumentException("The class '"
                        + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Blueprint createBlueprint()
    {
        // Each typed creator returns a fresh object with default field values; it is not named,
        // registered or placed in any container here.
        BlueprintImpl blueprint = new BlueprintImpl();
        return blueprint;
    }

    @Override
    public DmtEnumLiteral createDmtEnumLiteral()
    {
        DmtEnumLiteralImpl dmtEnumLiteral = new DmtEnumLiteralImpl();
        return dmtEnumLiteral;
    }

    @Override
    public DmtEnum createDmtEnum()
    {
        // The new enum has no literal list until getLiterals is first called.
        DmtEnumImpl dmtEnum = new DmtEnumImpl();
        return dmtEnum;
    }

    @Override
    public RootPackage createRootPackage()
    {
        RootPackageImpl rootPackage = new RootPackageImpl();
        return rootPackage;
    }

    @Override
    public SubPackage createSubPackage()
    {
        SubPackageImpl subPackage = new SubPackageImpl();
        return subPackage;
    }

    @Override
    public NamedElement createNamedElement()
    {
        NamedElementImpl namedElement = new NamedElementImpl();
        return namedElement;
    }

    @Override
    public BlueprintAttribute createBlueprintAttribute()
    {
        BlueprintAttributeImpl blueprintAttribute = new BlueprintAttributeImpl();
        return blueprintAttribute;
    }

    @Override
    public NumberAttribute createNumberAttribute()
    {
        NumberAttributeImpl numberAttribute = new NumberAttributeImpl();
        return numberAttribute;
    }

    @Override
    public IntegerAttribute createIntegerAttribute()
    {
        IntegerAttributeImpl integerAttribute = new IntegerAttributeImpl();
        return integerAttribute;
    }

    @Override
    public StringAttribute createStringAttribute()
    {
        StringAttributeImpl stringAttribute = new StringAttributeImpl();
        return stringAttribute;
    }

    @Override
    public BooleanAttribute createBooleanAttribute()
    {
        // A new boolean attribute starts with default false and its set flag down, so
        // isSetDefaultValue stays false until a default is given.
        BooleanAttributeImpl booleanAttribute = new BooleanAttributeImpl();
        return booleanAttribute;
    }

    @Override
    public FileAttribute createFileAttribute()
    {
        FileAttributeImpl fileAttribute = new FileAttributeImpl();
        return fileAttribute;
    }

    @Override
    public DateAttribute createDateAttribute()
    {
        // Date attributes are built from DateAttributeImpl, which adds nothing to
        // StringAttributeImpl beyond its model class.
        DateAttributeImpl dateAttribute = new DateAttributeImpl();
        return dateAttribute;
    }

    @Override
    public EnumAttribute createEnumAttribute()
    {
        EnumAttributeImpl enumAttribute = new EnumAttributeImpl();
        return enumAttribute;
    }

    @Override
    public DataModelingTask createDataModelingTask()
    {
        // The new task starts with a null URL, no package list allocated, and reports provisional
        // as true.
        DataModelingTaskImpl dataModelingTask = new DataModelingTaskImpl();
        return dataModelingTask;
    }

    @Override
    public Entity createEntity()
    {
        EntityImpl entity = new EntityImpl();
        return entity;
    }

    @Override
    public NumberAttributeInstance createNumberAttributeInstance()
    {
        NumberAttributeInstanceImpl numberAttributeInstance = new NumberAttributeInstanceImpl();
        return numberAttributeInstance;
    }

    @Override
    public StringAttributeInstance createStringAttributeInstance()
    {
        StringAttributeInstanceImpl stringAttributeInstance = new StringAttributeInstanceImpl();
        return stringAttributeInstance;
    }

    @Override
    public IntegerAttributeInstance createIntegerAttributeInstance()
    {
        IntegerAttributeInstanceImpl integerAttributeInstance = new IntegerAttributeInstanceImpl();
        return integerAttributeInstance;
    }

    @Override
    public BooleanAttributeInstance createBooleanAttributeInstance()
    {
        // Used by BooleanAttributeImpl.createInstance for scalar attributes, which then fills in
        // the name and starting value.
        BooleanAttributeInstanceImpl booleanAttributeInstance = new BooleanAttributeInstanceImpl();
        return booleanAttributeInstance;
    }

    @Override
    public EnumAttributeInstance createEnumAttributeInstance()
    {
        EnumAttributeInstanceImpl enumAttributeInstance = new EnumAttributeInstanceImpl();
        return enumAttributeInstance;
    }

    @Override
    public NumberArrayAttributeInstance createNumberArrayAttributeInstance()
    {
        NumberArrayAttributeInstanceImpl numberArrayAttributeInstance = new NumberArrayAttributeInstanceImpl();
        return numberArrayAttributeInstance;
    }

    @Override
    public StringArrayAttributeInstance createStringArrayAttributeInstance()
    {
        StringArrayAttributeInstanceImpl stringArrayAttributeInstance = new StringArrayAttributeInstanceImpl();
        return stringArrayAttributeInstance;
    }

    @Override
    public IntegerArrayAttributeInstance createIntegerArrayAttributeInstance()
    {
        IntegerArrayAttributeInstanceImpl integerArrayAttributeInstance = new IntegerArrayAttributeInstanceImpl();
        return integerArrayAttributeInstance;
    }

    @Override
    public BooleanArrayAttributeInstance createBooleanArrayAttributeInstance()
    {
        // Used by BooleanAttributeImpl.createInstance for array attributes; the result is returned
        // with only a name and no values.
        BooleanArrayAttributeInstanceImpl booleanArrayAttributeInstance = new BooleanArrayAttributeInstanceImpl();
        return booleanArrayAttributeInstance;
    }

    @Override
    public EntityAttributeInstance createEntityAttributeInstance()
    {
        EntityAttributeInstanceImpl entityAttributeInstance = new EntityAttributeInstanceImpl();
        return entityAttributeInstance;
    }

    @Override
    public EntityArrayAttributeInstance createEntityArrayAttributeInstance()
    {
        EntityArrayAttributeInstanceImpl entityArrayAttributeInstance = new EntityArrayAttributeInstanceImpl();
        return entityArrayAttributeInstance;
    }

    @Override
    public EntityContainer createEntityContainer()
    {
        EntityContainerImpl entityContainer = new EntityContainerImpl();
        return entityContainer;
    }

    @Override
    public Dimension createDimension()
    {
        DimensionImpl dimension = new DimensionImpl();
        return dimension;
    }

    @Override
    public PackageAlias createPackageAlias()
    {
        PackageAliasImpl packageAlias = new PackageAliasImpl();
        return packageAlias;
    }

    @Override
    public BooleanProperty createBooleanProperty()
    {
        BooleanPropertyImpl booleanProperty = new BooleanPropertyImpl();
        return booleanProperty;
    }

    @Override
    public StringProperty createStringProperty()
    {
        StringPropertyImpl stringProperty = new StringPropertyImpl();
        return stringProperty;
    }

    @Override
    public DmtPackage getDmtPackage()
    {
        // Returns the package this factory is bound to, cast to the dmt package type.
        return (DmtPackage) getEPackage();
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static DmtPackage getPackage()
    {
        // Goes straight to the package singleton instead of through a factory instance, so it
        // needs no factory to have been created.
        return DmtPackage.eINSTANCE;
    }

} //DmtFactoryImpl
