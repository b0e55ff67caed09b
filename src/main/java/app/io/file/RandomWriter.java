/*
 * Declares a writer that can seek, truncate, write byte ranges, flush and close.
 */
package app.io.file;

import java.io.IOException;

public interface RandomWriter {

    void truncate(long size) throws IOException;

    void flush() throws IOException;

    void write(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;

    void seek(long offset) throws IOException;
}
