/*
 * Builds EMF model objects and signal items from a parsed JSON/BSON Document. Import first loads
 * the package revisions named by the document's metadata version or its header, so that type paths
 * in older files resolve against registered or migrated EPackages. It then walks "contents" (or
 * one typed document) recursively: each document becomes an object created from its resolved
 * EClass, whose attributes and containment children are read in turn, and whose "_id" is recorded
 * in a shared map. Cross references are resolved against that map at once or queued and retried
 * after all documents exist. Keys, classes and enum values the current model lacks go to a lazily
 * created migrator, and its failures are replayed in postLoad.
 */
package no.dranorix.ocean.sima.json.io;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.Task;
import no.marintek.sima.model.edit.CreationRegistry;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.NamedObjectUtil;
import no.marintek.sima.model.utility.SIMAStatusUtils;
import no.marintek.sima.model.utility.TypeHierarchy;
import no.marintek.sima.resource.migrations.ScriptableValuePostMigrator;
import no.marintek.sima.resource.util.PostCreateClassifierMigrator;
import no.marintek.sima.resource.util.ResourceUtil;
import no.marintek.sima.resource.util.SIMAMigrationRegistry;
import no.marintek.sima.resource.util.SIMAMigrator;
import no.marintek.sima.resource.util.SIMAPackageMigrator;
import no.marintek.sima.utils.StringUtil;
import no.marintek.sima.utils.run.Version;
import no.dranorix.ocean.dmt.dm.DmtMetaVisitor;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.io.internal.ItemTranslationRegistry;
import no.dranorix.ocean.sima.signals.series.MOAOSeries;
import no.dranorix.ocean.sima.signals.series.Series;
import no.dranorix.ocean.sima.signals.signal.Signal;
import no.dranorix.ocean.sima.signals.signal.SignalItem;
import no.dranorix.ocean.sima.signals.signal.SignalItemContainer;
import no.dranorix.ocean.sima.signals.signal.SignalItemFactory;

import org.apache.log4j.Logger;
import org.bson.BsonArray;
import org.bson.BsonBinary;
import org.bson.BsonDocument;
import org.bson.BsonString;
import org.bson.BsonValue;
import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xml.type.AnyType;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;

public class JsonModelImporter {

	/**
	 * Package name to EPackage, seeded from the type hierarchy; loadPackage replaces an entry only
	 * when a versioned namespace is missing from the global EMF registry and the migrator supplies
	 * it. findClassifier looks up the second-to-last segment of a type path here.
	 */
	private final Map<String, EPackage> ePackages = new HashMap<>();

	/**
	 * Id from each "_id" key to the object created for it, filled in fromDocument and read by
	 * Reference.resolve. It is never cleared, so ids from earlier imports on the same instance
	 * stay resolvable.
	 */
	private final Map<String, MOAO> ids = new HashMap<>();

	/**
	 * References whose target id was not yet known when read; importItems retries them after all
	 * roots are built and postLoad reports whatever is still left.
	 */
	private final List<Reference> unresolvedReferences = new ArrayList<>();

	/**
	 * Keys or values no package migrator could map while reading; postLoad passes each to
	 * handleUnknownFeature once the whole tree exists.
	 */
	private final List<FailedMigrationException> failedMigrations = new ArrayList<>();

	/**
	 * Stays null until getMigrator is first needed; when set, postLoad also runs its post-resolve
	 * migrations over the roots.
	 */
	private SIMAMigrator optionalMigrator;

	private final TypeHierarchy types;

	public JsonModelImporter() {
		this(CreationRegistry.getTypes(), Optional.empty());
	}

	public JsonModelImporter(TypeHierarchy types) {
		this(types, Optional.empty());
	}

	/**
	 * Registers every package of the hierarchy by name, then, if a version is given, loads the
	 * package revisions that version lists, which may replace entries with older namespaces.
	 */
	public JsonModelImporter(TypeHierarchy types, Optional<Version> simaVersion) {
		this.types = types;
		for (EPackage ePackage : types.getPackages()) {
			ePackages.put(ePackage.getName(), ePackage);
		}
		simaVersion.ifPresent(this::loadPackagesFromVersion);
	}

	/**
	 * Reads the version from the document's metadata, loads its packages and imports in model mode
	 * (no translators, no containers), keeping only signals whose series wraps an MOAO.
	 */
	public List<MOAO> importModels(Document document) {
		DmtMetaVisitor visitor = new DmtMetaVisitor();
		document.visit(visitor);
		Optional<Version> simaVersion = visitor.getSIMAVersion();
		simaVersion.ifPresent(this::loadPackagesFromVersion);
		List<SignalItem> items = importItems(document, false);
		return ListUtils.filteredMap(items, this::isModel, this::toModel);
	}

	/**
	 * Paired with toModel as the filter in importModels; toModel casts without checks, so it must
	 * only get items accepted here.
	 */
	private boolean isModel(SignalItem item) {
		if (item instanceof Signal) {
			Series series = ((Signal) item).getSeries();
			return series instanceof MOAOSeries;
		}
		return false;
	}

	private MOAO toModel(SignalItem item) {
		Series series = ((Signal) item).getSeries();
		MOAOSeries mSeries = (MOAOSeries) series;
		return mSeries.getMOAO();
	}

	/**
	 * Signal mode: registered translators and generic containers may produce items, and every
	 * produced item is returned, not only model signals.
	 */
	public List<SignalItem> importItems(Document doc) {
		DmtMetaVisitor visitor = new DmtMetaVisitor();
		doc.visit(visitor);
		visitor.getSIMAVersion().ifPresent(this::loadPackagesFromVersion);
		return importItems(doc, true);
	}
	
	/**
	 * Accepts a document with a "contents" list, where each entry is a root, or a single document
	 * with a "type" key. The header loads before any content so type lookups see its packages.
	 * References are retried only after all roots exist, so a reference may point forward: if root
	 * A refers to id "b" of root B read later, the lookup fails while reading A, is queued, and
	 * resolves here once B's "_id" is in ids. An empty list, an empty result or neither key
	 * returns an empty list without running postLoad.
	 */
	private List<SignalItem> importItems(Document doc, final boolean signalImport) {
		doc.getDocument("header").ifPresent(this::loadHeader);
		if (doc.hasKey("contents")) {
			List<Document> docs = doc.getDocuments("contents");
			List<EObject> importedModels = new ArrayList<>(docs.size());
			if (!docs.isEmpty()) {
				List<SignalItem> roots = ListUtils.flatMap(docs, (value) -> fromBson(null, value, importedModels, signalImport));
				// removeIf calls resolve on each queued reference and drops those that succeed,
				// leaving only ones whose id is still unknown.
				unresolvedReferences.removeIf(Reference::resolve);
				postLoad(importedModels);
				return roots;
			}
		} else if (doc.hasKey("type")) {
			List<EObject> importedModels = new ArrayList<>(1);
			List<SignalItem> items = fromBson(null, doc, importedModels, signalImport);
			if (!items.isEmpty()) {
				unresolvedReferences.removeIf(Reference::resolve);
				postLoad(importedModels);
				return items;
			}
		}
		return Collections.emptyList();
	}

	private void loadHeader(Document header) {
		List<Document> packageDescription = header.getDocuments("packages");
		if (!packageDescription.isEmpty()) {
			loadPackages(packageDescription);
		}
	}

	/**
	 * Asks the migration registry which package names and revision numbers make up the given
	 * version and loads each pair.
	 */
	private void loadPackagesFromVersion(Version v) {
		Map<String, Integer> versions = new SIMAMigrationRegistry().getPackagesForVersion("sima", v);
		if(!versions.isEmpty()) {
			versions.forEach(this::loadPackage);
		}					
	}

	/**
	 * Builds the namespace URI for the name and revision; a package already in the global registry
	 * keeps its current map entry, otherwise the migrator supplies it and it replaces the entry.
	 * The assertion fails if neither source has it, while a name unknown to the hierarchy is only
	 * logged at debug level.
	 */
	private void loadPackage(String name, int version) {
		String nsURI = getNsURI(name, version);
		if (nsURI != null) {
			EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(nsURI);
			if (ePackage == null) {
				SIMAMigrator migrator = getMigrator();
				ePackage = migrator.getEPackage(nsURI);
				ePackages.put(name, ePackage);
			}
			Assert.isNotNull(ePackage, "package not found: " + nsURI);
		} else {
			Logger.getLogger(getClass()).debug("package not found: " + name);
		}
	}

	/**
	 * Unresolved references are reported but do not stop the load. Tasks then get postCreation,
	 * which pairs with the creation-in-progress flag set in fromDocument, and queued migrations
	 * are replayed; one the migrator cannot handle ends the import with an IllegalStateException.
	 */
	private void postLoad(List<EObject> roots) {
		if (!unresolvedReferences.isEmpty()) {
			String message = ListUtils.toString(unresolvedReferences, System.lineSeparator());
			SIMAStatusUtils.showError("Unresolved references", message);
		}
		// run post creation on all Tasks
		EcoreUtil.getAllContents(roots).forEachRemaining(eObject -> {
			if (eObject instanceof Task task) {
				task.postCreation();
				// Each task is passed on its own to the scriptable value migrator.
				new ScriptableValuePostMigrator().migrate(Arrays.asList(new EObject[] { task }));
			}
		});
		if (!failedMigrations.isEmpty()) {
			SIMAMigrator migrator = getMigrator();
			// Replayed values can build objects through toMigrationValue, and those may queue new
			// failures; copying and clearing first sends those to the emptied list instead of the
			// one being iterated.
			List<FailedMigrationException> failed = new ArrayList<>(failedMigrations);
			failedMigrations.clear();
			for (FailedMigrationException ex : failed) {
				if (!migrator.handleUnknownFeature(ex.moao, ex.feature, toMigrationValue(ex.value))) {
					throw new IllegalStateException(ex);
				}
			}
		}
		if(optionalMigrator != null) {
			// The roots list is wrapped as the single element of an outer list.
			optionalMigrator.runPostResolveMigrations(Arrays.asList(new List[] { roots }));
		}
	}

	/**
	 * Each header entry gives a package name and an optional "version"; a missing version reads as
	 * -1, which selects the current namespace URI.
	 */
	private void loadPackages(List<Document> packageDescriptions) {
		for (Document packageDescription : packageDescriptions) {
			String name = packageDescription.getString("name");
			int version = packageDescription.getInt("version", -1);
			loadPackage(name, version);
		}
	}

	/**
	 * For a named package and revision 3, the result is the base of its namespace URI plus "/r3";
	 * revision -1 returns the current URI unchanged, and a name not in the hierarchy returns null.
	 */
	private String getNsURI(String prefix, int version) {
		for (EPackage pkg : types.getPackages()) {
			if (prefix.equals(pkg.getName())) {
				String uri = pkg.getNsURI();
				if (version == -1) {
					return uri;
				}
				String baseURI = ResourceUtil.findBaseURI(pkg.getNsURI());
				return baseURI + "/r" + version;
			}
		}
		return null;
	}

	private SIMAMigrator getMigrator() {
		if (optionalMigrator == null) {
			optionalMigrator = new SIMAMigrator();
		}
		return optionalMigrator;
	}

	/**
	 * In signal mode a registered translator takes precedence; otherwise a document whose type
	 * resolves to a class becomes a model signal, and anything else becomes a container filled by
	 * DefaultJsonVisitor. In model mode a document that yields no object produces no item at all.
	 */
	private List<SignalItem> fromBson(MOAO parent, Document document, List<EObject> importedModels, boolean signalImport) {
		if(signalImport) {
			DocumentSignalItemProvider translator = ItemTranslationRegistry.getTranslator(document);
			if(translator != null) {
				return translator.toItems(document, document.getName(), this);
			}
			
			PostCreateClassifierMigrator pc = new PostCreateClassifierMigrator();
			// With a null reference, findClassifier returns null for an unknown package instead of
			// throwing, so such documents fall through to the container branch.
			EClass eClass = findEClass(parent, null, document, pc);
			if(eClass != null) {
				MOAO moao = fromBson(parent, document.toBson(), null);
				pc.postCreate(moao);
				importedModels.add(moao);
				Signal signal = SignalItemFactory.createSignal(document.getName());
				signal.setSeries(new MOAOSeries(moao, signalImport));
				return Arrays.asList(new SignalItem[] { signal });
			}
			
			SignalItemContainer container = SignalItemFactory.createContainer(document.getName());
			document.visit(new DefaultJsonVisitor(container, this));
			
			return Arrays.asList(new SignalItem[] { container });
		}
		MOAO moao = fromBson(parent, document.toBson(), null);
		if (moao == null) {
			return Collections.emptyList();
		}
		importedModels.add(moao);
		Signal signal = SignalItemFactory.createSignal(document.getName());
		signal.setSeries(new MOAOSeries(moao, signalImport));
		return Arrays.asList(new SignalItem[] { signal });
	}
	
	/**
	 * An embedded document is built as a child object. A plain string is taken as an id, linked to
	 * the parent through the reference now or queued for later, and null is returned so callers
	 * add no child. Any other BSON type throws.
	 */
	private MOAO fromBson(MOAO parent, BsonValue bValue, EReference reference) {
		if (bValue.isDocument()) {
			BsonDocument doc = bValue.asDocument();
			return fromDocument(parent, reference, Document.fromBson(doc));
		} else if (bValue.isString()) {
			String uuid = bValue.asString().getValue();
			Reference ref = new Reference(parent, reference, uuid);
			if (!ref.resolve()) {
				unresolvedReferences.add(ref);
			}
			return null;
		}
		throw new IllegalArgumentException("Unexpected type " + bValue.getBsonType() + " for reference " + reference);
	}
	/**
	 * Values are first collected per feature and then read in the class's own feature order, so
	 * the key order in the JSON does not decide the order of setting. Returns null when the class
	 * resolves to nothing, meaning it was migrated away or marked provisional.
	 */
	private MOAO fromDocument(MOAO parent, EReference reference, Document doc) {
		PostCreateClassifierMigrator pc = new PostCreateClassifierMigrator();
		EClass eClass = findEClass(parent, reference, doc, pc);
		if (eClass == null) {
			return null;
		}
		MOAO moao = (MOAO) EcoreUtil.create(eClass);
		
		// The classifier migrator acts on the new object before any of its features are set.
		pc.postCreate(moao);
		
		if (moao instanceof Task) {
			Task task = (Task) moao;
			// mark the task as being created; postLoad runs postCreation later
			task.setCreationInProgress(true);
		}

		Map<EStructuralFeature, BsonValue> values = new HashMap<>();
		// "_id" registers the object before any feature is read, so children pointing back at it
		// resolve at once. Other keys lose one leading underscore, for example "_name" becomes
		// "name", except "_meta_", which is dropped.
		for (Map.Entry<String,BsonValue> entry : doc.toBson().entrySet()) {
			BsonValue value = entry.getValue();
			String featureName = entry.getKey();
			if("type".equals(featureName)) {
				// the type field is handled by findEClass
				continue;
			} else if (!"_id".equals(featureName) && !"_id".equals(featureName)) {
				if (featureName.startsWith("_")) {
					if ("_meta_".equals(featureName)) {
						continue;
					}
					featureName = featureName.substring(1);
				}
				EStructuralFeature feature = findFeature(moao, eClass, featureName, value);
				// Dependencies of scriptable values are never read from the file.
				if (feature != null && feature != SIMAPackage.eINSTANCE.getScriptableValue_Dependencies()) {
					values.put(feature, value);
				}
			} else {
				// The "_id" value must be a BSON string; asString throws for any other type.
				String uuid = value.asString().getValue();
				ids.put(uuid, moao);
			}
		}
		EList<EStructuralFeature> allFeatures = eClass.getEAllStructuralFeatures();
		for (EStructuralFeature feature : allFeatures) {
			BsonValue value = values.get(feature);
			if (value != null) {
				readFeature(moao, feature, value);
			}
		}
		return moao;
	}

	/**
	 * The current class is tried first, then the package migrator's mapping. If no mapping exists
	 * the failure is queued and null returned, so the key is skipped now and replayed in postLoad.
	 */
	private EStructuralFeature findFeature(MOAO moao, EClass eClass, String featureName, BsonValue value) {
		EStructuralFeature feature = eClass.getEStructuralFeature(featureName);
		if (feature == null) {
			try {
				return migrateFeature(moao, featureName, value);
			} catch (FailedMigrationException e) {
				failedMigrations.add(e);
				return feature;
			}
		}
		return feature;
	}

	/**
	 * A "name" key on a class whose package has no migrator is dropped without error, as is
	 * "_meta_"; every other unmapped key throws.
	 */
	private EStructuralFeature migrateFeature(MOAO moao, String featureName, BsonValue value) throws FailedMigrationException {
		if("_meta_".equals(featureName)) {
			return null;
		}
		
		SIMAMigrator migrator = getMigrator();
		EClass eClass = moao.eClass();
		SIMAPackageMigrator packageMigrator = migrator.findMigratorFromPackage(eClass.getEPackage());
		if (packageMigrator != null) {
			EStructuralFeature feature = packageMigrator.getEStructuralFeature(eClass, featureName);
			if (feature != null) {
				return feature;
			}
		} else if("name".equals(featureName)) {
			return null;
		}
		throw new FailedMigrationException(moao, featureName, value);
	}

	/**
	 * Builds the form handleUnknownFeature takes: scalars become strings, for example Int32 7
	 * gives "7" and double 2.5 gives "2.5", and arrays become lists converted element by element.
	 * A document with "type" is built as a parentless object, one without becomes an empty
	 * AnyType, and other types such as Int64 throw.
	 */
	private Object toMigrationValue(BsonValue value) {
		if (value.isString()) {
			return value.asString().getValue();
		} else if (value.isInt32()) {
			return String.valueOf(value.asInt32().getValue());
		} else if (value.isDouble()) {
			return String.valueOf(value.asDouble().getValue());
		} else if (value.isBoolean()) {
			return String.valueOf(value.asBoolean().getValue());
		} else if (value.isArray()) {
			List<Object> values = new ArrayList<>();
			BsonArray array = value.asArray();
			for (BsonValue bsonValue : array.getValues()) {
				values.add(toMigrationValue(bsonValue));
			}
			return values;
		} else if (value.isDocument()) {
			BsonDocument doc = value.asDocument();
			BsonString typeValue = doc.getString("type", null);
			String anyType = typeValue != null ? typeValue.getValue() : null;
			if (anyType != null) {
				return fromBson(null, doc, null);
			} else {
				AnyType any = XMLTypeFactory.eINSTANCE.createAnyType();
				return any;
			}
		} else {
			throw new IllegalArgumentException("Unknown type: " + value.getBsonType());
		}
	}

	/**
	 * Attributes are set directly, containment references build child objects, and other
	 * references are linked by id.
	 */
	private void readFeature(MOAO moao, EStructuralFeature feature, BsonValue value) {
		if (feature instanceof EAttribute) {
			EAttribute attribute = (EAttribute) feature;
			setAttributeValue(moao, attribute, value);
		} else {
			EReference reference = (EReference) feature;
			if (reference.isContainment()) {
				addChild(moao, reference, value);
			} else {
				setCrossReference(moao, reference, value);
			}
		}
	}

	/**
	 * Each element of a many-valued reference must be a document with a string "_id". A
	 * single-valued document with neither "_id" nor "address" is offered to migrateFeature, and
	 * only a failure there is recorded.
	 */
	private void setCrossReference(MOAO moao, EReference reference, BsonValue value) {
		if (reference.isMany()) {
			BsonArray array = value.asArray();
			for (BsonValue bsonValue : array) {
				String uuid = bsonValue.asDocument().get("_id").asString().getValue();
				addCrossReference(moao, reference, uuid);
			}
		} else {
			BsonDocument document = value.asDocument();
			String uuid = findId(document);
			if (uuid != null) {
				addCrossReference(moao, reference, uuid);				
			} else {
				try {
					migrateFeature(moao, reference.getName(), value);
				} catch (FailedMigrationException e) {
					failedMigrations.add(e);
				}
			}
		}
	}

	/**
	 * A string "_id" wins; otherwise a string "address" is used with a leading "^.$" removed, so
	 * "^.$abc" and "abc" both give "abc". Null when neither key holds a string.
	 */
	private String findId(BsonDocument document) {
		BsonValue ref = document.get("_id");
		if (ref != null && ref.isString()) {
			return ref.asString().getValue();
		}
		BsonValue address = document.get("address", null);
		if (address != null && address.isString()) {
			String addr = address.asString().getValue();
			if (addr.startsWith("^.$")) {
				return addr.substring(3);
			}
			return addr;
		}
		return null;
	}

	private void addCrossReference(MOAO moao, EReference reference, String uuid) {
		Reference ref = new Reference(moao, reference, uuid);
		if (!ref.resolve()) {
			unresolvedReferences.add(ref);
		}
	}

	/**
	 * Array elements that are id strings return null after being linked or queued and are filtered
	 * out, so only contained objects are added. A many-valued reference also accepts a single
	 * non-array value.
	 */
	private void addChild(MOAO parent, EReference reference, BsonValue bsonValue) {
		if (reference.isMany()) {
			@SuppressWarnings("unchecked")
			List<MOAO> children = (List<MOAO>) parent.eGet(reference);
			if (bsonValue.isArray()) {
				BsonArray array = (BsonArray) bsonValue;
				List<MOAO> moaos = array.stream().map(value -> fromBson(parent, value, reference)).filter(value -> value != null).collect(Collectors.toList());
				children.addAll(moaos);
			} else {
				MOAO child = fromBson(parent, bsonValue, reference);
				if (child != null) {
					children.add(child);
				}
			}
		} else {
			MOAO child = fromBson(parent, bsonValue, reference);
			parent.eSet(reference, child);
		}
	}

	/**
	 * A many-valued attribute needs a BSON array and replaces the whole list. When any value fails
	 * migration the failure is queued instead of thrown, and the attribute keeps its default.
	 */
	private void setAttributeValue(MOAO moao, EAttribute attribute, BsonValue value) {
		try {
			if (attribute.isMany()) {
				BsonArray array = (BsonArray) value;
				List<Object> aValues = new ArrayList<>(array.size());
				for (BsonValue bsonValue : array) {
					Object aValue = toAttributeValue(moao, attribute, bsonValue);
					aValues.add(aValue);
				}
				moao.eSet(attribute, aValues);			
			} else {
				Object aValue = toAttributeValue(moao, attribute, value);
				moao.eSet(attribute, aValue);
			}
		} catch (FailedMigrationException e) {
			failedMigrations.add(e);
		}
	}

	/**
	 * Integers are converted to the attribute's type: Int32 5 for an EDouble becomes 5.0 and for
	 * an ELong becomes 5L. Int64 for an EInt is narrowed with a cast, so 4294967297 becomes 1.
	 * Binary values are read as serialized Java objects and strings go through convertIfNeeded.
	 */
	private Object toAttributeValue(MOAO moao, EAttribute attribute, BsonValue value) throws FailedMigrationException {
		if (value.isDouble()) {
			return value.asDouble().getValue();
		} else if (value.isString()) {
			return convertIfNeeded(moao, attribute, value.asString());
		} else if (value.isInt32()) {
			int theInt = value.asInt32().getValue();
			// Convert int to double or long if the target attribute has that type.
			EDataType eAttributeType = attribute.getEAttributeType();
			if(eAttributeType == EcorePackage.eINSTANCE.getEDouble()) {
				return (double)theInt; 
			}
			if(eAttributeType == EcorePackage.eINSTANCE.getELong()) {
				return (long)theInt; 
			}
			return theInt;
		} else if (value.isInt64()) {
			long theLong = value.asInt64().getValue();
			// Convert long to double or int if the target attribute has that type.
			EDataType eAttributeType = attribute.getEAttributeType();
			if(eAttributeType == EcorePackage.eINSTANCE.getEDouble()) {
				return (double)theLong; 
			}
			if(eAttributeType == EcorePackage.eINSTANCE.getEInt()) {
				return (int)theLong; 
			}
			return theLong;
		} else if (value.isBoolean()) {
			return value.asBoolean().getValue();
		} else if (value.isBinary()) {
			return toJavaObject(value.asBinary());
		} else if (value.isInt64()) {
			return value.asInt64().getValue();
		} else {
			throw new UnsupportedOperationException("Not implemented: " + value.getClass().getSimpleName());
		}
	}

	/**
	 * The filter pattern allows classes from the java.base module and rejects all others, so a
	 * stream naming any other class fails with an IOException, which is rethrown unchecked like a
	 * missing class.
	 */
	private Object toJavaObject(BsonBinary asBinary) {
		ByteArrayInputStream bytes = new ByteArrayInputStream(asBinary.getData());
		try {
			ObjectInputStream in = new ObjectInputStream(bytes);
			in.setObjectInputFilter(ObjectInputFilter.Config.createFilter("java.base/*;!*"));
			Object object = in.readObject();
			return object;
		} catch (IOException exception) {
			throw new RuntimeException(exception);
		} catch (ClassNotFoundException exception) {
			throw new RuntimeException(exception);
		}
	}

	/**
	 * For enums, a case-insensitive match on a literal's name replaces the text with that
	 * literal's string before parsing. EString values return as is; others are parsed by the
	 * type's package factory. A parse error on an enum is passed to migrateEnum, and on any other
	 * type becomes a queued failure.
	 */
	private Object convertIfNeeded(MOAO moao, EAttribute attribute, BsonString value) throws FailedMigrationException {
		String sValue = value.getValue();
		EDataType attributeType = attribute.getEAttributeType();
		if (attributeType instanceof EEnum) {
			EEnum eEnum = (EEnum) attributeType;
			EEnumLiteral literal = getLiteralByValue(eEnum, sValue);
			if (literal != null) {
				sValue = literal.getLiteral();
			}					
		}
		if (attributeType == EcorePackage.eINSTANCE.getEString()) {
			return sValue;
		}
		try {
			EFactory factory = attributeType.getEPackage().getEFactoryInstance();
			return factory.createFromString(attributeType, sValue);
		} catch (RuntimeException e) {
			if (attributeType instanceof EEnum) {
				EEnum enumType = (EEnum) attributeType;
				return migrateEnum(moao, attribute, value, attributeType, enumType);
			}
			throw new FailedMigrationException(moao, attribute.getName(), value);
		}
	}

	/**
	 * Compares against each literal's name, ignoring case, and returns the first match or null.
	 */
	private EEnumLiteral getLiteralByValue(EEnum eEnum, String name) {
		for (EEnumLiteral eEnumLiteral : eEnum.getELiterals()) {
			if (name.equalsIgnoreCase(eEnumLiteral.getName())) {
				return eEnumLiteral;
			}
		}
		return null;
	}

	/**
	 * Asks the package migrator for a replacement literal for the old text and parses that; no
	 * migrator or no mapping throws, which callers queue for postLoad.
	 */
	private Object migrateEnum(MOAO moao, EAttribute attribute, BsonString value, EDataType attributeType, EEnum eEnum) throws FailedMigrationException {
		SIMAMigrator migrator = getMigrator();
		EPackage ePackage = eEnum.getEPackage();
		SIMAPackageMigrator pkgMigrator = migrator.findMigratorFromPackage(ePackage);
		if (pkgMigrator == null) {
			throw new FailedMigrationException(moao, attribute.getName(), value);
		}
		EEnumLiteral newLiteral = pkgMigrator.getEnumLiteral(eEnum, value.getValue());
		if (newLiteral == null) {
			throw new FailedMigrationException(moao, attribute.getName(), value);
		}
		EFactory factory = ePackage.getEFactoryInstance();
		return factory.createFromString(attributeType, newLiteral.getLiteral());
	}
	/**
	 * A classifier is resolved from the type path, or from the reference type when the document
	 * has none. Abstract classes go to migration; a class that fits the reference is used as is.
	 * If it does not fit and the reference type is concrete, the reference type is created
	 * instead, for example a document typed Other inside a reference to a concrete Base gives a
	 * Base. The classifier found must be an EClass.
	 */
	private EClass findEClass(MOAO parent, EReference reference, Document doc, PostCreateClassifierMigrator postCreateMigrator) {
		String type = doc.getType();
		EClassifier eClassifier = findClassifier(parent, type, reference, doc, postCreateMigrator);
		if (eClassifier == null) {
			return null;
		}
		EClass eClass = (EClass) eClassifier;
		String eClassName = eClass.getName();
		EPackage pkg = eClass.getEPackage();
		if (eClass.isAbstract()) {
			return migrateEClass(parent, eClassName, pkg, doc, null, postCreateMigrator);
		}
		if (reference == null || reference.getEReferenceType().isSuperTypeOf(eClass)) {
			return eClass;
		}
		EClass eReferenceType = reference.getEReferenceType();
		if (!eReferenceType.isAbstract()) {
			return eReferenceType;
		}
		return migrateEClass(parent, eClassName, pkg, doc, reference, postCreateMigrator);
	}
	
	// findClassifier and migrateEClass, and any other method taking post create migrator is used for Classifier migration
	// where we give an opportunity to the migrator to add a reference to the migrated Classifier
	private EClassifier findClassifier(MOAO parent, String type, EReference reference, Document doc, PostCreateClassifierMigrator postCreateMigrator) {
		// With no type the reference's own type is used, or null at top level.
		if (StringUtil.isEmpty(type)) {
			return reference != null ? reference.getEType() : null;
		}
		if (type.startsWith("/")) {
			type = type.substring(1);
		}
		// "/root/pkg/Thing" splits into "root", "pkg" and "Thing", selecting package "pkg" and
		// class "Thing"; with more segments only the last two count, and a single segment gives
		// null.
		String[] parts = type.split("/");
		if (parts.length < 2) {
			return null;
		}
		String rootPackage = parts[0];
		int packageIndex = parts.length - 2;
		String emfPackage = parts[packageIndex];
		String emfType = parts[packageIndex + 1];
		String eClassName = emfType;
		EPackage pkg = ePackages.get(emfPackage);
		if (pkg == null) {
			// An unknown package yields null for a top-level document but throws for a nested one.
			if (reference == null) {
				return null;
			}
			throw new IllegalArgumentException("Uknown package " + emfPackage + " in root package " + rootPackage);
		}
		EClassifier eClassifier = pkg.getEClassifier(eClassName); 
		if (eClassifier == null) {
			return migrateEClass(parent, eClassName, pkg, doc, reference, postCreateMigrator);
		}
		return eClassifier;
	}

	/**
	 * For a nested document whose class still exists and whose reference the package migrator
	 * handles, a fitting class is used as is; otherwise a fresh instance is offered to the
	 * migrator. Next, a migrated class name is mapped by the migrator, and null means the document
	 * is dropped. Failing both, a document marked "provisional" is dropped and any other throws
	 * with a message naming the expected type.
	 */
	private EClass migrateEClass(MOAO parent, String eClassName, EPackage pkg, Document doc, EReference reference, PostCreateClassifierMigrator postCreateMigrator) {
		SIMAMigrator migrator = getMigrator();
		SIMAPackageMigrator packageMigrator = migrator.findMigratorFromPackage(pkg);
		if (reference != null) {
			EClassifier eClassifier = pkg.getEClassifier(eClassName);
			if (eClassifier instanceof EClass && packageMigrator.migratesFeature(reference.getEContainingClass(), reference.getName())) {
				EClass eClass = (EClass) eClassifier;
				if (reference.getEReferenceType().isSuperTypeOf(eClass)) {
					return eClass;
				}
				if (!eClass.isAbstract()) {
					EObject child = EcoreUtil.create(eClass);
					if(packageMigrator.migrate(parent, reference, child, migrator.getStore())) {
						// True means the migrator has placed the child itself, so null is returned
						// and the caller attaches nothing.
						return null;
					}
				}
			}
		}
		if (packageMigrator.migratesClassifier(eClassName, false)) {
			boolean featureCreation = reference != null;
			EClassifier eClassifier = migrator.getEClassifier(pkg, eClassName, featureCreation, postCreateMigrator);
			if(eClassifier == null) {
				return null;
			}
			return (EClass) eClassifier;
		}
		// allow for ignoring "EClass is lost" problems, if the doc itself in the file specifies provisional.
		if(doc.getBoolean("provisional", false)) {
			return null;
		}
		if (reference != null) {
			String message = "Expected " + reference.getEReferenceType().getName() + " in relation " + parent.eClass().getName() + "." + reference.getName() + " but got " + eClassName;
			throw new IllegalStateException(message);
		} else {
			throw new IllegalStateException("Unable to migrate class " + eClassName + " in " + pkg.getName());
		}
	}

	/**
	 * A pending link from an object's reference to the object with a given id. resolve adds to a
	 * many-valued list or sets a single value and returns false while the id is unknown, letting
	 * callers queue it and retry.
	 */
	private class Reference {
		private final MOAO moao;

		private final EReference reference;

		private final String uuid;

		public Reference(MOAO moao, EReference reference, String uuid) {
			super();
			this.moao = moao;
			this.reference = reference;
			this.uuid = uuid;
		}

		public boolean resolve() {
			MOAO ref = ids.get(uuid);
			if (ref != null) {
				if (reference.isMany()) {
					@SuppressWarnings("unchecked")
					List<EObject> references = (List<EObject>) moao.eGet(reference);
					references.add(ref);
				} else {
					moao.eSet(reference, ref);
				}
				return true;
			}
			return false;
		}

		@Override
		public String toString() {
			// Used in the unresolved-references report, one reference per line.
			return NamedObjectUtil.getNamedPath(moao) + "." + reference.getName() + " with id " + uuid;
		}
	}

	/**
	 * Carries the object, feature and raw value so postLoad can replay the migration. When the
	 * class has no feature with that name, a new unattached EReference holding only the name is
	 * used, so handleUnknownFeature still receives it.
	 */
	private class FailedMigrationException extends Exception {
		private final EStructuralFeature feature;

		private final MOAO moao;

		private final BsonValue value;

		public FailedMigrationException(MOAO moao, String featureName, BsonValue value) {
			this.moao = moao;
			EStructuralFeature feature = moao.eClass().getEStructuralFeature(featureName);
			if(feature != null) {
				this.feature = feature;
			} else {
				this.feature = EcoreFactory.eINSTANCE.createEReference();
				this.feature.setName(featureName);	
			}
			this.value = value;
		}

		@Override
		public String getMessage() {
			return "Failed to migrate feature " + feature.getName() + " in " + moao + ". value=" + value;
		}
	}
}
