/*
 * A named alias that pairs an address with a version string.
 */
package no.dranorix.ocean.dmt;

import no.marintek.sima.LocalNamedObject;

public interface PackageAlias extends LocalNamedObject
{
  String getAddress();
  void setAddress(String value);

  String getVersion();
  void setVersion(String value);
}
