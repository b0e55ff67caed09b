/*
 * Receives the picture picker's result and passes the chosen image's file path to
 * SecretPhotoPresenter.uploadPhotoFile; a cancelled pick does nothing.
 */
package app.account.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

import java.util.ArrayList;

class PicChooseCallback implements OnResultCallbackListener {
    final SecretPhotoPresenter presenter;

    @Override
    public void onResult(ArrayList result) {
        // Only the first item is used, and a null or empty result list starts no upload.
        if (result != null && result.size() > 0) {
            String path;
            LocalMedia media = ((LocalMedia) result.get(0));
            // A cropped image uploads its crop output instead of its plain path.
            if ((media).isCut()) {
                path = media.getCutPath();
            } else {
                path = media.getPath();
            }
            AbsNimLog.i(presenter.tag, "choosePic()---   path = " + path);
            presenter.uploadPhotoFile(path);
        }
    }

    @Override
    public void onCancel() {

    }

    PicChooseCallback(SecretPhotoPresenter secretPhotoPresenter) {
        this.presenter = secretPhotoPresenter;
    }
}
