/*
 * Writes bytes to a file opened for reading and writing, buffering writes in memory while letting
 * callers move the position or set the length directly on the file. Every write goes through a
 * buffered stream over the same descriptor that the RandomAccessFile holds. The nested factory
 * creates these writers and reports that they support seeking.
 */
package app.io.file;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import filestream.StreamHelper;

public class RandomAccessFileWriter implements RandomWriter {

    private final RandomAccessFile file;
    private final FileDescriptor fd;
    private final BufferedOutputStream out;

    RandomAccessFileWriter(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
        this.fd = this.file.getFD();
        this.out = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    /**
     * Flushes the buffer and syncs the data to the device.
     */
    @Override
    public void flush() throws IOException {
        out.flush();
        // Runs after the buffer flush, so the bytes just handed to the descriptor are among those
        // synced to the device.
        fd.sync();
    }

    @Override
    public void close() throws IOException {
        // Closing the buffered stream first writes out any bytes still held in memory before the
        // file itself is closed.
        out.close();
        file.close();
    }

    @Override
    public void truncate(long size) throws IOException {
        file.setLength(size);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        out.write(buffer, offset, length);
    }

    @Override
    public void seek(long offset) throws IOException {
        file.seek(offset);
    }

    /**
     * RandomAccessFile writer factory.
     */
    public static class RandomAccessFileWriterFactory implements StreamHelper.WriterCreator {
        @Override
        public boolean supportsSeek() {
            return true;
        }

        @Override
        public RandomWriter create(File file) throws IOException {
            return new RandomAccessFileWriter(file);
        }
    }
}
