/*
 * Declares one asynchronous call check for a channel, passing the CallCheckDto result to the given
 * ResponseObserver.
 */
package com.evsato.lib_common.iservice;

import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;

public interface CallService {

    void callCheck(String channelId, String forceRoomId, ResponseObserver<BaseResponse<CallCheckDto>> obs);
}
