/*
 * Common base for named data model elements, adding no members of its own.
 */
package no.dranorix.ocean.dmt;

import no.marintek.sima.LocalNamedObject;

public interface NamedElement extends LocalNamedObject
{
}
