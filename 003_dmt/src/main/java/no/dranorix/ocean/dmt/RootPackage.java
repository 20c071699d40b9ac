/*
 * A top-level package that also holds package aliases.
 */
package no.dranorix.ocean.dmt;

import org.eclipse.emf.common.util.EList;

public interface RootPackage extends DataModelPackage
{
  EList<PackageAlias> getAliases();
}
