/*
 * Reads an OSP model description file and applies its contents to the given FMU node.
 */
package no.dranorix.ocean.cosim.osp;

import java.io.File;

import no.dranorix.ocean.cosim.FMUNode;
import no.dranorix.ocean.cosim.osp.internal.OspModelDescription;

public class OSPModelDescriptionReader {

	public void read(FMUNode fmu, File file) {
		OspModelDescription desc = new OspModelDescription(file);
		desc.setup(fmu);
	}
}
