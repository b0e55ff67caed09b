// Stand-in for XXPermissions' OnPermissionCallback (the library isn't served by the registry): the
// outcome of a permission request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
    /** permissions were granted; allGranted tells whether that is every one requested. */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /** permissions were refused; doNotAskAgain when the system will no longer ask for them. */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
