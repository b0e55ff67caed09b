/*
 * Implements UserProviderService as a DRouter service that keeps the current user's session data
 * in UserInfoCache. Almost every method is a one-line pass-through to the matching getter or
 * setter on UserInfoCache.getInstance(), so the state lives in that cache, not in this object. The
 * constructor runs UserInfoCache.init() before any call through this instance can reach those
 * accessors. setConfigInfo is the one method with its own logic: outside login it merges incoming
 * config JSON with the stored config. getFiled fetches named user-info fields over the network.
 */
package com.evsato.mine.serviceImpl;

import com.didi.drouter.annotation.Service;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.RxUtil;

import app.api.ApiService;

import cache.UserInfoCache;

@Service(cache = 2, function = UserProviderService.class, priority = 5)
public class UserProviderServiceImpl implements UserProviderService {

    public UserProviderServiceImpl() {
        // Runs on every construction of this class, ahead of every accessor call made through this
        // instance.
        UserInfoCache.init();
    }

    @Override
    public void getFiled(String type, String field, ResponseObserver<BaseResponse<IntegralDto>> observer) {
        // Builds its own RetrofitManager for each call rather than using a shared one; type and
        // field are sent as given, for example property and coin as MineServiceImpl.getDiamond
        // uses.
        new RetrofitManager().createUserApi(ApiService.class).getInfoFields(type, field).compose(RxUtil.applySchedulers()).subscribe(observer);
    }


    @Override
    public void setConfigInfo(String configInfo, boolean isLogin) {

        // On login the incoming JSON replaces the stored config as is, with no parsing.
        if (isLogin)
            UserInfoCache.getInstance().setConfigInfo(configInfo);
        else {

            // Outside login the string is parsed first so that one branch of the existing config
            // can be carried over into it.
            Gson gson = new Gson();
            ConfigInfo jsonFrom = gson.fromJson(configInfo, ConfigInfo.class);
            //保存旧配置
            ConfigInfo old = getConfigInfo();
            // If there is no stored config, or it lacks share_config or its home_tab_config, there
            // is nothing to keep, so the raw incoming string is stored and the parsed copy is
            // dropped.
            if (old == null || old.share_config == null || old.share_config.home_tab_config == null) {
                UserInfoCache.getInstance().setConfigInfo(configInfo);
                return;
            }

            // The stored home tab settings overwrite whatever tab config the incoming JSON
            // carried. For example, incoming tab config A and stored tab config B give a saved
            // config holding B, with everything else taken from the new JSON and serialized back
            // with Gson.
            jsonFrom.share_config.home_tab_config = old.share_config.home_tab_config;
            String json = gson.toJson(jsonFrom);
            UserInfoCache.getInstance().setConfigInfo(json);
        }

    }

    @Override
    public String getCallId() {
        return UserInfoCache.getInstance().getCallId();
    }

    @Override
    public boolean getCallIsMatch() {
        return UserInfoCache.getInstance().getCallIsMatch();
    }

    @Override
    public int getCallType() {
        return UserInfoCache.getInstance().getCallType();
    }

    @Override
    public long getChannelId() {
        return UserInfoCache.getInstance().getChannelId();
    }

    @Override
    public String getChannelName() {
        return UserInfoCache.getInstance().getChannelName();
    }

    @Override
    public ConfigInfo getConfigInfo() {
        // Returns as a ConfigInfo object what setConfigInfo stored as a JSON string; setConfigInfo
        // reads it back through this method to find the old home tab config.
        return UserInfoCache.getInstance().getConfigInfo();
    }

    @Override
    public String getMatchType() {
        return UserInfoCache.getInstance().getMatchType();
    }

    @Override
    public String getRoomToken() {
        return UserInfoCache.getInstance().getRoomToken();
    }

    @Override
    public String getToken() {
        return UserInfoCache.getInstance().getToken();
    }

    @Override
    public long getUserId() {
        return UserInfoCache.getInstance().getUserId();
    }

    @Override
    public UserInfo getUserInfo() {
        return UserInfoCache.getInstance().getUserInfo();
    }

    @Override
    public void setCallId(String callId) {
        UserInfoCache.getInstance().setCallId(callId);
    }

    @Override
    public void setCallIsMatch(boolean callIsMatch) {
        UserInfoCache.getInstance().setCallIsMatch(callIsMatch);
    }

    @Override
    public void setCallType(int callType) {
        UserInfoCache.getInstance().setCallType(callType);
    }

    @Override
    public void setChannelId(long channelId) {
        UserInfoCache.getInstance().setChannelId(channelId);
    }

    @Override
    public void setChannelName(String channelName) {
        UserInfoCache.getInstance().setChannelName(channelName);
    }

    @Override
    public void setMatchType(String matchType) {
        UserInfoCache.getInstance().setMatchType(matchType);
    }

    @Override
    public void setRoomToken(String roomToken) {
        UserInfoCache.getInstance().setRoomToken(roomToken);
    }

    @Override
    public void setToken(String token) {
        UserInfoCache.getInstance().setToken(token);
    }

    @Override
    public void setUserId(long userId) {
        UserInfoCache.getInstance().setUserId(userId);
    }

    @Override
    public void setUserInfo(UserInfo info) {
        UserInfoCache.getInstance().setUserInfo(info);
    }
}
