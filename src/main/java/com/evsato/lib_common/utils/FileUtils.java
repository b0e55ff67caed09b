package com.evsato.lib_common.utils;

import java.io.File;

/**
 * Where the app's own files go.
 */
public class FileUtils {

    /** The folder the camera saves what it takes into (in the app's cache; made if missing). */
    public static String getCameraOutputPath() {
        File dir = new File(Utils.getContext().getCacheDir(), "camera");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
