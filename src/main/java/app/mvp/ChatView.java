/*
 * Callbacks for a view that receives a message-check result with its text, accost data, picture
 * info and whether a flag change succeeded.
 */
package app.mvp;

import com.netease.nim.uikit.bean.AccostDto;
import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.InfoPictureBean;
import com.evsato.lib_common.entity.MsgCheckDto;

public interface ChatView extends MvpView {
    void onMsgInfo(String msg, MsgCheckDto data);
    void onAccostInfo(AccostDto data);
    void onPictureInfo(InfoPictureBean bean);
    void onFlagChanged(Boolean success);
}
