// Stand-in for Luban (top.zibin.luban; the library is not served by the registry): compresses
// images. An image not larger than ignoreBy KB is copied as it is; a larger one is decoded, its
// sides halved while both stay above 1280 px, and written as JPEG at quality 60. Results are files
// in the app's cache, reported by index on the calling thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Uri> sources = new ArrayList<>();
        private int ignoreByKb = 100;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public <T> Builder load(List<T> list) {
            for (T item : list) {
                sources.add(item instanceof Uri ? (Uri) item : Uri.fromFile(new File(String.valueOf(item))));
            }
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            this.ignoreByKb = sizeKb;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            listener.onStart();
            for (int i = 0; i < sources.size(); i++) {
                try {
                    listener.onSuccess(i, compress(sources.get(i), i));
                } catch (IOException | RuntimeException e) {
                    listener.onError(i, e);
                }
            }
        }

        private File compress(Uri source, int index) throws IOException {
            byte[] bytes = read(source);
            File out = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + "_" + index + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                if (bytes.length <= ignoreByKb * 1024L) {
                    stream.write(bytes);
                    return out;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                int sample = 1;
                while (options.outWidth / (sample * 2) > 1280 && options.outHeight / (sample * 2) > 1280) {
                    sample *= 2;
                }
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                if (bitmap == null) {
                    throw new IOException("not an image: " + source);
                }
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            }
            return out;
        }

        private byte[] read(Uri source) throws IOException {
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                if (in == null) {
                    throw new IOException("cannot open " + source);
                }
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toByteArray();
            }
        }
    }
}
