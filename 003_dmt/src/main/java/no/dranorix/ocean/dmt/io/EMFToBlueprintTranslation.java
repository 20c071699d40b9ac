/*
 * Translates a collection of EMF packages into a DMT root package of blueprints and enums. A first
 * pass collects the abstract classes that must still get blueprints: Named, plus every abstract
 * class that is a reference target. A second pass creates a blueprint for each kept EClass and a
 * DmtEnum for each EEnum, and files them in one SubPackage per EPackage. Links to blueprints,
 * enums or supertypes not yet created are queued as resolver closures. createRootPackage runs
 * these once before it assembles the result, so types and extensions are complete only after
 * createBlueprintsFromPackages returns.
 */
package no.dranorix.ocean.dmt.io;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.resource.util.ResourceUtil;
import no.marintek.sima.utils.StringUtil;
import no.dranorix.ocean.dmt.Attribute;
import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtEnumLiteral;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.EnumAttribute;
import no.dranorix.ocean.dmt.RootPackage;
import no.dranorix.ocean.dmt.StringAttribute;
import no.dranorix.ocean.dmt.SubPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;

public class EMFToBlueprintTranslation
{
	/**
	 * Name of the optional string attribute added to the MOAO blueprint and to the script
	 * blueprints, which do not extend MOAO.
	 */
	public static final String   ENTITY_ID     = "_id";
	/**
	 * Deferred fix-ups for links whose target blueprint or enum did not exist yet when the link
	 * was made; createRootPackage runs them in insertion order after every classifier has been
	 * translated.
	 */
	private final List<Runnable> resolvers     = new ArrayList<>();
	/**
	 * Maps each EClass that was not skipped to its blueprint; getBlueprint and the resolvers read
	 * it.
	 */
	private final Map<EClass, Blueprint>   blueprints = new HashMap<>();
	private final Map<EEnum, DmtEnum> enums      = new HashMap<>();
	private final Map<EPackage, SubPackage> packages   = new HashMap<>();
	/**
	 * When true, which is the default constructor's choice, a reference or enum type still unknown
	 * after translation throws IllegalStateException. When false, the reference becomes an
	 * external path and the enum type stays null.
	 */
	private final boolean failOnMissing;

	public EMFToBlueprintTranslation() {
		this(true);
	}

	public EMFToBlueprintTranslation(boolean failOnMissing) {
		this.failOnMissing = failOnMissing;
	}

	/**
	 * The abstract-type scan must finish first, because createBlueprint consults it to decide
	 * which abstract classes get blueprints and which supertypes become extensions.
	 */
	public RootPackage createBlueprintsFromPackages(final Collection<EPackage> ePackages)
	{
		Set<EClass> necessaryAbstractTypes = findNecessaryAbstractTypes(ePackages);
		for (final EPackage ePackage : ePackages) {
			for (final EClassifier eClassifier : ePackage.getEClassifiers()) {
				if (eClassifier instanceof EClass) {
					final EClass eClass = (EClass) eClassifier;
					createBlueprint(eClass, necessaryAbstractTypes);
				}
				else if (eClassifier instanceof EEnum) {
					createEnum((EEnum) eClassifier);
				}
			}
		}
		return createRootPackage();
	}

	/**
	 * Includes inherited references through getEAllReferences, so an abstract type referenced only
	 * by a superclass is still kept.
	 */
	private Set<EClass> findNecessaryAbstractTypes(Collection<EPackage> ePackages)
	{
		Set<EClass> necessaryAbstractTypes = new HashSet<>();
		necessaryAbstractTypes.add(SIMAPackage.eINSTANCE.getNamed());

		for (final EPackage ePackage : ePackages) {
			for (final EClassifier eClassifier : ePackage.getEClassifiers()) {
				if (eClassifier instanceof EClass) {
					final EClass eClass = (EClass) eClassifier;
					for (EReference ref : eClass.getEAllReferences())
					{
						EClass refType = ref.getEReferenceType();
						if (refType.isAbstract()) necessaryAbstractTypes.add(refType);
					}
				}
			}
		}

		return necessaryAbstractTypes;
	}

	private RootPackage createRootPackage()
	{
        // Resolvers run here, before the subpackages are collected, so each deferred extension,
        // enum and reference type is set on the returned tree.
        resolvers.forEach(Runnable::run);

		final RootPackage rootPackage = DmtFactory.eINSTANCE.createRootPackage();
		rootPackage.setName("sima");
		final EList<SubPackage> subPackages = rootPackage.getPackages();
		packages.values().forEach(subPackages::add);

		return rootPackage;
	}

	public Blueprint getBlueprint(final EClass eclass)
	{
		return blueprints.get(eclass);
	}

	/**
	 * Picks the supertypes a blueprint extends directly. Abstract supertypes outside the necessary
	 * set are dropped, then any remaining supertype that is an ancestor of another remaining one
	 * is removed. Example: if C extends B and B extends A, all concrete, the result is {B}. If B
	 * were abstract and not needed, C would extend A.
	 */
	private Set<EClass> findNecessaryTypesToRepresent(EClass eClass, Collection<EClass> necessaryAbstractTypes)
	{
		Set<EClass> types = new LinkedHashSet<>();

		Set<EClass> allSuperTypes = new LinkedHashSet<>(eClass.getEAllSuperTypes());
		allSuperTypes.removeIf(cls -> cls.isAbstract() && !necessaryAbstractTypes.contains(cls));

		Set<EClass> unnecessary = findUnnecessarySuperTypes(allSuperTypes);

		for (EClass superType : allSuperTypes)
		{
			if (unnecessary.contains(superType)) continue;
			types.add(superType);
		}

		return types;
	}

	/**
	 * Identity is skipped because isSuperTypeOf counts a class as its own supertype. For {A, B}
	 * with A a supertype of B, only A is marked, whichever order the pair is visited in.
	 */
	private static Set<EClass> findUnnecessarySuperTypes(Set<EClass> allSuperTypes) {
		Set<EClass> unnecessary = new HashSet<>();
		for (EClass superType1 : allSuperTypes) {
			for (EClass superType2 : allSuperTypes) {
				if (superType1 == superType2) continue;
				if (superType2.isSuperTypeOf(superType1)) unnecessary.add(superType2);
				else if (superType1.isSuperTypeOf(superType2)) unnecessary.add(superType1);
			}
		}
		return unnecessary;
	}

	private void createBlueprint(final EClass eClass, Set<EClass> necessaryAbstractTypes)
	{
		// A skipped class gets no entry in blueprints. Later extensions of it resolve to null and
		// are dropped; references to it throw or become external.
		if ( skip(eClass, necessaryAbstractTypes) ) return;

		final Blueprint bp = DmtFactory.eINSTANCE.createBlueprint();
		bp.setName(eClass.getName());
		bp.setAbstract(eClass.isAbstract());

		// Subpackages are created lazily, one per EPackage, and are shared with createEnum.
		final SubPackage pkg = packages.computeIfAbsent(eClass.getEPackage(), this::createPackage);
		pkg.getBlueprints().add(bp);

		// Registered before the extensions are added, so classes translated later in the same pass
		// find it directly instead of through a resolver.
		blueprints.put(eClass, bp);
		final EList<Attribute> attributes = bp.getAttributes();

		boolean isScript = addExtensions(bp, eClass, necessaryAbstractTypes);
		// MOAO and the script types get the id attribute and then still run the feature loop.
		// Other abstract classes return with no attributes, except Named, which keeps only its
		// name.
		if ( (eClass == SIMAPackage.eINSTANCE.getMOAO()) || (isScript) )
		{
			attributes.add( createId() );
		}
		else if (eClass.isAbstract())
		{
			if (eClass == SIMAPackage.eINSTANCE.getNamed()) {
				createAttribute( eClass, SIMAPackage.eINSTANCE.getNamed_Name() ).map(attributes::add);
			}
			return;
		}

		for (final EStructuralFeature feature : eClass.getEAllStructuralFeatures())
		{
			if ( skip(eClass, feature) ) continue;
			createAttribute(eClass, feature).map(attributes::add);
		}
	}

	/**
	 * Concrete classes are dropped when they are Dependency or any subtype of it, since
	 * isSuperTypeOf also matches the class itself.
	 */
	private boolean skip(EClass eClass, Set<EClass> necessaryAbstractTypes)
	{
		if (eClass.isAbstract())
		{
			return !necessaryAbstractTypes.contains(eClass);
		}

		if (SIMAPackage.eINSTANCE.getDependency().isSuperTypeOf(eClass)) return true;
		return false;
	}

	/**
	 * Adds an extension for each supertype from findNecessaryTypesToRepresent. For ScriptableValue
	 * and Dependency, MOAO is not extended; the returned flag tells createBlueprint to add the id
	 * attribute instead.
	 */
	private boolean addExtensions(Blueprint bp, EClass eClass, Set<EClass> necessaryAbstractTypes)
	{
		Set<EClass> eClasses = findNecessaryTypesToRepresent(eClass, necessaryAbstractTypes);

		boolean isScript = false;
		for (EClass superType : eClasses)
		{
			if (superType == SIMAPackage.eINSTANCE.getMOAO())
			{
				if ((eClass == SIMAPackage.eINSTANCE.getScriptableValue()) || (eClass == SIMAPackage.eINSTANCE.getDependency()))
				{
					isScript = true;
					continue;
				}
			}

			addExtension(bp, superType);
		}
		return isScript;
	}

	private Attribute createId()
	{
		final StringAttribute id = DmtFactory.eINSTANCE.createStringAttribute();
		id.setName(ENTITY_ID);
		id.setOptional(true);
		return id;
	}

	private SubPackage createPackage(final EPackage pkg)
	{
		final SubPackage dmtPackage = DmtFactory.eINSTANCE.createSubPackage();
		dmtPackage.setName(pkg.getName());
		// The version is the release that ResourceUtil finds for the package namespace URI, turned
		// into text with String.valueOf.
		dmtPackage.setVersion(String.valueOf(ResourceUtil.findRelease(pkg.getNsURI())));

		return dmtPackage;
	}

	private void createEnum(final EEnum eEnum)
	{
		final DmtEnum dEnum = DmtFactory.eINSTANCE.createDmtEnum();
		dEnum.setName(eEnum.getName());

		final EList<DmtEnumLiteral> dliterals = dEnum.getLiterals();
		for (final EEnumLiteral literal : eEnum.getELiterals()) {
			dliterals.add(createLiteral(literal));
		}

		final SubPackage pkg = packages.computeIfAbsent(eEnum.getEPackage(), this::createPackage);
		pkg.getEnums().add(dEnum);

		enums.put(eEnum, dEnum);
	}

	private DmtEnumLiteral createLiteral(final EEnumLiteral literal)
	{
		final DmtEnumLiteral dLiteral = DmtFactory.eINSTANCE.createDmtEnumLiteral();
		// The value is the upper-cased literal name, the same form getDefaultValue writes for enum
		// defaults, so defaults match literal values.
		dLiteral.setValue(literal.getName().toUpperCase());
		dLiteral.setLabel(literal.getLiteral());
		return dLiteral;
	}

	/**
	 * A supertype not yet translated is looked up again when the resolvers run. If it never got a
	 * blueprint, the second overload receives null and the extension is left out.
	 */
	private void addExtension(final Blueprint bp, final EClass eType)
	{
		Blueprint extension = blueprints.get(eType);
		if (extension != null) {
			addExtension(bp, extension);
		}
		else { // if null, remember to resolve later
            resolvers.add(() -> addExtension(bp, blueprints.get(eType)));
		}
	}

	private void addExtension(Blueprint bp, Blueprint extension)
	{
		if (extension != null) {
			final EList<Blueprint> extensions = bp.getExtensions();
			extensions.add(extension);
		}
	}

	/**
	 * Derived, transient and description features never become attributes; references also go
	 * through the checks below.
	 */
	private boolean skip(EClass eClass, EStructuralFeature feature)
	{
		if ((feature.isDerived()) || (feature.isTransient()) ) return true;

		if ("description".equals(feature.getName())) return true;

		if (feature instanceof EReference) return skip(eClass, (EReference) feature);

		return false;
	}

	private boolean skip(EClass eClass, EReference eReference)
	{
		// Apart from these general checks, MOAO keeps every reference. Other classes drop
		// ScriptableValue's dependencies and every reference declared on MOAO, leaving those to
		// MOAO's own blueprint.
		if ((eReference.isDerived()) || (eReference.isTransient()) || isOpposite(eReference)) return true;

		EClass moao = SIMAPackage.eINSTANCE.getMOAO();
		if (eClass == moao) return false;

		if (eReference == SIMAPackage.eINSTANCE.getScriptableValue_Dependencies()) return true;

		if( moao == eReference.getEContainingClass() ) return true;

		return false;
	}

	/**
	 * True only for the non-containment side of a bidirectional reference, such as a pointer back
	 * to a container; a containment reference with an opposite is kept.
	 */
	private boolean isOpposite(EReference eReference) {
		EReference opposite = eReference.getEOpposite();
		if (opposite != null)
		{
			if (eReference.isContainment()) return false;
			else return true;
		}
		return false;
	}

	/**
	 * An unsettable feature is marked optional, then a lower bound of 1 or more forces it
	 * required, so the bound wins. Otherwise the flag set by create stays, which is optional for
	 * blueprint references.
	 */
	private Optional<Attribute> createAttribute(final EClass eClass, final EStructuralFeature feature)
	{
		final Attribute property = create(eClass, feature);
		property.setName( renameIfNecessary(feature.getName()) );
		property.setDescription( MOAOUtil.getTooltip(feature) );
		if (feature.isUnsettable())
		{
			property.setOptional(true);
		}
		if (feature.getLowerBound() >= 1 )
		{
			property.setOptional(false);
		}
		property.setArray( feature.isMany() );

		String defaultValueLiteral = getDefaultValue(feature);
		if (StringUtil.isNotEmpty(defaultValueLiteral))
		{
			property.setDefaultFromString(defaultValueLiteral);
		}

		return Optional.of(property);
	}

	/**
	 * For enum-typed features, the default literal text is looked up and replaced by the
	 * upper-cased literal name. A default equal to the enum's first literal gives null, so no
	 * default is set. Example: with literals [none, fixed], a fixed default gives FIXED and a none
	 * default gives nothing.
	 */
	private String getDefaultValue(final EStructuralFeature feature) {
		String defaultValueLiteral = feature.getDefaultValueLiteral();
		EClassifier type = feature.getEType();
		if ( (StringUtil.isNotEmpty(defaultValueLiteral)) && (type instanceof EEnum) )
		{
			EEnum eenum = (EEnum) type;
			EEnumLiteral defaultLiteral = eenum.getEEnumLiteralByLiteral( defaultValueLiteral );
			List<EEnumLiteral> literals = eenum.getELiterals();
			if (literals.indexOf( defaultLiteral )!=0) {
				defaultValueLiteral = defaultLiteral.getName().toUpperCase();
			} else {
				defaultValueLiteral = null;
			}
		}
		return defaultValueLiteral;
	}

	/**
	 * int and long both become integer attributes and double becomes a number attribute.
	 * References are tested before enums, and any other type throws IllegalStateException naming
	 * the feature.
	 */
	private Attribute create(final EClass eClass, final EStructuralFeature feature)
	{
		final EClassifier type = feature.getEType();
		if (type == EcorePackage.eINSTANCE.getEString()) {
			return DmtFactory.eINSTANCE.createStringAttribute();
		}
		else if (type == EcorePackage.eINSTANCE.getEInt()) {
			return DmtFactory.eINSTANCE.createIntegerAttribute();
		}
		else if (type == EcorePackage.eINSTANCE.getELong()) {
			return DmtFactory.eINSTANCE.createIntegerAttribute();
		}
		else if (type == EcorePackage.eINSTANCE.getEDouble()) {
			return DmtFactory.eINSTANCE.createNumberAttribute();
		}
		else if (type == EcorePackage.eINSTANCE.getEBoolean()) {
			return DmtFactory.eINSTANCE.createBooleanAttribute();
		}
		else if (feature instanceof EReference) {
			return createBlueprintAttribute(eClass, (EReference) feature);
		}
		else if (type instanceof EEnum) {
			return createEnumProperty((EEnum) type);
		}
		else if (type == SIMAPackage.eINSTANCE.getSFile()) {
			return DmtFactory.eINSTANCE.createFileAttribute();
		}
		else if (type == EcorePackage.eINSTANCE.getEDate()) {
			return DmtFactory.eINSTANCE.createDateAttribute();
		}

		throw new IllegalStateException("Feature not handled: " + feature.getName());
	}

	private EnumAttribute createEnumProperty(EEnum eEnum)
	{
		final EnumAttribute property = DmtFactory.eINSTANCE.createEnumAttribute();

		DmtEnum dEnum = enums.get(eEnum);
		if (dEnum != null) {
			property.setType(dEnum);
		}
		else {
            // Checked again once all enums exist; with failOnMissing false, an enum that is still
            // unknown leaves the type null.
            resolvers.add(() -> {
                DmtEnum theEnum = enums.get(eEnum);
                if ((theEnum == null) && (failOnMissing)) throw new IllegalStateException("Unknown enum type" + eEnum);
                property.setType(theEnum);
            });
		}
		return property;
	}

	/**
	 * Only type counts as a protected name, so type becomes _type and every other name passes
	 * through unchanged.
	 */
	static String renameIfNecessary(String name)
	{
		if ( isProtectedName(name) ) {
			return "_" + name;
		}
		return name;
	}

	private static boolean isProtectedName(String name) {
		return "type".equals(name);
	}

	private BlueprintAttribute createBlueprintAttribute(final EClass eClass, final EReference ref) {
		final BlueprintAttribute property = DmtFactory.eINSTANCE.createBlueprintAttribute();
		// Starts optional; createAttribute makes it required when the reference has a lower bound
		// of 1 or more.
		property.setOptional(true);

		final EClass eType = findTypeOf(eClass, ref);

		Blueprint blueprint = (Blueprint)blueprints.get(eType);
		if (blueprint != null) {
			property.setType(blueprint);
		}
		else {
            resolvers.add(() -> {
                Blueprint bp = blueprints.get(eType);
                if (bp == null) {
                    if (failOnMissing) {
                        throw new IllegalStateException("Unknown blueprint " + eType.getName() + " for feature " + eClass.getName() + "." + ref.getName());
                    }
                    // A target that never got a blueprint is kept as an external path reference
                    // instead of a typed link.
                    property.setExternal(true);

                    EPackage pkg = eType.getEPackage();
                    // Built from the target's package: a reference to Foo in package hydro gives
                    // /hydro/Foo.
                    property.setReference("/" + pkg.getName() + "/" + eType.getName());
                }
                else {
                    property.setType(bp);
                }
            });
		}

		property.setContained(ref.isContainment());

		return property;
	}

	/**
	 * When the dmt override annotation found on the owning class names this reference, eClass is
	 * instantiated through its package factory. The class of the object that the new instance
	 * already holds in that reference is then returned, so the new instance must hold a value
	 * there. Otherwise the declared reference type is used.
	 */
	private EClass findTypeOf(final EClass eClass, final EReference ref) {
		EClass eType = (EClass)ref.getEReferenceType();
		String override = MOAOUtil.findAnnotation(eClass, "dmt", "override");
		if (ref.getName().equals(override)) {
			EObject instance = eClass.getEPackage().getEFactoryInstance().create(eClass);
			EObject child = (EObject)instance.eGet(ref);
			return child.eClass();
		}
		return eType;
	}
}
