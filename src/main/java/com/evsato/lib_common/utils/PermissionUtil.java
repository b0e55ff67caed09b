package com.evsato.lib_common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.evsato.lib_common.R;
import com.evsato.lib_common.widget.pop.PermissionPopWindow;

/**
 * Asks for the permissions a feature needs (storage, camera, microphone, location) and tells
 * the caller whether all were granted; explains and leads to the settings when they were not.
 */
public class PermissionUtil {
    /** Told whether the permissions asked for were all granted. */
    public interface OnSelectListener2 {
        void onSure(boolean isOk);
    }

    /** The same answer under the name some screens give it. */
    public interface OnPermissionResultListener extends OnSelectListener2 {
        void onResult(boolean result);

        @Override
        default void onSure(boolean isOk) {
            onResult(isOk);
        }
    }

    private static final String FRAGMENT_TAG = "permission_request";
    private static final int REQUEST_CODE = 10086;

    private static String[] storage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public static void getPermissionFile(Activity activity, OnSelectListener2 listener) {
        request(activity, storage(), listener);
    }

    /** context is the screen asking (popups pass their own context, which is the activity). */
    public static void getPermissionCamera(OnSelectListener2 listener, Context context) {
        request((Activity) context, new String[]{Manifest.permission.CAMERA}, listener);
    }

    /** Camera and microphone (a video call). */
    public static void getPermissionMedia(OnSelectListener2 listener, Activity activity) {
        request(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, listener);
    }

    public static void getPermissionVoice(OnSelectListener2 listener, Activity activity) {
        request(activity, new String[]{Manifest.permission.RECORD_AUDIO}, listener);
    }

    public static void getPermissionLocation(Activity activity, OnSelectListener2 listener) {
        request(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, listener);
    }

    /** Explains that a permission is missing and where to turn it on. */
    public static void showPermissionPop(Context context) {
        new PermissionPopWindow(context).setTitle(context.getString(R.string.permission_request))
                .setContent(context.getString(R.string.no_permission_tips), Gravity.CENTER).showPopupWindow();
    }

    /** The same for a web page that wanted to pick pictures. */
    public static void showPermissionPopWebview(Context context) {
        new PermissionPopWindow(context).setTitle(context.getString(R.string.permission_request))
                .setContent(context.getString(R.string.storage_permission_tips), Gravity.CENTER).showPopupWindow();
    }

    /** Explains a missing permission with the caller's title and text. */
    public static void showPermissionPop222(Context context, String title, String content) {
        new PermissionPopWindow(context).setTitle(title).setContent(content, Gravity.CENTER).showPopupWindow();
    }

    /** Opens this app's page of the system settings. */
    public static void gotoPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static boolean granted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void request(Activity activity, String[] permissions, OnSelectListener2 listener) {
        if (granted(activity, permissions)) {
            listener.onSure(true);
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.listener = listener;
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    /** A page without a view that asks the system and hands the answer back. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        OnSelectListener2 listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean all = grantResults.length > 0;
            for (int result : grantResults) {
                all &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (listener != null) {
                listener.onSure(all);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
