/*
 * A named source with a URL and its root packages.
 */
package no.dranorix.ocean.dmt;

import org.eclipse.emf.common.util.EList;

public interface Datasource extends NamedElement
{
  String getUrl();
  void setUrl(String value);

  EList<RootPackage> getPackages();
}
