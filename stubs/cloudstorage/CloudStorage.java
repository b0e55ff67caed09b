// Stand-in for the cloud object storage the app uploads its media to (the storage service and its
// SDK can't be had here): keeps each uploaded object on this machine, in the app's files under
// "cloud-storage/<bucket>/<key>", and reads it back by bucket and key.
package cloudstorage;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CloudStorage {

    /** Told how many bytes of an upload have been stored. */
    public interface ProgressListener {
        void onProgress(long current, long total);
    }

    private final File root;

    public CloudStorage(Context context) {
        root = new File(context.getFilesDir(), "cloud-storage");
    }

    /** Stores file under bucket/key, replacing what was there. */
    public void putObject(String bucket, String key, File file, ProgressListener listener) throws IOException {
        File target = getObject(bucket, key);
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        long total = file.length();
        long current = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                listener.onProgress(current, total);
            }
        }
    }

    /** Where bucket/key is kept (it exists once put). */
    public File getObject(String bucket, String key) {
        return new File(new File(root, bucket), key);
    }
}
