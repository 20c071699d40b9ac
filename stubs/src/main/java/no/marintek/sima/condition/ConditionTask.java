/*
 * Stand-in for the host platform's EMF base model (http://marintek.no/schemas/sima/condition/r20): the ConditionTask model object.
 */
package no.marintek.sima.condition;

import no.marintek.sima.Condition;
import no.marintek.sima.SFile;
import no.marintek.sima.Task;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>ConditionTask</b></em>'.
 *
 * @model abstract="true"
 * @generated
 */
public interface ConditionTask extends Task {
	EList<Condition> getConditions();

	SFile getRunDirectory();

	void setRunDirectory(SFile value);

	String getRunType();

	void setRunType(String value);

	Condition getRunCondition();

	void setRunCondition(Condition value);
} // ConditionTask
