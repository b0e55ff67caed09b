/*
 * Declares game operations keyed by a game record string, game id or room id. Results come back
 * either through a ResponseObserver wrapping BaseResponse or through a CommonCallback.
 */
package com.evsato.lib_common.iservice;

import com.netease.nim.uikit.business.inteface.CommonCallback;
import com.evsato.lib_common.entity.GameCheckResult;
import com.evsato.lib_common.entity.GameCode;
import com.evsato.lib_common.entity.RoomInfo;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;

public interface IGameService {
    void getGameCode(ResponseObserver<BaseResponse<GameCode>> observer);

    void gameReadyCheck(String gameRecord, long gameId, CommonCallback<GameCheckResult> callback);

    void userIn(String gameRecord, long userId, int type, CommonCallback callback);

    void getRoomGameInfo(String roomId, CommonCallback<RoomInfo> callback);

    /**
     * This method and the two after it take no observer or callback, so their signatures give the
     * caller no result or failure.
     */
    void notifyGameEvent(String gameRecord, String event, long eventUid);

    void createGameOrder(String roomId, long gameId, long money);

    void setGameCost(String gameRecord, long money, int gameNum);
}
