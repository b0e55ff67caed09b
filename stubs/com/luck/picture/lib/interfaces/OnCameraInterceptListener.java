// Stand-in for PictureSelector's OnCameraInterceptListener (the library is not served by the
// registry): the app's own camera in place of the picker's.
package com.luck.picture.lib.interfaces;

import androidx.fragment.app.Fragment;

public interface OnCameraInterceptListener {
    void openCamera(Fragment fragment, int cameraMode, int requestCode);
}
