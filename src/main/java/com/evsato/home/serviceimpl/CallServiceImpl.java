/*
 * Sends a call check for a caller and callee id pair through the IM API and passes the response to
 * the caller's observer. DRouter registers it as the CallService implementation.
 */
package com.evsato.home.serviceimpl;

import com.didi.drouter.annotation.Service;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.CallService;
import com.evsato.lib_common.utils.RxUtil;

import app.api2.HomeApi;

@Service(cache = 2, function = CallService.class, priority = 5)
public class CallServiceImpl implements CallService {
    HomeApi service = new RetrofitManager().createIMApi(HomeApi.class);

    @Override
    public void callCheck(String callerId, String calleeId, ResponseObserver<BaseResponse<CallCheckDto>> subscriber) {
        // No token is fetched first here; the request starts when the observer subscribes.
        service.checkCall(callerId, calleeId)
                .compose(RxUtil.applySchedulers())
                .subscribe(subscriber);
    }
}
