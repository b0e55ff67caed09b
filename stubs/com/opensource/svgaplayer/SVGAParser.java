// Stand-in for com.opensource.svgaplayer.SVGAParser (SVGAPlayer AAR, not served here): reads an
// SVGA file (a deflated movie message, or the older zip holding movie.binary or movie.spec) for
// the movie's parameters, and hands the SVGAVideoEntity to the callback on the main thread; a
// file it cannot read goes to onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    /** Fetches the files of decodeFromURL; the stand-in parser is given files and assets only. */
    public static class FileDownloader {
    }

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final Context mContext;
    private FileDownloader fileDownloader = new FileDownloader();

    public SVGAParser(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    public void setFileDownloader(FileDownloader fileDownloader) {
        this.fileDownloader = fileDownloader;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        if (mContext == null) {
            return;
        }
        try {
            InputStream inputStream = mContext.getAssets().open(name);
            decodeFromInputStream(inputStream, "file:///assets/" + name, callback, true,
                    playCallback, name);
        } catch (IOException e) {
            invokeErrorCallback(callback);
        }
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey,
            ParseCompletion callback, boolean closeInputStream, PlayCallback playCallback,
            String alias) {
        SVGAVideoEntity videoItem;
        try {
            // Reading and parsing run on the caller's thread, so a call from the main thread
            // blocks it until the whole stream is read; only the callback is posted to the main
            // thread.
            videoItem = decode(readAsBytes(inputStream));
        } catch (IOException | RuntimeException e) {
            videoItem = null;
        } finally {
            if (closeInputStream) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (videoItem == null) {
            invokeErrorCallback(callback);
        } else {
            invokeCompleteCallback(videoItem, callback);
        }
    }

    private void invokeCompleteCallback(SVGAVideoEntity videoItem, ParseCompletion callback) {
        sMainHandler.post(() -> {
            if (callback != null) {
                callback.onComplete(videoItem);
            }
        });
    }

    private void invokeErrorCallback(ParseCompletion callback) {
        sMainHandler.post(() -> {
            if (callback != null) {
                callback.onError();
            }
        });
    }

    private static byte[] readAsBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static SVGAVideoEntity decode(byte[] bytes) throws IOException {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            try (ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(bytes))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    if (entry.getName().endsWith("movie.binary")) {
                        return parseMovieEntity(readAsBytes(zip));
                    }
                    if (entry.getName().endsWith("movie.spec")) {
                        return parseMovieSpec(new String(readAsBytes(zip), StandardCharsets.UTF_8));
                    }
                }
            }
            return null;
        }
        return parseMovieEntity(inflate(bytes));
    }

    private static byte[] inflate(byte[] bytes) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("truncated SVGA data");
                }
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    /** The 1.x movie.spec: {"movie": {"viewBox": {"width", "height"}, "fps", "frames"}}. */
    private static SVGAVideoEntity parseMovieSpec(String json) {
        try {
            JSONObject movie = new JSONObject(json).getJSONObject("movie");
            JSONObject viewBox = movie.optJSONObject("viewBox");
            return new SVGAVideoEntity(viewBox == null ? 0 : viewBox.optDouble("width", 0),
                    viewBox == null ? 0 : viewBox.optDouble("height", 0),
                    movie.optInt("fps", 20), movie.optInt("frames", 0));
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /**
     * The MovieEntity message: field 2 is MovieParams (1 viewBoxWidth float, 2 viewBoxHeight
     * float, 3 fps int32, 4 frames int32); the other fields (images, sprites, audios) are skipped.
     */
    private static SVGAVideoEntity parseMovieEntity(byte[] data) throws IOException {
        ProtoReader movie = new ProtoReader(data, 0, data.length);
        while (movie.hasMore()) {
            int key = (int) movie.readVarint();
            if ((key >>> 3) == 2 && (key & 7) == 2) {
                int length = (int) movie.readVarint();
                ProtoReader params = new ProtoReader(data, movie.pos, movie.pos + length);
                movie.pos += length;
                float width = 0;
                float height = 0;
                int fps = 20;
                int frames = 0;
                while (params.hasMore()) {
                    int paramKey = (int) params.readVarint();
                    switch (paramKey) {
                        case (1 << 3) | 5: width = Float.intBitsToFloat(params.readFixed32()); break;
                        case (2 << 3) | 5: height = Float.intBitsToFloat(params.readFixed32()); break;
                        case (3 << 3): fps = (int) params.readVarint(); break;
                        case (4 << 3): frames = (int) params.readVarint(); break;
                        default: params.skip(paramKey & 7); break;
                    }
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            movie.skip(key & 7);
        }
        throw new IOException("no movie params");
    }

    private static final class ProtoReader {
        final byte[] data;
        int pos;
        final int end;

        ProtoReader(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        boolean hasMore() {
            return pos < end;
        }

        long readVarint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IOException("truncated varint");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new IOException("bad varint");
        }

        int readFixed32() throws IOException {
            if (pos + 4 > end) {
                throw new IOException("truncated fixed32");
            }
            int v = (data[pos] & 0xff) | (data[pos + 1] & 0xff) << 8 | (data[pos + 2] & 0xff) << 16
                    | (data[pos + 3] & 0xff) << 24;
            pos += 4;
            return v;
        }

        void skip(int wireType) throws IOException {
            switch (wireType) {
                case 0: readVarint(); break;
                case 1: pos += 8; break;
                case 2:
                    int length = (int) readVarint();
                    pos += length;
                    break;
                case 5: pos += 4; break;
                default: throw new IOException("bad wire type " + wireType);
            }
            if (pos > end) {
                throw new IOException("truncated field");
            }
        }
    }
}
