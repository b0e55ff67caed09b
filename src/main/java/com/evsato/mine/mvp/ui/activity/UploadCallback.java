/*
 * Receives the upload result for an album photo. On success it saves the returned URL as a new
 * PICTURE greeting through the activity's presenter; on error it closes the loading dialog.
 */
package com.evsato.mine.mvp.ui.activity;

import com.evsato.lib_common.utils.UploadHelper;
import com.evsato.mine.entity.AccostSettingListBean;
import com.evsato.mine.entity.AccostType;

import loading.LoadingDialogHelper;

class UploadCallback implements UploadHelper.OnUploadListener {
    final PicSelectCallback callback;

    UploadCallback(PicSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onLoading(long total, long progress) {

    }

    @Override
    public void onSuccess(String url) {

        // The text field stays empty for a picture setting, and the loading dialog is left open
        // here. On this path the activity's onListEmpty and onLoadError are where it gets
        // dismissed.
        this.callback.activity.presenter.saveAccostSetting(AccostType.PICTURE, new AccostSettingListBean(url, ""));
    }

    @Override
    public void onError() {
        LoadingDialogHelper.getInstance().dismiss();
    }
}
