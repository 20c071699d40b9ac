/*
 * Something that owns a list of named properties.
 */
package no.dranorix.ocean.dmt;

import no.marintek.sima.LocalNameContext;

import org.eclipse.emf.common.util.EList;

public interface PropertyContainer extends LocalNameContext {

	EList<Property> getProperties();

}
