package com.evsato.lib_common.iservice;

import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;

/**
 * The logged-in user's token, id, profile and app config, and the state of the current call.
 */
public interface UserProviderService {

    /**
     * Reads the fields of one group of the user's own info (e.g. "property", "coin").
     */
    void getFiled(String type, String field, ResponseObserver<BaseResponse<IntegralDto>> observer);

    /**
     * Stores the app config JSON. After login it replaces the stored one; otherwise the stored
     * home tab config is kept.
     */
    void setConfigInfo(String configInfo, boolean isLogin);

    ConfigInfo getConfigInfo();

    String getCallId();

    void setCallId(String callId);

    boolean getCallIsMatch();

    void setCallIsMatch(boolean callIsMatch);

    int getCallType();

    void setCallType(int callType);

    long getChannelId();

    void setChannelId(long channelId);

    String getChannelName();

    void setChannelName(String channelName);

    String getMatchType();

    void setMatchType(String matchType);

    String getRoomToken();

    void setRoomToken(String roomToken);

    String getToken();

    void setToken(String token);

    long getUserId();

    void setUserId(long userId);

    UserInfo getUserInfo();

    void setUserInfo(UserInfo info);
}
