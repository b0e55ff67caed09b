/*
 * Static methods, each taking a MainView plus one result; every body is empty, so a call returns
 * without touching the view. None of them calls a MainView method, so onRecommendLoaded, for
 * example, never reaches onRecommendList.
 */
package app.mvp;

import com.netease.nim.uikit.bean.AccostDto;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.HotCountryBean;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.RecommendReq;

/**
 * {@link MainView} 各回调的空默认实现。
 */
public abstract class ViewUpdates {
    public static void onRecommendLoaded(MainView view, RecommendReq req, boolean loadSuccess) {}
    public static void onCallCheckResult(MainView view, String mode, CallCheckDto dto) {}
    public static void onMsgCheckResult(MainView view, String mode, MsgCheckDto dto) {}
    public static void onAccostResult(MainView view, int state, AccostDto dto) {}
    public static void setOnlineStatus(MainView view, boolean isOnline) {}
    public static void showToast(MainView view, String msg) {}
    public static void onHotCountryLoaded(MainView view, HotCountryBean bean) {}
}
