/*
 * Checks and requests Android runtime permissions through one shared instance. requestPermission
 * wraps the array in a group list and requests the missing entries with a fixed request code. The
 * callback is handed to the activity so the result can be passed later to handleRequestResult.
 * Requests are made only when the activity is a PictureCameraActivity; for any other activity
 * nothing is requested and the callback is never called.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.luck.lib.camerax.PictureCameraActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    private static PermissionHelper instance;


    private PermissionHelper() {

    }

    /**
     * Stops at the first permission that is not granted. An empty array returns true.
     */
    public static boolean hasPermissions(Context context, final String[] permissions) {
        for (String permission : permissions) {
            if (!(ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) ==
                PackageManager.PERMISSION_GRANTED)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates the instance lazily, checking again inside the lock so concurrent first calls build
     * only one.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }


    private void requestMissingPermissions(Activity activity, List<String[]> permissionGroups, int requestCode, PermissionCallback callback) {
        // Gathers the permissions that are not yet granted across all groups. If none are missing,
        // onGranted runs at once, provided a callback is given.
        if (activity instanceof PictureCameraActivity) {
            List<String> permissionList = new ArrayList<>();
            for (String[] group : permissionGroups) {
                for (String permission : group) {
                    if (ContextCompat.checkSelfPermission(activity, permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                        permissionList.add(permission);
                    }
                }
            }
            // The callback is passed to the activity before the system request is made, and only
            // the missing permissions are requested.
            if (permissionList.size() > 0) {
                ((PictureCameraActivity) activity).G4(callback);
                String[] list = new String[permissionList.size()];
                permissionList.toArray(list);
                ActivityCompat.requestPermissions(activity, list, requestCode);
            } else {
                if (null != callback) {
                    callback.onGranted();
                }
            }
        }
    }

    /**
     * Unlike the request path, this does not check the callback for null, so callers must pass
     * one.
     */
    public void handleRequestResult(int[] grantResults, PermissionCallback callback) {
        if (GrantResults.allGranted(grantResults)) {
            callback.onGranted();
        } else {
            callback.onDenied();
        }
    }

    public void requestPermission(Activity activity, String[] requestPermissions, PermissionCallback callback) {
        List<String[]> requestPermission = new ArrayList<>();
        requestPermission.add(requestPermissions);
        // Every request through this method uses request code 10086, whatever the activity.
        requestMissingPermissions(activity, requestPermission, 10086, callback);
    }
}
