/*
 * Converts EMF model objects into JSON Document entities. It first walks all contents of the given
 * roots and gives a random UUID to every object that is the target of a cross reference.
 * Containment references then become full nested documents, while non-containment references
 * become stubs holding only "type" and "_id". Features are filtered by the skip rules. The
 * settings ignoreResults, useAlias and writeOptionalDefaults are read during conversion, so they
 * must be set before createEntity or createEntities.
 */
package no.dranorix.ocean.sima.json.io;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import no.marintek.sima.MOAO;
import no.marintek.sima.SIMAPackage;
import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.model.utility.MOAOUtil;
import no.dranorix.ocean.dmt.io.DMTMeta;
import no.dranorix.ocean.sima.json.Document;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class EMFToEntityTranslation {

	/**
	 * Holds ids only for cross-reference targets; it lives on the instance, so later calls reuse
	 * an object's earlier id.
	 */
	private final Map<EObject, String> uuids = new HashMap<>();
	/**
	 * Defaults to true, so references typed as Result, ResultContainer or their subtypes are
	 * dropped unless this is changed.
	 */
	private boolean ignoreResults = true;
	private boolean useAlias;
	/**
	 * When false, an attribute is written only if eIsSet reports it as set.
	 */
	private boolean writeOptionalDefaults = false;

	public void setIgnoreResults(final boolean ignoreResults) {
		this.ignoreResults = ignoreResults;
	}

	public Document createEntity(final EObject model) {
		// Ids must exist before conversion, because both the referenced object's "_id" and every
		// stub pointing to it read the uuids map.
		populateIds(Arrays.asList(model));

		return toDocument(model);
	}

	public List<Document> createEntities(final Collection<? extends EObject> models) {
		populateIds(models);
		// Ids are populated over the whole collection first, so references between different roots
		// resolve to the same id.
		return ListUtils.map(models, this::toDocument);
	}

	private void populateIds(final Collection<? extends EObject> content) {
		final TreeIterator<Object> it = EcoreUtil.getAllContents(content);
		while (it.hasNext()) {
			final EObject next = (EObject) it.next();
			// computeIfAbsent keeps the first id, so an object referenced many times still gets a
			// single id.
			for (final EObject eObject : next.eCrossReferences()) {
				uuids.computeIfAbsent(eObject, eObj -> UUID.randomUUID().toString());
			}
		}
	}

	private boolean skip(final EStructuralFeature feature) {
		if (feature.isDerived() || feature.isTransient()) {
			return true;
		}

		if ("name".equals(feature.getName())) {
			return true;
		}

		if ("description".equals(feature.getName())) {
			return true;
		}

		if (feature instanceof EReference) {
			return skip((EReference) feature);
		}

		return false;
	}

	private boolean skip(final EReference eReference) {
		// Non-containment references that have an opposite are dropped, while the containment side
		// is kept.
		if (eReference.isDerived() || eReference.isTransient() || isOpposite(eReference)) {
			return true;
		}

		// Of the references declared on MOAO itself, only ScriptableValues is kept.
		if (SIMAPackage.eINSTANCE.getMOAO() == eReference.getEContainingClass()) {
			if (eReference == SIMAPackage.eINSTANCE.getMOAO_ScriptableValues()) {
				return false;
			}
			return true;
		}

		if (eReference == SIMAPackage.eINSTANCE.getScriptableValue_Dependencies()) {
			return true;
		}

		if (ignoreResults) {
			// ignoreResults is consulted only after all the other rules have let the reference
			// through.
			return isResult(eReference.getEReferenceType());
		}

		return false;
	}

	private boolean isResult(final EClass type) {
		return SIMAPackage.eINSTANCE.getResult().isSuperTypeOf(type)
			|| SIMAPackage.eINSTANCE.getResultContainer().isSuperTypeOf(type);
	}

	private boolean isOpposite(final EReference eReference) {
		final EReference opposite = eReference.getEOpposite();
		if (opposite != null) {
			if (eReference.isContainment()) {
				return false;
			}
			return true;
		}

		return false;
	}

	private Document toDocument(final EObject model) {
		// A null reference makes the top-level object count as contained, so it is written in
		// full.
		final Document root = toDocument(model, null);
		if (useAlias) {
			createMeta(root, model);
		}

		return root;
	}

	private void createMeta(final Document root, final EObject eObject) {
		final EPackage pkg = eObject.eClass().getEPackage();
		// Product metadata is added only when the object's package namespace URI belongs to SIMA.
		if (MOAOUtil.isSimaPackage(pkg.getNsURI())) {
			final DMTMeta meta = new DMTMeta();
			meta.addProductMeta(root);
		}
	}

	private Document toDocument(final EObject model, final EReference reference) {
		// A cross reference becomes a stub, and the full object is expected to be written where it
		// is contained.
		if (reference != null && !reference.isContainment()) {
			return createReferenceEntity(model);
		}

		final Document doc = new Document();
		doc.setString("name", getName(model), false);
		final String id = uuids.get(model);
		// Only cross-referenced objects carry "_id".
		if (id != null) {
			doc.setString("_id", id);
		}

		final EClass eClass = model.eClass();
		// For example, package "hydro" and class "Body" give "sima/hydro/Body", or
		// "sima:hydro/Body" with useAlias.
		doc.setString("type", getBlueprintPath(eClass));

		if (model instanceof MOAO) {
			final MOAO moao = (MOAO) model;
			doc.setString("description", moao.getDescription());
		}

		// Includes inherited features, so superclass attributes and references are written too.
		for (final EStructuralFeature feature : eClass.getEAllStructuralFeatures()) {
			if (skip(feature)) {
				continue;
			}
			setFeatureValue(doc, model, feature);
		}

		return doc;
	}

	private String getBlueprintPath(final EClass eClass) {
		final String bpPath = eClass.getEPackage().getName() + "/" + eClass.getName();
		if (useAlias) {
			return "sima:" + bpPath;
		}
		return "sima/" + bpPath;
	}

	private Document createReferenceEntity(final EObject model) {
		final Document doc = new Document();
		final String value = uuids.get(model);
		doc.setString("type", getBlueprintPath(model.eClass()));
		doc.setString("_id", value);
		return doc;
	}

	private String getName(final EObject model) {
		final EStructuralFeature nameFeature = model.eClass().getEStructuralFeature("name");
		// The result is null unless a "name" feature exists, is an attribute, is set, and holds a
		// String.
		if ((nameFeature instanceof EAttribute) && model.eIsSet(nameFeature)) {
			final Object value = model.eGet(nameFeature);
			if (value instanceof String) {
				return (String) value;
			}
		}
		return null;
	}

	private void setFeatureValue(final Document doc, final EObject model, final EStructuralFeature feature) {
		if (feature instanceof EAttribute) {
			// Attributes can be written at their defaults through writeOptionalDefaults;
			// references are written only when set.
			if (writeOptionalDefaults || model.eIsSet(feature)) {
				setAttributeValue(doc, model, (EAttribute) feature);
			}
		} else {
			if (model.eIsSet(feature)) {
				setReferenceValue(doc, model, (EReference) feature);
			}
		}
	}

	private void setAttributeValue(final Document doc, final EObject model, final EAttribute attribute) {
		final Object value = model.eGet(attribute);
		final EDataType type = attribute.getEAttributeType();
		// A feature called "type" is written as "_type" so it does not overwrite the entity's own
		// "type" key.
		final String name = renameIfNecessary(attribute.getName());
		if (attribute.isMany()) {
			// Lists of double, boolean, int and string keep their element type; any other data
			// type becomes a list of strings.
			if (type == EcorePackage.eINSTANCE.getEDouble()) {
				doc.setDoubles(name, (List<Double>) value);
			} else if (type == EcorePackage.eINSTANCE.getEBoolean()) {
				doc.setBooleans(name, (List<Boolean>) value);
			} else if (type == EcorePackage.eINSTANCE.getEInt()) {
				doc.setInts(name, (List<Integer>) value);
			} else if (type == EcorePackage.eINSTANCE.getEString()) {
				doc.setStrings(name, (List<String>) value);
			} else {
				// Convert each value to a string 
				final List<Object> values = (List<Object>) value;
				final List<String> strings = ListUtils.map(values,
						val -> convertToString(attribute, val));

				doc.setStrings(name, strings);
			}
		} else {
			if (type == EcorePackage.eINSTANCE.getEDouble()) {
				doc.setDouble(name, (Double) value);
			} else if (type == EcorePackage.eINSTANCE.getEBoolean()) {
				doc.setBoolean(name, (Boolean) value);
			} else if (type == EcorePackage.eINSTANCE.getEInt()) {
				doc.setInt(name, (Integer) value);
			} else if (type == EcorePackage.eINSTANCE.getEString()) {
				doc.setString(name, (String) value);
			} else {
				// Convert the value to a string
				final String strValue = convertToString(attribute, value);
				doc.setString(name, strValue);
			}
		}
	}

	private String renameIfNecessary(final String name) {
		if (isReservedKeyword(name)) {
			return "_" + name;
		}
		return name;
	}

	public static boolean isReservedKeyword(final String name) {
		return "type".equals(name);
	}

	private String convertToString(final EAttribute attribute, final Object value) {
		final EDataType eDataType = attribute.getEAttributeType();
		if (value instanceof Enumerator) {
			final String name = ((Enumerator) value).getName();
			// Enum literals are written as their upper-cased name
			return name.toUpperCase();
		}
		// Data types other than enums are converted through their own package's factory.
		final EFactory factory = eDataType.getEPackage().getEFactoryInstance();
		final String sValue = factory.convertToString(eDataType, value);
		return sValue;
	}

	private void setReferenceValue(final Document doc, final EObject model, final EReference reference) {
		final Object value = model.eGet(reference);
		final String name = renameIfNecessary(reference.getName());
		if (reference.isMany()) {
			final List<EObject> values = (List<EObject>) value;
			// Each element follows the same containment rule, becoming either a full document or a
			// stub.
			final List<Document> docs = ListUtils.map(values, child -> toDocument(child, reference));
			doc.setDocuments(name, docs);
		} else {
			final EObject target = (EObject) value;
			final Document featureDoc = toDocument(target, reference);
			doc.setDocument(name, featureDoc);
		}
	}

	public void useAlias(final boolean useAlias) {
		// It is read while documents are built, so it must be set before conversion.
		this.useAlias = useAlias;
	}
	
	public void writeOptionalDefaults(final boolean writeDefaults) {
		// It must be set before conversion to have an effect.
		this.writeOptionalDefaults = writeDefaults;
	}
}
