package com.evsato.lib_common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.evsato.lib_common.base.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * App and device facts, and the backend hosts. The hosts are settings: the system properties
 * backend.host (default http://127.0.0.1:18765/, where the backend stand-in listens),
 * backend.host.reserve, backend.host.down, backend.host.test and backend.host.test.down; a host
 * chosen in the settings screen (SP "current_host") takes the place of backend.host.
 */
public class AppUtils {

    private static final String DEFAULT_HOST = "http://127.0.0.1:18765/";

    /**
     * The main backend host, ending in "/".
     */
    public static String getHost() {
        String chosen = BaseApplication.getInstance() == null ? null : SPUtils.getString("current_host");
        if (!TextUtils.isEmpty(chosen)) {
            return withSlash(chosen);
        }
        return withSlash(System.getProperty("backend.host", DEFAULT_HOST));
    }

    /**
     * The backup host, used when the main host does not answer.
     */
    public static String getHostReserve() {
        return withSlash(System.getProperty("backend.host.reserve", getHost()));
    }

    /**
     * A URL whose body is the current host as plain text, asked when both hosts fail.
     */
    public static String getHostDown() {
        return System.getProperty("backend.host.down", getHost() + "host/down");
    }

    public static String getHostTest() {
        return withSlash(System.getProperty("backend.host.test", getHost()));
    }

    public static String getHostTestDown() {
        return System.getProperty("backend.host.test.down", getHostTest() + "host/down");
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The application label; "" before the application exists.
     */
    public static String getAPPName() {
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public static String getAPPLabel() {
        return getAPPName();
    }

    /**
     * Customer-service contact, a setting (system property app.customer_service).
     */
    public static String getCustomerService() {
        return System.getProperty("app.customer_service", "");
    }

    /**
     * Activity notice text, a setting (system property app.activity_notice).
     */
    public static String getActivityNotice() {
        return System.getProperty("app.activity_notice", "");
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The user agent web pages get from the app: name/version (Android release; model).
     */
    public static String getApiUa() {
        Context context = BaseApplication.getInstance();
        String version = context == null ? "" : getVersionName(context);
        return getAPPName() + "/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    public static List<PackageInfo> getAllPackageInfo() {
        Context context = BaseApplication.getInstance();
        if (context == null) {
            return new ArrayList<>();
        }
        return context.getPackageManager().getInstalledPackages(0);
    }

    /**
     * True when an su binary is found in one of the usual places.
     */
    public static boolean isRoot() {
        String[] paths = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
                "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/"};
        for (String path : paths) {
            if (new File(path + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the store page of packageName, in marketPackage when given.
     */
    public static boolean toMarket(Context context, String packageName, String marketPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!TextUtils.isEmpty(marketPackage)) {
            intent.setPackage(marketPackage);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Device ids need the phone-state permission, which the app does not hold: "".
     */
    public static String getIMEI(Context context) {
        return "";
    }

    public static String getOrigAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Android hides the MAC address from apps; this is the value the system reports.
     */
    public static String getOrigMacAddr(Context context) {
        return "02:00:00:00:00:00";
    }
}
