/*
 * A task that also acts as a datasource of root packages.
 */
package no.dranorix.ocean.dmt;

import no.marintek.sima.Provisional;
import no.marintek.sima.Task;

public interface DataModelingTask extends Task, Provisional, Datasource
{
}
