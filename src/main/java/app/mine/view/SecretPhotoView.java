/*
 * Callbacks for a user's secret-photo and profile screen. Besides photo load, update, add and
 * remove events, the screen receives user info and check results for messages and calls. It also
 * gets accost data or an empty signal, friend, block, gift and tag lists, real status and game
 * info. Each arrives through its own method, and the lists are raw Lists.
 */
package app.mine.view;

import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.SecretPhotosInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.entity.UserGame;

import java.util.List;

public interface SecretPhotoView extends MvpView {

    void onSecretPhotosLoaded(List result);

    void onSecretPhotoUpdated(SecretPhotosInfo result);

    void onSecretPhotoAdded(SecretPhotosInfo result);

    void onSecretPhotoRemoved(SecretPhotosInfo result);

    void onSecretUserInfo(UserInfo uinfo);

    /**
     * The give string comes with the MsgCheckDto, so the handler can tell which message check
     * returned.
     */
    void onMsgCheckResult(String give, MsgCheckDto result);

    void onPhotoToggled(boolean result);

    /**
     * Like onMsgCheckResult, the key string tells which call check this CallCheckDto belongs to.
     */
    void onCallCheckResult(String key, CallCheckDto result);

    void onAccostLoaded(AccostDto result);

    void onAccostEmpty();

    void onFriendsLoaded(List result);

    void onBlocksLoaded(List result);

    void onGiftsLoaded(List result);

    void onTagsLoaded(List result);

    void onRealStatusResult(RealStatusInfoDto result);

    void onGameLoaded(UserGame result);
}
