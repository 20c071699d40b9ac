/*
 * A model object that holds a list of entities.
 */
package no.dranorix.ocean.dmt;

import no.marintek.sima.MOAO;

import org.eclipse.emf.common.util.EList;

public interface EntityContainer extends MOAO {

	EList<Entity> getEntities();

}
