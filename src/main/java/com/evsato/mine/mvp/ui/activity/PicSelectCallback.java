/*
 * Takes the photo chosen in the picker, picks a file path for it, shows a loading dialog and
 * starts the upload, handing the result on to UploadCallback. Only the first selected item is
 * used.
 */
package com.evsato.mine.mvp.ui.activity;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.utils.UploadHelper;
import com.evsato.mine.R;

import java.io.File;
import java.util.ArrayList;

import loading.LoadingDialogHelper;

class PicSelectCallback implements OnResultCallbackListener {
    final AccostPicActivity activity;

    PicSelectCallback(AccostPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ArrayList result) {
        if (result != null && result.size() > 0) {
            // An empty real path means the picker returned only its plain path, so getPath is used
            // instead of getRealPath.
            boolean isAndroidQ = TextUtils.isEmpty(((LocalMedia) result.get(0)).getRealPath());
            LocalMedia localMedia = (LocalMedia) result.get(0);
            String path = isAndroidQ ? localMedia.getPath() : localMedia.getRealPath();
            LoadingDialogHelper.getInstance().show(activity.getFragmentManager(), activity.getString(R.string.uploading_txt));
            UploadHelper.getInstance(BaseApplication.getInstance())
                    .doUpload(2, "user/accost/", "images", new File(path), new UploadCallback(this));
        } else {
            // An empty or null result gets a prompt to choose again, and no upload is started.
            activity.toastTip(activity.getString(R.string.rechoose_photo));
        }
    }

    @Override
    public void onCancel() {
    }
}
