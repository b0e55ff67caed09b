/*
 * Receives the avatar picker result for MineInfoActivity, stores the cropped path if the picture
 * was cut or the original path otherwise in activity.avatarPath, and passes it to the presenter's
 * uploadAvatar.
 */
package com.evsato.mine.mvp.ui.activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    final MineInfoActivity activity;

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // Only the first item is used; a null, empty or cancelled result changes nothing.
        if (result != null && result.size() > 0) {
            LocalMedia localMedia = result.get(0);
            if (localMedia.isCut()) {
                activity.avatarPath = localMedia.getCutPath();
            } else {
                activity.avatarPath = localMedia.getPath();
            }
            activity.getP().uploadAvatar(activity.avatarPath);
        }
    }

    PictureResultCallback(MineInfoActivity activity) {
        this.activity = activity;
    }
}
