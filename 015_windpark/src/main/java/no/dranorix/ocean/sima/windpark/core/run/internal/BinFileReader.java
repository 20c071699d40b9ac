/*
 * Reads DIWA binary output as a sequence of 4-byte little-endian floats through a buffered stream
 * opened in the constructor. readFloats pulls one value at a time through readBytes, and
 * skipFloats moves past values without decoding them. close releases the stream and nulls it, so a
 * second close does nothing.
 */
package no.dranorix.ocean.sima.windpark.core.run.internal;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Generic reader for DIWA binary output files
 */
public class BinFileReader {

    private InputStream input;
    public static final int NUM_BYTES_FLOAT = 4;

    public BinFileReader(File file) throws IOException {
        input = new BufferedInputStream(new FileInputStream(file));
    }

    public float[] readFloats(int numFloats) throws IOException {
        // One 4-byte buffer is reused for every value; for example, bytes 00 00 80 3F decode to
        // 1.0f in little-endian order.
        byte[] ioBuffer = new byte[NUM_BYTES_FLOAT];
        float[] floats = new float[numFloats];
        for(int i = 0; i < numFloats; ++i) {
            readBytes(ioBuffer);
            float f = bytesToFloat(ioBuffer);
            floats[i] = f;
        }

        return floats;
    }

    public long skipFloats(int numFloats) throws IOException {
        // Returns the count the stream actually skipped, which can be fewer than requested; for
        // example, asking to skip 3 floats requests 12 bytes.
        return input.skip(numFloats * NUM_BYTES_FLOAT);
    }

    public int readBytes(byte[] buf) throws IOException {
        if(input != null) {
            int numBytes = buf.length;
            int bytesRead = input.read(buf);

            // A read that returns fewer bytes than requested is treated like end of stream: the
            // stream is closed before the exception is thrown, so the reader cannot be used
            // afterwards.
            if(bytesRead == -1 || bytesRead != numBytes) {
                close();
                throw new IOException("Unable to read correct number of bytes. Requested " + numBytes + " but read " + bytesRead + ".");
            }

            return bytesRead;
        }

        return 0;
    }

    public void close() throws IOException {
        if(input != null) {
            input.close();
            input = null;
        }
    }

    private float bytesToFloat(byte[] bytes) throws NumberFormatException {
        if(bytes == null || bytes.length != NUM_BYTES_FLOAT) {
            throw new NumberFormatException("Byte array can only have " + NUM_BYTES_FLOAT + " elements for Float.");
        }

        // Little-endian order matches what BinFileWriter produces, so its files decode back to the
        // same values.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getFloat();
    }
}
