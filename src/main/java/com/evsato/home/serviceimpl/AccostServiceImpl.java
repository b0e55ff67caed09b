/*
 * Sends an accost request for a user, with match and user counts, through the user API once a
 * token is available, and delivers the response to the caller's observer. DRouter registers it as
 * the AccostService implementation.
 */
package com.evsato.home.serviceimpl;

import com.didi.drouter.annotation.Service;
import com.netease.nim.uikit.bean.AccostDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.AccostService;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.RxUtil;

import app.api2.HomeApi;

@Service(cache = 2, function = AccostService.class, priority = 5)
public class AccostServiceImpl implements AccostService {
    HomeApi service = new RetrofitManager().createUserApi(HomeApi.class);

    @Override
    public void accostUser(long userId, int matchCount, int userCount, ResponseObserver<BaseResponse<AccostDto>> subscriber) {
        // The request is built inside the getToken callback, so it starts only when that callback
        // runs.
        CommonUtil.getToken(() -> service.postAccost(userId, matchCount, userCount)
                .compose(RxUtil.applySchedulers())
                .subscribe(subscriber));
    }
}
