package no.dranorix.ocean.dmtwf;

import no.dranorix.ocean.dmt.Blueprint;
import no.dranorix.ocean.dmt.Entity;
import no.dranorix.ocean.dmt.io.EntityFactory;
import no.marintek.sima.post.Signal;

/**
 * A signal whose value is an entity of a data model.
 *
 * @model
 * @generated
 */
public interface EntitySignal extends Signal {
	Entity getValue();

	void setValue(Entity value);

	/**
	 * A signal named after the blueprint, holding a new entity of it.
	 *
	 * @generated NOT
	 */
	static EntitySignal create(Blueprint bp) {
		final EntitySignal signal = DmtWfFactory.eINSTANCE.createEntitySignal();
		signal.setName(bp.getName());
		signal.setValue(new EntityFactory().create(bp));
		return signal;
	}
} // EntitySignal
