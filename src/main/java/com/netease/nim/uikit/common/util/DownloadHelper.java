/*
 * Downloads files asynchronously through one shared OkHttp client and reports progress, completion
 * or failure through DownloadListener, whose calls arrive on OkHttp's background thread. Both
 * public single-file variants pick a folder and a target name and end in the private download,
 * which writes a .part file and renames it once complete. The list variant chains single
 * downloads, starting each one from the previous one's completed().
 */
package com.netease.nim.uikit.common.util;

import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files of the app (greeting pictures and voices, gift effects) into FILE_PATH. A file
 * is stored under its URL's file name cut at the first dot.
 */
public class DownloadHelper {

    /**
     * Resolved once when the class is loaded, so NimUIKit's context must be available before
     * anything touches this class.
     */
    public static final String FILE_PATH = new File(NimUIKit.getContext().getFilesDir(), "download").getPath();

    /**
     * One client for every download, so all requests share its connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface DownloadListener {
        void onProgress(int progress);

        void completed();

        void failed();
    }

    /**
     * The last path segment of a URL, without its query.
     */
    public static String getFileNameFromFileUrl(String url) {
        // For "a/b/gift.svga?v=2" the query is cut to give "a/b/gift.svga", then "gift.svga"; a
        // string with no slash is returned whole, since lastIndexOf gives -1 and the substring
        // starts at 0.
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * A gift effect file: stored like any other download.
     */
    public static void downloadGift(String url, DownloadListener listener) {
        download(url, listener);
    }

    public static void download(String url, DownloadListener listener) {
        File dir = new File(FILE_PATH);
        // The result is not checked; if the folder can't be made, opening the .part file fails and
        // the listener gets failed().
        dir.mkdirs();
        // The name is cut at its first dot: "gift.svga" becomes "gift" and "a.b.c" becomes "a", so
        // URLs whose file names differ only after the first dot share one target file.
        download(url, dir, new File(dir, getFileNameFromFileUrl(url).split("\\.")[0]), listener);
    }

    /** Downloads url into dir, under the URL's whole file name (a song kept for playing again). */
    public static void download(String url, String dir, DownloadListener listener) {
        File folder = new File(dir);
        folder.mkdirs();
        download(url, folder, new File(folder, getFileNameFromFileUrl(url)), listener);
    }

    private static void download(String url, File dir, File target, DownloadListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.failed();
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Writing to a .part file beside the target means the final name only ever holds a
                // complete file; on any error the .part file is deleted.
                File part = new File(dir, target.getName() + ".part");
                try (ResponseBody body = response.body()) {
                    // HTTP error codes and missing bodies go to the same catch as I/O errors, so
                    // the listener only ever sees failed().
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // contentLength is -1 when the length is unknown, so no progress is
                            // reported then; 3,000 of 12,000 bytes reports 25, computed in long so
                            // large files don't overflow.
                            if (listener != null && total > 0) {
                                listener.onProgress((int) (done * 100 / total));
                            }
                        }
                    }
                    // A failed rename counts as a failed download: the .part file is deleted and
                    // failed() is called.
                    if (!part.renameTo(target)) {
                        throw new IOException("rename " + part);
                    }
                    if (listener != null) {
                        listener.completed();
                    }
                } catch (IOException e) {
                    part.delete();
                    if (listener != null) {
                        listener.failed();
                    }
                }
            }
        });
    }

    /** Downloads the URLs one after another; completed() once all are stored, failed() at the first failure. */
    public static void download(java.util.List<String> urls, DownloadListener listener) {
        // An empty list completes at once; this is also where the chain ends after the last URL.
        if (urls.isEmpty()) {
            if (listener != null) {
                listener.completed();
            }
            return;
        }
        // Progress is per file, so it runs from 0 to 100 again for each URL.
        download(urls.get(0), new DownloadListener() {
            @Override
            public void onProgress(int progress) {
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }

            @Override
            public void completed() {
                // subList is a view of the caller's list, so urls must not be changed until
                // completed() or failed() arrives.
                download(urls.subList(1, urls.size()), listener);
            }

            @Override
            public void failed() {
                // Stops at the first failure: later URLs are not tried, and files already stored
                // stay.
                if (listener != null) {
                    listener.failed();
                }
            }
        });
    }
}
