/*
 * Converts either an EMF model object or a Document into a tree of SignalItemContainers with one
 * signal per property. For a model, addPropertiesFor turns each stored attribute into a constant
 * series and each single non-containment reference into the referenced object's name. It then
 * recurses into every set, non-derived containment, and many-valued containments get one child
 * container per element. For a document, ModelExpansionVisitor walks its keys, setting scalar
 * values on the container, opening child containers for nested documents and turning arrays into
 * array signals. The workspace is used only to turn file attributes into absolute paths.
 */
package no.dranorix.ocean.sima.signals.signal;

import java.util.List;

import no.marintek.sima.MOAO;
import no.marintek.sima.NamedObject;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAWorkspace;
import no.marintek.sima.model.units.UnitService;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.NamedObjectUtil;
import no.dranorix.ocean.sima.json.Document;
import no.dranorix.ocean.sima.json.DocumentArray;
import no.dranorix.ocean.sima.json.DocumentArrayVisitor;
import no.dranorix.ocean.sima.json.DocumentVisitor;
import no.dranorix.ocean.sima.json.ValueType;
import no.dranorix.ocean.sima.signals.series.ConstantBooleanArraySeries;
import no.dranorix.ocean.sima.signals.series.ConstantBooleanValueSeries;
import no.dranorix.ocean.sima.signals.series.ConstantDoubleArraySeries;
import no.dranorix.ocean.sima.signals.series.ConstantDoubleValueSeries;
import no.dranorix.ocean.sima.signals.series.ConstantIntegerArraySeries;
import no.dranorix.ocean.sima.signals.series.ConstantIntegerValueSeries;
import no.dranorix.ocean.sima.signals.series.ConstantStringArraySeries;
import no.dranorix.ocean.sima.signals.series.ConstantStringValueSeries;
import no.dranorix.ocean.sima.signals.series.ErrorSeries;
import no.dranorix.ocean.sima.signals.series.Series;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;

public class ModelPropertiesFactory {

  private final SIMAWorkspace ws;

  public ModelPropertiesFactory(SIMAWorkspace ws) {
    this.ws = ws;
  }

  /**
   * Creates a fresh container with the given name and fills it from the model, recursing through
   * containments.
   */
  public SignalItemContainer toModelProperties(String name, MOAO model) {
    SignalItemContainer container = SignalItemFactory.createContainer(name);
    return addPropertiesFor(container, model);
  }

  /**
   * Each key of the document becomes a signal or a child container of the new container.
   */
  public SignalItemContainer toModelProperties(String name, Document doc) {
    SignalItemContainer container = SignalItemFactory.createContainer(name);
    doc.visit(new ModelExpansionVisitor(container));
    return container;
  }

  private SignalItemContainer addPropertiesFor(SignalItemContainer container, MOAO model) {
    // Plain attributes and single references become signals of this container; the containments
    // handled below become child containers.
    addAttributesAndReferences(container, model);

    for (EReference eReference : model.eClass().getEAllContainments()) {
      // Only containments that hold a value and are not derived get exported; an unset containment
      // produces no child container at all.
      if (model.eIsSet(eReference)) {
        if (!eReference.isDerived()) {
          exportContainment(container, model, eReference);
        }
      }
    }
    return container;
  }

  private void addAttributesAndReferences(SignalItemContainer container, MOAO model) {
    EClass eClass = model.eClass();
    EList<EAttribute> attributes = eClass.getEAllAttributes();
    for (EAttribute eAttribute : attributes) {
      if (!skip(eAttribute)) {
        container.addSignal(createAttributeItem(model, eAttribute));
      }
    }

    EList<EReference> refs = eClass.getEAllReferences();
    for (EReference eReference : refs) {
      // Containment references are exported by exportContainment instead; many-valued
      // non-containment references are not exported.
      if (!eReference.isContainment() && !eReference.isMany()) {
        if (!eReference.isDerived() && model.eIsSet(eReference)) {
          EReference opposite = eReference.getEOpposite();
          // When the opposite is a containment, the referenced object is this object's container,
          // so skipping it keeps the parent from being listed as a property of its child.
          if (opposite != null && opposite.isContainment()) {
            continue;
          }
          MOAO reference = (MOAO) model.eGet(eReference);
          Signal dataItem = SignalItemFactory.createSignal(eReference.getName());
          // The referenced object is shown only by its name and is not expanded.
          dataItem.setSeries(new ConstantStringValueSeries(getName(reference)));
          container.addSignal(dataItem);
        }
      }
    }
  }

  private void exportContainment(SignalItemContainer container, MOAO model, EReference eReference) {
    // The child container is named after the reference and attached to the parent before it is
    // filled.
    SignalItemContainer refContainer = SignalItemFactory.createContainer(eReference.getName());
    container.addChild(refContainer);
    if (eReference.isMany()) {
      List<MOAO> children = (List<MOAO>) model.eGet(eReference);
      // Each element gets a sub-container named by its zero-based index, so a list of three gives
      // children 0, 1 and 2.
      for (int i = 0; i < children.size(); i++) {
        addContainment(refContainer, i, children.get(i));
      }
    } else {
      // A single containment puts the child's properties straight into refContainer, with no index
      // level.
      MOAO child = (MOAO) model.eGet(eReference);
      addPropertiesFor(refContainer, child);
    }
  }

  private void addContainment(SignalItemContainer refContainer, int index, MOAO child) {
    SignalItemContainer childContainer = SignalItemFactory.createContainer(String.valueOf(index));
    addPropertiesFor(childContainer, child);
    refContainer.addChild(childContainer);
  }

  /**
   * Name lookup order: an empty string for null, then the NamedObject name, then the scriptable
   * name if non-empty, and finally the class name found by MOAOUtil.
   */
  private String getName(MOAO moao) {
    if (moao == null) {
      return "";
    }
    if (moao instanceof NamedObject) {
      return ((NamedObject) moao).getName();
    }
    String name = NamedObjectUtil.getScriptableName(moao);
    if (name != null && !name.isEmpty()) {
      return name;
    }
    return MOAOUtil.findNameOfClass(moao.eClass());
  }

  private Signal createAttributeItem(MOAO model, EAttribute eAttribute) {
    Signal item = SignalItemFactory.createSignal(eAttribute.getName());
    // Only double-typed attributes get a y unit, and that unit is looked up for this object and
    // attribute.
    if (eAttribute.getEAttributeType() == EcorePackage.eINSTANCE.getEDouble()) {
      String unit = UnitService.getUnit(model, eAttribute);
      item.setYUnit(unit);
    }
    EClass eClass = model.eClass();
    EPackage pkg = eClass.getEPackage();
    String prefix = pkg.getNsPrefix();
    // The type is the package namespace prefix and the class name, so prefix p and class C give
    // "p:C".
    item.setType(prefix + ":" + eClass.getName());
    item.setSeries(createSeries(model, eAttribute));
    return item;
  }

  private Series createSeries(MOAO model, EAttribute eAttribute) {
    EDataType dataType = eAttribute.getEAttributeType();
    // Enums are tested before the switch because each enum type has its own classifier ID; an enum
    // value is exported as its literal string.
    if (dataType instanceof EEnum) {
      return createEnumSeries(model, eAttribute);
    }
    // classifier IDs of the string, double, boolean, int and file data types
    switch (dataType.getClassifierID()) {
      case 50:
        return createStringSeries(model, eAttribute);
      case 31:
        return createDoubleSeries(model, eAttribute);
      case 22:
        return createBooleanSeries(model, eAttribute);
      case 39:
        return createIntSeries(model, eAttribute);
      case 103:
        return createFileSeries(model, eAttribute);
      // An unsupported data type is returned as an ErrorSeries naming that type instead of being
      // thrown, so one such attribute does not stop the whole export.
      default:
        return new ErrorSeries("Unknown attribute type: " + dataType.getName());
    }
  }

  private Series createFileSeries(MOAO model, EAttribute eAttribute) {
    SFile file = (SFile) model.eGet(eAttribute);
    // An unset file attribute yields an empty string.
    if (file != null) {
      return new ConstantStringValueSeries(file.toFile(ws).getAbsolutePath());
    }
    return new ConstantStringValueSeries("");
  }

  private Series createEnumSeries(MOAO model, EAttribute eAttribute) {
    Enumerator enumerator = (Enumerator) model.eGet(eAttribute);
    return new ConstantStringValueSeries(enumerator.getLiteral());
  }

  private Series createStringSeries(MOAO model, EAttribute eAttribute) {
    // Many-valued attributes become array series, and single values become constant value series;
    // the same split is used for the double, int and boolean types below.
    if (eAttribute.isMany()) {
      @SuppressWarnings("unchecked")
      List<String> values = (List<String>) model.eGet(eAttribute);
      return new ConstantStringArraySeries(values.toArray(new String[0]));
    }
    String value = (String) model.eGet(eAttribute);
    return new ConstantStringValueSeries(value);
  }

  private Series createDoubleSeries(MOAO model, EAttribute eAttribute) {
    if (eAttribute.isMany()) {
      @SuppressWarnings("unchecked")
      List<Double> doubles = (List<Double>) model.eGet(eAttribute);
      // The boxed list is unboxed into a primitive array of the same length, so an empty list
      // gives an empty array.
      double[] values = new double[doubles.size()];
      for (int i = 0; i < values.length; i++) {
        values[i] = doubles.get(i);
      }
      return new ConstantDoubleArraySeries(values, 1.0);
    }
    Double value = (Double) model.eGet(eAttribute);
    return new ConstantDoubleValueSeries(value);
  }

  private Series createIntSeries(MOAO model, EAttribute eAttribute) {
    if (eAttribute.isMany()) {
      @SuppressWarnings("unchecked")
      List<Integer> ints = (List<Integer>) model.eGet(eAttribute);
      int[] values = new int[ints.size()];
      for (int i = 0; i < values.length; i++) {
        values[i] = ints.get(i);
      }
      return new ConstantIntegerArraySeries(values);
    }
    Integer value = (Integer) model.eGet(eAttribute);
    return new ConstantIntegerValueSeries(value);
  }

  private Series createBooleanSeries(MOAO model, EAttribute eAttribute) {
    if (eAttribute.isMany()) {
      @SuppressWarnings("unchecked")
      List<Boolean> bools = (List<Boolean>) model.eGet(eAttribute);
      boolean[] values = new boolean[bools.size()];
      for (int i = 0; i < values.length; i++) {
        values[i] = bools.get(i);
      }
      return new ConstantBooleanArraySeries(values);
    }
    Boolean value = (Boolean) model.eGet(eAttribute);
    return new ConstantBooleanValueSeries(value);
  }

  private boolean skip(EAttribute eAttribute) {
    // Derived attributes are computed and transient ones are not persisted, so neither is
    // exported.
    if (eAttribute.isDerived() || eAttribute.isTransient()) {
      return true;
    }
    return false;
  }

  /**
   * Fills the single container it was built with, level by level. Nested documents get a new
   * visitor bound to a child container, and document arrays go back through toModelProperties.
   */
  private final class ModelExpansionVisitor implements DocumentVisitor, DocumentArrayVisitor {

    private final SignalItemContainer container;

    public ModelExpansionVisitor(SignalItemContainer container) {
      this.container = container;
    }

    @Override
    public void visitUnknown(String key) {
      // Keys whose type cannot be classified become error signals instead of being dropped.
      container.addSignal(SignalItemFactory.createError(key, "Unkown type"));
    }

    @Override
    public void visitString(Document parent, String key, String value) {
      container.setString(key, value);
    }

    @Override
    public void visitInt(String key, int value) {
      container.setInt(key, value);
    }

    @Override
    public void visitDouble(String key, double value) {
      container.setDouble(key, value);
    }

    @Override
    public void visitDocument(Document parent, String key, Document document) {
      // The nested document becomes a child container named by its key.
      SignalItemContainer relation = container.createChild(key);
      document.visit(new ModelExpansionVisitor(relation));
    }

    @Override
    public void visitBoolean(String key, boolean value) {
      container.setBoolean(key, value);
    }

    @Override
    public void visitArray(String key, DocumentArray dArray) {
      // The array's common element type picks the signal kind; any type without a case becomes an
      // error signal.
      ValueType type = dArray.getCommonType();
      switch (type) {
        case Double:
          container.addSignal(SignalItemFactory.createDoubles(key, dArray.asDoubles()));
          break;
        case Int:
          container.addSignal(SignalItemFactory.createInts(key, dArray.asInts()));
          break;
        case String:
          container.addSignal(SignalItemFactory.createStrings(key, dArray.asStrings()));
          break;
        case Boolean:
          container.addSignal(SignalItemFactory.createBooleans(key, dArray.asBooleans()));
          break;
        case Document:
          SignalItemContainer relation = container.createChild(key);
          List<Document> children = dArray.asDocuments();
          for (int i = 0; i < children.size(); i++) {
            Document child = children.get(i);
            // Elements are named by key plus a one-based index, so key "legs" with three entries
            // gives legs1, legs2 and legs3; each is converted into its own container under
            // relation.
            String name = key + (i + 1);
            relation.addChild(toModelProperties(name, child));
          }
          break;
        case Array:
          // Arrays of arrays are typed by getMultidimensionalArrayType instead of the common type.
          visitMultidimensionalArray(key, dArray);
          break;
        default:
          container.addSignal(SignalItemFactory.createError(key, "Unkown type" + type.name()));
      }
    }

    /**
     * Only scalar element types are handled here; a nested array of documents falls to the error
     * branch.
     */
    private void visitMultidimensionalArray(String key, DocumentArray dArray) {
      ValueType type = dArray.getMultidimensionalArrayType();
      switch (type) {
        case Double:
          container.addSignal(SignalItemFactory.createDoubles(key, dArray.asDoubles()));
          break;
        case Int:
          container.addSignal(SignalItemFactory.createInts(key, dArray.asInts()));
          break;
        case String:
          container.addSignal(SignalItemFactory.createStrings(key, dArray.asStrings()));
          break;
        case Boolean:
          container.addSignal(SignalItemFactory.createBooleans(key, dArray.asBooleans()));
          break;
        default:
          container.addSignal(
              SignalItemFactory.createError(key, "Unhandled multidimensional array type" + type.name()));
      }
    }
  }
}
