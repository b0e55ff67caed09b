/*
 * Callbacks for the main view: recommendation lists with a refresh flag, call and message checks
 * tagged with a mode, accost results with a state code, and error text.
 */
package app.mvp;

import com.netease.nim.uikit.bean.AccostDto;
import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.HotCountryBean;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.RecommendReq;

public interface MainView extends MvpView {
    void onRecommendList(RecommendReq list,boolean isRefresh);
    void onCallChecked( String mode, CallCheckDto list);
    void onMsgChecked( String mode, MsgCheckDto list);
    void onAccostLoaded( int state,AccostDto accostDto);
    void showError(String msg);
    /**
     * setLoading and onHotCountryList have empty default bodies, so implementers may leave them
     * out.
     */
    default void setLoading(boolean show) {}
    default void onHotCountryList(HotCountryBean hotCountryList) {}
}
