/*
 * Checks whether the user may place a voice or video call to a target, then either starts the call
 * or shows a confirm or recharge popup; it also loads a paged call log into a RoomMemberView.
 * startCall asks MineService.getCallCheck, and the callback branches on callType and on the lock
 * and error fields of the returned CallCheckDto. The two popup fields are created lazily and kept,
 * so popup state lives on this presenter between checks.
 */
package app.presenter;

import api.ChatApi;
import app.mvp.view.RoomMemberView;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.common.ChatMsgUtil;
import com.evsato.chat.R;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.CustomGrayPopWindow;
import com.evsato.lib_common.widget.pop.RechargeBeforePop;
import com.evsato.lib_common.widget.pop.RechargePopWindow;

import locator.ServiceLocator;

import java.util.List;

/**
 * <pre>
 *   description : 去音视频通话
 * </pre>
 */
public class CallPresenter extends BasePresenter {
    /**
     * Created with createUserApi and used only by loadCallList.
     */
    ChatApi userApi = RetrofitManager.getInstance().createUserApi(ChatApi.class);
    /**
     * Both services are looked up once, when the presenter is constructed.
     */
    MineService mineService = ServiceLocator.of(MineService.class).get();
    UserProviderService userProviderService = ServiceLocator.of(UserProviderService.class).get();

    /**
     * Created on the first showRechargePop call and then reused, so later calls show the window
     * built with the type and target of that first call.
     */
    private RechargePopWindow rechargePopWindow;
    /**
     * Built with the Context of the first startCall that needs it; its listener is replaced on
     * each use.
     */
    private RechargeBeforePop rechargeBeforePop;

    /**
     * Builds a new confirm popup on every call, using the Context from Utils rather than a
     * caller's Context; only the confirm button label is set.
     */
    private void showConfirmPop(String msg) {
        CustomGrayPopWindow confirmPop = new CustomGrayPopWindow(Utils.getContext());
        confirmPop.setContent(msg);
        confirmPop.setSureText(Utils.getString(R.string.common_confirm));
        confirmPop.showPopupWindow();
    }

    /**
     * The video path passes type 1 and the direct voice path passes 3; the other arguments are the
     * fixed values 3, 0 and 0.
     */
    private void showRechargePop(int type, String targetId) {
        if (rechargePopWindow == null) {
            rechargePopWindow = RechargePopWindow.createPopupWithDetails(Utils.getContext(),
                    3, type, 0,
                    0, targetId);
        }
        rechargePopWindow.show();
    }

    /**
     * If the view is detached, nothing happens. A failure shows the empty state, and a success
     * passes the response data to showMembers as an unchecked List.
     */
    public void loadCallList(int page) {
        addNet(userApi.callLogs(page)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onFail(int code, String msg) {
                        // The base observer's failure handling runs first, then the view switches
                        // to its empty state.
                        super.onFail(code, msg);
                        if (null == getView()) {
                            return;
                        }
                        ((RoomMemberView) getView()).showEmpty();
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (null == getView()) {
                            return;
                        }
                        ((RoomMemberView) getView()).showMembers((List) baseResponse.getData());
                    }
                })
        );
    }

    /**
     * callType 2 takes the video branch and 1 the voice branch; any other value ends the check
     * with nothing shown.
     */
    public void startCall(Context context, String targetId, int callType) {
        // An empty target becomes id 0, while a non-numeric target makes parseLong throw before
        // any request is sent; 3 and 0 are fixed arguments.
        mineService.getCallCheck(TextUtils.isEmpty(targetId) ? 0 : Long.parseLong(targetId),
                3, 0,
                new ResponseObserver<BaseResponse<CallCheckDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<CallCheckDto> baseResponse) {
                        CallCheckDto data = baseResponse.getData();
                        // The branches below run only when hasPerformAccost returns false or data
                        // is null. With null data every inner branch requires data != null, so
                        // nothing is shown.
                        if (data == null || !CommonUtil.hasPerformAccost(data.tips_msg,
                                data.is_real_alert,
                                data.is_self_alert,
                                userProviderService.getUserInfo())) {
                            // Example: callType 2 with list.video present and is_lock false skips
                            // the error handling and goes straight to clearing the match type and
                            // sending the call message.
                            if (data != null && data.list != null && data.list.video != null && callType == 2) {
                                if (data.list.video.is_lock) {
                                    // An intimacy error takes precedence over the video error; if
                                    // the call is locked but neither error is set, nothing is
                                    // shown.
                                    if (data.error != null && data.error.intimacy != null) {
                                        showConfirmPop(data.error.intimacy.msg);
                                    } else if (data.error != null && data.error.video != null) {
                                        // Only cmd_type "direct_recharge" leads to recharging; any
                                        // other value shows the video error message in a confirm
                                        // popup.
                                        if (TextUtils.equals(data.error.video.cmd_type, "direct_recharge")) {
                                            // When share_config.is_limit_from_channel is 1, an
                                            // intermediate RechargeBeforePop appears first;
                                            // otherwise the recharge popup opens directly.
                                            if (userProviderService.getConfigInfo() != null
                                                    && userProviderService.getConfigInfo().share_config != null
                                                    && userProviderService.getConfigInfo().share_config.is_limit_from_channel == 1) {//开启限制
                                                if (rechargeBeforePop == null) {
                                                    rechargeBeforePop = new RechargeBeforePop(context);
                                                }
                                                // The listener is set on every check, so confirming
                                                // recharges the current target rather than an
                                                // earlier one.
                                                rechargeBeforePop.setListener(() -> rechargeVideo(targetId));
                                                rechargeBeforePop.showPopupWindow();
                                            } else {
                                                showRechargePop(1, targetId);
                                            }
                                        } else {
                                            showConfirmPop(data.error.video.msg);
                                        }
                                    }
                                } else {
                                    // The match type is cleared before the call message goes out
                                    // with the user's own id as a string, the target id and an
                                    // empty extra value.
                                    userProviderService.setMatchType("");
                                    ChatMsgUtil.callMessage(callType, String.valueOf(userProviderService.getUserId()), targetId, "", false);
                                }
                            } else if (data != null && data.list != null && data.list.voice != null && callType == 1) {
                                if (data.list.voice.is_lock) {
                                    if (data.error != null && data.error.intimacy != null) {
                                        showConfirmPop(data.error.intimacy.msg);
                                    } else if (data.error != null && data.error.voice != null) {
                                        if (TextUtils.equals(data.error.voice.cmd_type, "direct_recharge")) {
                                            if (userProviderService.getConfigInfo() != null
                                                    && userProviderService.getConfigInfo().share_config != null
                                                    && userProviderService.getConfigInfo().share_config.is_limit_from_channel == 1) {//开启限制
                                                if (rechargeBeforePop == null) {
                                                    rechargeBeforePop = new RechargeBeforePop(context);
                                                }
                                                rechargeBeforePop.setListener(() -> rechargeVoice(targetId));
                                                rechargeBeforePop.showPopupWindow();
                                            } else {
                                                showRechargePop(3, targetId);
                                            }
                                        } else {
                                            showConfirmPop(data.error.voice.msg);
                                        }
                                    }
                                } else {
                                    userProviderService.setMatchType("");
                                    ChatMsgUtil.callMessage(callType, String.valueOf(userProviderService.getUserId()), targetId, "", false);
                                }
                            }
                        }
                    }

                    // These helpers are used as RechargeBeforePop listeners; both open the
                    // recharge popup with type 1.
                    private void rechargeVideo(String targetId) {
                        showRechargePop(1, targetId);
                    }

                    private void rechargeVoice(String targetId) {
                        showRechargePop(1, targetId);
                    }
                });
    }
}
