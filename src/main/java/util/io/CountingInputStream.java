/*
 * Input stream base that serves single-byte reads through the array read and sums the counts
 * passed to addCount.
 */
package util.io;

import java.io.IOException;
import java.io.InputStream;

public abstract class CountingInputStream extends InputStream {
    public final byte[] buffer = new byte[1];

    public long bytesRead = 0L;

    public void addCount(int bytesRead) {
        if (bytesRead != -1) {
            this.bytesRead += bytesRead;
        }
    }

    @Override
    public int read() throws IOException {
        int b = read(buffer, 0, 1);
        // Masking to 0..255 keeps a byte such as 0xFF from being returned as -1.
        return b != -1 ? buffer[0] & 0xFF : -1;
    }

}
