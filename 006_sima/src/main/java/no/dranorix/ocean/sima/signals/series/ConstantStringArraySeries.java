/*
 * Fixed string array series with an always-OK status. The constructor and getValues share the
 * given array, while copyAndDetach clones it, which copies only the String references.
 */
package no.dranorix.ocean.sima.signals.series;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class ConstantStringArraySeries implements StringArraySeries {

	private final String[] values;

	public ConstantStringArraySeries(String[] values) {
		this.values = values;
	}

	@Override
	public int size() {
		return values.length;
	}

	@Override
	public Series copyAndDetach() {
		final String[] values2 = values.clone();		
		return new ConstantStringArraySeries(values2);
	}

	@Override
	public IStatus getStatus() {
		return Status.OK_STATUS;
	}

	@Override
	public String[] getValues() {
		return values;
	}

}
