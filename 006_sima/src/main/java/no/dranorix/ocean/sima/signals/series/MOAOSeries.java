/*
 * Holds one MOAO object as a size-one series whose status is always OK. By default the constructor
 * stores a copy made by MOAOUtil.copy; passing detach as false keeps the caller's instance, and
 * copyAndDetach always makes a fresh copy.
 */
package no.dranorix.ocean.sima.signals.series;

import no.marintek.sima.MOAO;
import no.marintek.sima.model.utility.MOAOUtil;
import no.marintek.sima.model.utility.SIMAStatus;

import org.eclipse.core.runtime.IStatus;

public class MOAOSeries implements Series {
	
	private MOAO moao;

	public MOAOSeries(MOAO moao) {
		this(moao, true);
	}
	
	public MOAOSeries(MOAO moao, boolean detach) {
		if(detach) {
			this.moao = MOAOUtil.copy(moao, false);
		} else {
			this.moao = moao;
		}
	}

	public MOAO getMOAO() {
		return moao;
	}
	
	@Override
	public int size() {
		return 1;
	}

	@Override
	public IStatus getStatus() {
		return SIMAStatus.OK_STATUS;
	}

	@Override
	public Series copyAndDetach() {
		return new MOAOSeries(MOAOUtil.copy(moao, false));
	}
}
