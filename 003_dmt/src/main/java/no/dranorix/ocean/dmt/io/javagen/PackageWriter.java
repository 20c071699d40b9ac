/*
 * Writes the generated factory for one model package into the given directory.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.File;

import no.dranorix.ocean.dmt.DataModelPackage;

public class PackageWriter {

	private final DataModelPackage pkg;

	public PackageWriter(DataModelPackage pkg) {
		this.pkg = pkg;
	}

	public void write(final File packageRoot) {


		new FactoryWriter(pkg).write(packageRoot);

	}

}
