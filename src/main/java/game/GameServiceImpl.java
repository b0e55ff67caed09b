/*
 * Performs the game requests of IGameService by passing each call to a Retrofit-built GameService
 * API, applying RxUtil's scheduler transform and subscribing. DRouter registers it through
 * @Service, so callers reach it through the IGameService interface. Several requests send a fixed
 * action string ("user_ready", "room_info", "game_setting", "user_in") as their first argument.
 * Results reach callers only through a CommonCallback or an observer they supply; the other calls
 * ignore the response.
 */
package game;

import com.didi.drouter.annotation.Service;
import com.netease.nim.uikit.business.inteface.CommonCallback;
import com.evsato.lib_common.entity.GameCheckResult;
import com.evsato.lib_common.entity.RoomInfo;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.GameService;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.IGameService;
import com.evsato.lib_common.utils.RxUtil;

@Service(cache = 2, function = IGameService.class, priority = 5)
public class GameServiceImpl implements IGameService {

    /**
     * Built once when the instance is created; every method in this class sends its request
     * through this shared proxy.
     */
    GameService gameService = new RetrofitManager().createUserApi(GameService.class);

    @Override
    public void createGameOrder(String roomId, long userId, long mGamePrice) {
        // Fire-and-forget: the success handler is empty, so the caller learns nothing about
        // whether the order was created.
        gameService.createGameOrder(roomId, userId, mGamePrice)
            .compose(RxUtil.applySchedulers())
            .subscribe(new ResponseObserver<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {

                }
            });
    }

    @Override
    public void gameReadyCheck(String roomId, long userId, CommonCallback listener) {
        gameService
            .gameReadyCheck("user_ready", roomId, userId)
            .compose(RxUtil.applySchedulers())
            .subscribe(new ResponseObserver<BaseResponse>() {

                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    // The listener fires only when it, the response and its data are all non-null;
                    // otherwise the result is dropped without notice. The cast requires the
                    // payload to be a GameCheckResult, or a ClassCastException is thrown here.
                    if (listener != null && baseResponse != null && baseResponse.getData() != null){
                        listener.onSuccess((GameCheckResult) baseResponse.getData());
                    }
                }
            });
    }

    @Override
    public void getGameCode(ResponseObserver observer) {
        // The caller's observer gets the response directly, so all success and error handling is
        // left to it.
        gameService.getGameCode()
            .compose(RxUtil.applySchedulers())
            .subscribe(observer);
    }


    @Override
    public void getRoomGameInfo(String roomId, CommonCallback listener) {
        gameService.getRoomGameInfo("room_info", roomId)
            .compose(RxUtil.applySchedulers())
            .subscribe(new ResponseObserver<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    if (listener != null && baseResponse != null && baseResponse.getData() != null){
                        // Uses the same null guard as gameReadyCheck, but the payload must be a
                        // RoomInfo for the cast to succeed.
                        listener.onSuccess((RoomInfo) baseResponse.getData());
                    }
                }
            });
    }

    @Override
    public void notifyGameEvent(String roomId, String eventName, long userId) {
        gameService.notifyGameEvent(roomId, eventName, userId)
            .compose(RxUtil.applySchedulers())
            .subscribe(new ResponseObserver<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                }
            });
    }

    @Override
    public void setGameCost(String roomId, long userId, int cost) {
        // The cost is sent with the "game_setting" action, and the reply is ignored.
        gameService.setGameCost("game_setting", roomId, userId, cost)
            .compose(RxUtil.applySchedulers())
            .subscribe(new ResponseObserver<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {

                }
            });
    }

    @Override
    public void userIn(String roomId, long userId, int gameId, CommonCallback listener) {
        gameService.userIn("user_in", roomId, userId, gameId)
            .compose(RxUtil.applySchedulers())
            .subscribe(new ResponseObserver<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    // Only signals that the join succeeded. It passes null because no payload is
                    // read, and it fires even when the response itself is null.
                    if (listener != null) {
                        listener.onSuccess(null);
                    }
                }
            });
    }

}
