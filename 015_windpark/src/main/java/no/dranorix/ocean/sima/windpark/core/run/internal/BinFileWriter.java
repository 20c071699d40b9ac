/*
 * Writes float arrays to a file as consecutive 4-byte little-endian values, the layout
 * BinFileReader decodes. Output is buffered, so bytes are not guaranteed to reach the file until
 * close is called. After close, writes are ignored without error.
 */
package no.dranorix.ocean.sima.windpark.core.run.internal;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes floats as little-endian binary values to a file.
 */
public class BinFileWriter {

    private OutputStream output;
    private final int NUM_BYTES_FLOAT = 4;

    public BinFileWriter(File file) throws IOException {
        output = new BufferedOutputStream(new FileOutputStream(file));
    }

    public void writeFloats(float[] floats) throws IOException {
        for (float f : floats) {
            byte[] bytes = floatToBytes(f);
            writeBytes(bytes);
        }
    }

    public void writeBytes(byte[] buf) throws IOException {
        if(output != null) {
            output.write(buf);
        }
    }

    public void close() throws IOException {
        if(output != null) {
            output.close();
            output = null;
        }
    }

    private byte[] floatToBytes(float f) throws NumberFormatException {
        // For example, 1.0f becomes the bytes 00 00 80 3F.
        return ByteBuffer.allocate(Float.BYTES).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array();
    }
}
