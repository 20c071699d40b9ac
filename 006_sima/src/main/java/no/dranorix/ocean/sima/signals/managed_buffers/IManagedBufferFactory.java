/*
 * Creates managed buffers per primitive type, each tied to a caller-supplied context object. The
 * buffered series in this package open the closed variants before each access and close them again
 * afterwards. flushPools acts on the factory as a whole.
 */
package no.dranorix.ocean.sima.signals.managed_buffers;

public interface IManagedBufferFactory {
	IManagedDoubleBuffer createManagedDoubleBuffer(Object bufferContext);
	IManagedDoubleBuffer createClosedManagedDoubleBuffer(Object bufferContext);
	IManagedIntBuffer createManagedIntBuffer(Object bufferContext);
	IManagedIntBuffer createClosedManagedIntBuffer(Object bufferContext);
	IManagedFloatBuffer createManagedFloatBuffer(Object bufferContext);
	IManagedFloatBuffer createClosedManagedFloatBuffer(Object bufferContext);
	IManagedBooleanBuffer createManagedBooleanBuffer(Object bufferContext);
	void flushPools();
}
