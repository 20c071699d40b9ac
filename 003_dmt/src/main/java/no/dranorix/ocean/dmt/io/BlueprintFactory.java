/*
 * Builds one Blueprint model object step by step. The constructor creates the blueprint through
 * DmtFactory, sets its name and extensions, and in one variant also places it in a SubPackage.
 * Each add method creates one attribute kind, sets its name and optional flag, appends it to the
 * blueprint and returns it so the caller can set more on it. The array variants call the
 * single-value method first and then set the array flag. Attributes end up in the blueprint in the
 * order the add methods are called, and get() hands out the blueprint itself.
 */
package no.dranorix.ocean.dmt.io;

import java.util.Arrays;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.BlueprintAttribute;
import no.dranorix.ocean.dmt.BooleanAttribute;
import no.dranorix.ocean.dmt.DmtEnum;
import no.dranorix.ocean.dmt.DmtFactory;
import no.dranorix.ocean.dmt.EnumAttribute;
import no.dranorix.ocean.dmt.IntegerAttribute;
import no.dranorix.ocean.dmt.NumberAttribute;
import no.dranorix.ocean.dmt.StringAttribute;
import no.dranorix.ocean.dmt.SubPackage;

public class BlueprintFactory {

  /**
   * The blueprint being built; every add method appends to its attribute list, so attribute order
   * follows call order.
   */
  private final Blueprint bp;

  public BlueprintFactory(String name, Blueprint... extensions) {
    bp = DmtFactory.eINSTANCE.createBlueprint();
    bp.setName(name);
    bp.getExtensions().addAll(Arrays.asList(extensions));
  }

  /**
   * Same as the other constructor, but the new blueprint is also added to the given package's
   * blueprints, so pkg must not be null.
   */
  public BlueprintFactory(SubPackage pkg, String name, Blueprint... extensions) {
    bp = DmtFactory.eINSTANCE.createBlueprint();
    bp.setName(name);
    bp.getExtensions().addAll(Arrays.asList(extensions));
    pkg.getBlueprints().add(bp);
  }

  public StringAttribute addString(String name) {
    // Attributes added this way are optional by default.
    return addString(name, true);
  }

  public StringAttribute addString(String name, boolean optional) {
    StringAttribute attribute = DmtFactory.eINSTANCE.createStringAttribute();
    attribute.setName(name);
    attribute.setOptional(optional);
    bp.getAttributes().add(attribute);
    return attribute;
  }

  public StringAttribute addFile(String name, boolean optional) {
    // The factory's file attribute is used through the StringAttribute type, so it is named,
    // flagged and returned like a plain string attribute.
    StringAttribute attribute = DmtFactory.eINSTANCE.createFileAttribute();
    attribute.setName(name);
    attribute.setOptional(optional);
    bp.getAttributes().add(attribute);
    return attribute;
  }

  public StringAttribute addStrings(String name, boolean optional) {
    // addString has already appended the attribute, so only the array flag is changed here.
    StringAttribute attribute = addString(name, optional);
    attribute.setArray(true);
    return attribute;
  }

  public NumberAttribute addNumbers(String name, boolean optional) {
    NumberAttribute number = addNumber(name, optional);
    number.setArray(true);
    return number;
  }

  public NumberAttribute addNumber(String name, boolean optional) {
    NumberAttribute attribute = DmtFactory.eINSTANCE.createNumberAttribute();
    attribute.setName(name);
    attribute.setOptional(optional);
    bp.getAttributes().add(attribute);
    return attribute;
  }

  public IntegerAttribute addInt(String name, boolean optional) {
    IntegerAttribute attribute = DmtFactory.eINSTANCE.createIntegerAttribute();
    attribute.setName(name);
    attribute.setOptional(optional);
    bp.getAttributes().add(attribute);
    return attribute;
  }

  public IntegerAttribute addInts(String name, boolean optional) {
    IntegerAttribute attribute = addInt(name, optional);
    attribute.setArray(true);
    return attribute;
  }

  public BooleanAttribute addBoolean(String name, boolean optional) {
    BooleanAttribute attribute = DmtFactory.eINSTANCE.createBooleanAttribute();
    attribute.setName(name);
    attribute.setOptional(optional);
    bp.getAttributes().add(attribute);
    return attribute;
  }

  public EnumAttribute addEnum(String name, boolean optional, DmtEnum dEnum) {
    EnumAttribute attribute = DmtFactory.eINSTANCE.createEnumAttribute();
    attribute.setName(name);
    attribute.setOptional(optional);
    attribute.setType(dEnum);
    bp.getAttributes().add(attribute);
    return attribute;
  }

  public Blueprint get() {
    // Returns the live blueprint, so later add calls still change what the caller holds.
    return bp;
  }

  public void setAbstract(boolean isAbstract) {
    bp.setAbstract(isAbstract);
  }

  /**
   * Adds a contained array attribute of the given blueprint type.
   *
   * @param type blueprint
   * @param name name
   * @param optional optional
   * @return BlueprintAttribute
   */
  public BlueprintAttribute addArrayOf(Blueprint type, String name, boolean optional) {
    // Array elements are always contained here; only the optional flag comes from the caller.
    BlueprintAttribute attribute = addBlueprintAttribute(type, name, optional, true);
    attribute.setArray(true);
    return attribute;
  }

  public void setDescription(String description) {
    bp.setDescription(description);
  }

  /**
   * The contained flag is passed through unchanged, so false gives a reference to the type rather
   * than an owned child.
   */
  public BlueprintAttribute addBlueprintAttribute(Blueprint type, String name, boolean optional, boolean contained) {
    BlueprintAttribute attribute = DmtFactory.eINSTANCE.createBlueprintAttribute();
    attribute.setName(name);
    attribute.setType(type);
    attribute.setOptional(optional);
    attribute.setContained(contained);
    bp.getAttributes().add(attribute);
    return attribute;
  }
}
