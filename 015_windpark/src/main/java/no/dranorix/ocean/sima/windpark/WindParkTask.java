/*
 * Declares the wind park task, a Provisional ConditionTask whose generators live in a getter-only
 * list.
 */
package no.dranorix.ocean.sima.windpark;

import no.marintek.sima.Provisional;
import no.marintek.sima.condition.ConditionTask;

import org.eclipse.emf.common.util.EList;

/**
 * Top-level class for WindPark tasks.
 */
public interface WindParkTask extends ConditionTask, Provisional {

    EList<Generator> getDiwaGenerator();

}
