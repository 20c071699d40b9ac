/*
 * A data model package with no members beyond those of the base package.
 */
package no.dranorix.ocean.dmt;

public interface SubPackage extends DataModelPackage
{
}
