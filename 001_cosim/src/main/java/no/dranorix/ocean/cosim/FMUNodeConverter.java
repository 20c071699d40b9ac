package no.dranorix.ocean.cosim;

import java.io.File;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Interface definition for a FMUNode converter--converts an incoming node to an FMUNode.
 */
public interface FMUNodeConverter {
	/**
	 * Convert an incoming node, typically of one of the base classes of SimNode, to an FMUNode
	 * @param original the node to be converted
	 * @param baseFMUPath any FMU path for the node
	 * @param monitor the progress monitor to update as conversion progresses
	 * @return the converted node
	 */
	FMUNode convert(SimNode original, File baseFMUPath, IProgressMonitor monitor);
}
