package no.dranorix.ocean.sima.signals.signal;

import java.io.IOException;

import no.marintek.sima.Resource;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Fills the given container from the resource. Implementations are looked up per type through
 * SignalItemResolverRegistry.findImporter.
 */
public interface SignalItemImporter {

    /**
     * 
     * @param file
     * @param container
     *            to fill
     * @param monitor
     * @throws IOException
     */
    void importResults(Resource file, SignalItemContainer container, IProgressMonitor monitor) throws IOException;

}
