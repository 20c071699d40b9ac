/*
 * Contract for emitting one attribute's Java field, accessors (signatures only for interfaces),
 * build code and load code.
 */
package no.dranorix.ocean.dmt.io.javagen;

import java.io.PrintWriter;

abstract class AttributeWriter extends BaseWriter {

	abstract void writeField(PrintWriter pw);
	
	abstract void writeAccessors(PrintWriter pw, boolean isInterface);
	
	abstract void writeBuildMethod(PrintWriter pw);
	
	abstract void writeLoadMethod(PrintWriter pw);
	
}
