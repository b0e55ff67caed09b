/*
 * Marks the one-time device activity report as sent by writing 1 to "is_upload_oaid" after a
 * successful response; uploadDeviceInfoOnce reads that flag.
 */
package com.evsato.main.mvp.presenter;

import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.utils.SPUtils;

class OaidUploadObserver extends ResponseObserver<BaseResponse> {

    final MainPresenter presenter;

    OaidUploadObserver(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Only success sets the flag, so after a failure the report is sent again on the next
        // call.
        SPUtils.put("is_upload_oaid", 1);
    }

}
