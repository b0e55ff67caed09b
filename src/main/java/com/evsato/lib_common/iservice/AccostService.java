/*
 * Declares one asynchronous accost request for a user, returning an AccostDto inside BaseResponse
 * to the given observer.
 */
package com.evsato.lib_common.iservice;

import com.netease.nim.uikit.bean.AccostDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;

public interface AccostService {

    void accostUser(long userId,int isAttend,int source, ResponseObserver<BaseResponse<AccostDto>> observer);
}
