package filestream;

import java.io.File;
import java.io.IOException;

import app.io.file.RandomWriter;

/**
 * Opens the files a download is written into.
 */
public abstract class StreamHelper {

    /** Makes the writer for one file; supportsSeek() tells whether it can write at any offset. */
    public interface WriterCreator {
        boolean supportsSeek();

        RandomWriter create(File file) throws IOException;
    }
}
