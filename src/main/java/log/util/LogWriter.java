/*
 * Appends text to a file on a shared worker pool while the caller waits for the result. It also
 * builds a header block describing the device and the app for log files. The pool is created
 * lazily on the first write, and every later write reuses it.
 */
package log.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.evsato.lib_common.base.BaseApplication;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class LogWriter {

    private static ExecutorService executor;

    static boolean writeToFile(String content, String path) {

        // The class lock ensures that concurrent first calls create only one pool.
        synchronized (LogWriter.class) {
            if (executor == null) {
                executor = Executors.newScheduledThreadPool(5);
            }
        }

        Future<Boolean> future = executor.submit(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                BufferedWriter writer = null;
                try {
                    // Append mode adds to the end of an existing file and creates the file if it
                    // is absent. If opening fails, writer stays null, so the finally block skips
                    // close.
                    FileWriter fw = new FileWriter(path, true); // 设置为追加日志，注意不要覆盖
                    writer = new BufferedWriter(fw); // 使用缓冲流
                    writer.write(content);
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                } finally {
                    try {
                        if (null != writer)
                            writer.close(); // 防止close()抛异常
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        try {
            // The result is true only when the write finished without an IOException. An
            // interrupted wait or a failed task falls through to false.
            return future.get();//get()方法会阻塞，直到Callable执行完毕
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return false;
    }

    static String buildLogHeader() {
        PackageInfo pi = null;
        // These defaults are kept when the package lookup fails, so the header then shows an empty
        // version name and version code 0.
        String versionName = "";
        int versionCode = 0;
        try {
            pi = BaseApplication.getInstance()
                    .getPackageManager()
                    .getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            if (pi != null) {
                versionName = pi.versionName;
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "************* Log Head ****************\n"
                + "Device Manufacturer: " + Build.MANUFACTURER// 设备厂商
                + "\nDevice Model       : " + Build.MODEL      // 设备型号
                + "\nAndroid Version    : " + Build.VERSION.RELEASE  // android版本，如9.0.1
                + "\nAndroid SDK        : " + Build.VERSION.SDK_INT // android api版本如： 28
                + "\nApp VersionName    : " + versionName // app version name
                + "\nApp VersionCode    : " + versionCode // app version code
                + "\n************* Log Head ****************\n\n";
    }
}
