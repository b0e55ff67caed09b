package com.evsato.lib_common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cloudstorage.CloudStorage;

/**
 * Uploads a picture or video to cloud storage. type picks the storage area (1 posts, 2 user media,
 * 3 private photos); kind is the bucket ("images" or "mvideos"). The file is stored under
 * dir + a new unique name with the file's extension, and that key is the url the listener gets:
 * screens show it behind the cdn host of the config. The upload runs off the main thread; the
 * listener hears on the main thread.
 */
public class UploadHelper {

    /** onStart, progress as bytes stored of the file's length, then onSuccess(url) or onError(). */
    public interface OnUploadListener {
        default void onStart() {
        }

        default void onLoading(long total, long current) {
        }

        void onSuccess(String url);

        void onError();
    }

    private static UploadHelper instance;

    private final CloudStorage storage;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    private UploadHelper(Context context) {
        storage = new CloudStorage(context.getApplicationContext());
    }

    public static synchronized UploadHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UploadHelper(context);
        }
        return instance;
    }

    /** The same, straight under the area's top folder. */
    public void doUpload(int type, String kind, File file, OnUploadListener listener) {
        doUpload(type, "", kind, file, listener);
    }

    public void doUpload(int type, String dir, String kind, File file, OnUploadListener listener) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String key = dir + UUID.randomUUID().toString().replace("-", "") + (dot >= 0 ? name.substring(dot) : "");
        String bucket = kind + "-" + type;
        listener.onStart();
        executor.execute(() -> {
            try {
                storage.putObject(bucket, key, file,
                        (current, total) -> main.post(() -> listener.onLoading(total, current)));
                main.post(() -> listener.onSuccess(key));
            } catch (Exception e) {
                main.post(listener::onError);
            }
        });
    }
}
