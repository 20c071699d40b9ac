/*
 * A package holding sub-packages, blueprints and enums, with name lookups over each list and paths
 * built to its blueprints.
 */
package no.dranorix.ocean.dmt;

import no.marintek.sima.LocalNameContext;
import no.marintek.sima.model.utility.MOAOUtil;

import org.eclipse.emf.common.util.EList;

public interface DataModelPackage extends NamedElement, LocalNameContext {

  EList<SubPackage> getPackages();

  EList<Blueprint> getBlueprints();

  EList<DmtEnum> getEnums();

  String getVersion();
  void setVersion(String version);

  /**
   * Scans in list order and returns the first exact name match, or null if none matches. The name
   * must be non-null, because equals is called on it.
   */
  default Blueprint getBlueprint(String name) {
    for (Blueprint bp : getBlueprints()) {
      if (name.equals(bp.getName()))
        return bp;
    }
    return null;
  }

  /**
   * Follows the same lookup rules as getBlueprint, applied to the enums.
   */
  default DmtEnum getEnum(String name) {
    for (DmtEnum denum : getEnums()) {
      if (name.equals(denum.getName()))
        return denum;
    }
    return null;
  }

  /**
   * Follows the same lookup rules as getBlueprint, applied to the sub-packages.
   */
  default SubPackage getPackage(String name) {
    for (SubPackage pkg : getPackages()) {
      if (name.equals(pkg.getName()))
        return pkg;
    }
    return null;
  }

  String getFullName(boolean useAlias);

  default RootPackage getRootPackage() {
    return (RootPackage) MOAOUtil.findMOAOorParentOfClass(this, RootPackage.class);
  }

  String getPathTo(Blueprint bp, boolean useAlias);
}
