/*
 * Drives a TopicView feed screen: feed, search, category and topic loading, follow and like state,
 * accosting, following users, and the checks before a call or message. The constructor registers
 * the presenter with the default EventBus and resolves a BlogApi plus five services through
 * ARouterUtils. Requests made through BlogApi are passed to addNet, while the service calls take a
 * ResponseObserver directly. Callbacks that touch the view check getView() for null first, so late
 * replies after detachment are dropped. Calls go through checkBeforeCall, which runs a chain of
 * gates and only then reaches fetchCallCheck, either directly or from a dialog's onSure callback.
 */
package app.trend.presenter;

import android.text.TextUtils;

import com.netease.nim.uikit.base.ActivityCache;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.CircleBean;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.AccostService;
import com.evsato.lib_common.iservice.AttentionService;
import com.evsato.lib_common.iservice.IVideoCallService;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.PartyService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.nim.ChatSoundPlayer;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.PopVip;
import com.evsato.trend.R;
import com.evsato.trend.entity.TopicBean;

import java.util.List;

import api.BlogApi;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import contract.TopicView;

public class DynamicRecommendPresenter extends BasePresenter<TopicView> {

    /**
     * Public; built once in the constructor and used by every BlogApi request here.
     */
    public BlogApi blogApi;
    /**
     * Resolved through ARouterUtils in the constructor. The accost, follow and call or message
     * check requests go through these services instead of BlogApi.
     */
    AccostService accostService;
    AttentionService attentionService;
    MineService mineService;
    /**
     * Read only by the two call tips in checkBeforeCall.
     */
    private PartyService partyService;
    /**
     * Supplies the current user's VIP flag for the first gate in checkBeforeCall.
     */
    private UserProviderService userProviderService;

    public DynamicRecommendPresenter() {
        // EventBus register throws if the class has no public @Subscribe method, so the event
        // method at the end of the class keeps this call from failing.
        EventBus.getDefault().register(this);
        blogApi = RetrofitManager.getInstance().createBlogApi(BlogApi.class);
        accostService = ARouterUtils.getService(AccostService.class);
        attentionService = ARouterUtils.getService(AttentionService.class);
        mineService = ARouterUtils.getService(MineService.class);
        partyService = ARouterUtils.getService(PartyService.class);
        userProviderService = ARouterUtils.getService(UserProviderService.class);
    }

    /**
     * lastCursor is sent to the server unchanged. The list lands in onListLoaded, and any failure
     * only calls onRequestDone, so the view can end its loading state.
     */
    public void loadFeedList(int circleId, long lastCursor) {
        final int circle_id = circleId;
        addNet(blogApi.loadFeedList(circle_id, lastCursor)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        // The raw List cast is unchecked; data that is not a List throws here.
                        List feedList = (List) response.getData();
                        getView().onListLoaded(feedList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                        getView().onRequestDone();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().onRequestDone();
                    }
                }));

    }

    /**
     * Unlike the other list loads, a server failure here reaches the view as onTextResult(code,
     * msg) rather than onRequestDone. Transport errors still call onRequestDone.
     */
    public void searchFeeds(String keyword, String type, int page) {
        addNet(blogApi.searchFeeds(keyword, type, page)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        List feedList = (List) response.getData();
                        getView().onListLoaded(feedList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                        getView().onRequestDone();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().onTextResult(code, msg);
                    }
                }));
    }

    /**
     * The view hears nothing for a null response, null data or an empty list; those cases only
     * log. Failures go to onTextUpdated, with the server code on onFail and the fixed code 888
     * plus the exception message on onError.
     */
    public void loadTopicList(String topic) {
        final String keyword = topic;
        addNet(blogApi.topic(keyword)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        // Any Throwable from the cast or the view callback is caught and logged,
                        // so it never propagates out of onSuccess.
                        try {
                            AbsNimLog.i(
                                    "DynamicRecommendPresenter",
                                    "getTopicList()---  onSuccess come in"
                            );
                            if (response == null || response.getData() == null) {
                                return;
                            }

                            List topicInfoList = (List) response.getData();
                            if (topicInfoList.isEmpty()) {
                                AbsNimLog.i(
                                        "DynamicRecommendPresenter",
                                        "getTopicList()---  onSuccess but data empty"
                                );
                                return;
                            }
                            getView().onItemsLoaded(topicInfoList);
                            AbsNimLog.i(
                                    "DynamicRecommendPresenter",
                                    "getTopicList()---  getView().getTopicSuccess "
                            );
                        } catch (Throwable e) {
                            AbsNimLog.i(
                                    "DynamicRecommendPresenter",
                                    "getTopicList()---  Exception = "
                                            + e.getMessage()
                            );
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                        getView().onTextUpdated(
                                888,
                                e.getMessage()
                        );
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().onTextUpdated(code, msg);
                    }
                }));
    }

    /**
     * Only a non-null TopicBean reaches the view, through onTopicLoaded. Both failure paths run
     * the base handling and then just log, leaving the view untouched.
     */
    public void loadTopicDetail(int topicId) {
        final int topic_id = topicId;
        addNet(blogApi.loadTopicDetail(topic_id)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        try {
                            AbsNimLog.i(
                                    "DynamicRecommendPresenter",
                                    "getTopicDetail()---  onSuccess come in"
                            );
                            if (response == null || response.getData() == null) {
                                return;
                            }

                            // The cast throws if the data is not a TopicBean, and that exception
                            // ends in the catch below.
                            TopicBean topicBean = (TopicBean) response.getData();
                            if (topicBean == null) {
                                AbsNimLog.i(
                                        "DynamicRecommendPresenter",
                                        "getTopicDetail()---  onSuccess but data empty"
                                );
                                return;
                            }
                            getView().onTopicLoaded(topicBean);
                            AbsNimLog.i(
                                    "DynamicRecommendPresenter",
                                    "getTopicDetail()---  getView().getTopicSuccess "
                            );
                        } catch (Throwable e) {
                            AbsNimLog.i(
                                    "DynamicRecommendPresenter",
                                    "getTopicDetail()---  Exception = "
                                            + e.getMessage()
                            );
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                        AbsNimLog.i(
                                "DynamicRecommendPresenter",
                                "getTopicDetail()---  onError = "
                        );
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        AbsNimLog.i(
                                "DynamicRecommendPresenter",
                                "getTopicDetail()---  onFail = "
                        );
                    }
                }));
    }

    /**
     * Behaves like loadFeedList, keyed by category instead of circle, with the same view callbacks
     * on success and failure.
     */
    public void loadCategoryList(int categoryId) {
        final int categoryid = categoryId;
        addNet(blogApi.loadCategoryList(categoryid)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        List feedList = (List) response.getData();
                        getView().onListLoaded(feedList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                        getView().onRequestDone();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (getView() == null) {
                            return;
                        }
                        getView().onRequestDone();
                    }
                }));

    }

    /**
     * type is not sent; only userID goes into the request. type is handed back with the server's
     * Boolean in onFollowChanged.
     */
    public void queryFollowState(int type, int userID) {
        final int userId = userID;
        addNet(blogApi.queryFollowState(userId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        Boolean status = (Boolean) response.getData();
                        getView().onFollowChanged(type, status);
                    }
                }));
    }

    /**
     * Same pattern as queryFollowState: only userID is sent, and type returns with the Boolean
     * through onLikeChanged.
     */
    public void queryPraiseState(int type, int userID) {
        final int userId = userID;
        addNet(blogApi.queryPraiseState(userId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        Boolean isPraise = (Boolean) response.getData();
                        getView().onLikeChanged(type, isPraise);
                    }
                }));
    }

    /**
     * Chooses the request by isDel. A value of 0 sends likeFeed(feedUserId, feedpraiseId). Any
     * other value sends deletelikeFeed with isDel itself as the first argument, so isDel = 1 gives
     * deletelikeFeed(1, feedpraiseId) and feedUserId is not sent. Either way the Boolean result
     * goes to onRefreshState.
     */
    public void updateLikeStatus(int feedUserId, int isDel, String feedpraiseId) {
        final int feeduid = feedUserId;
        final int del = isDel;
        final String feedPraiseId = feedpraiseId;
        addNet((del == 0 ? blogApi.likeFeed(feeduid, feedPraiseId) : blogApi.deletelikeFeed(del, feedPraiseId))
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        Boolean isPraise = (Boolean) response.getData();
                        getView().onRefreshState(isPraise);
                    }
                }));
    }

    /**
     * Fetches the same circle detail as CirclePresenter.loadCircleInfo but delivers it to
     * onCircleLoaded. Failures get only the base ResponseObserver handling.
     */
    public void loadCircleDetail(int circleId) {
        addNet(blogApi.loadCircleDetail(circleId)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (getView() == null) {
                            return;
                        }
                        CircleBean circleBean = (CircleBean) response.getData();
                        getView().onCircleLoaded(circleBean);
                    }
                }));
    }

    /**
     * The success result is ignored, and failures get only the base ResponseObserver handling.
     */
    public void submitAction(String action) {
        addNet(blogApi.submitAction(action)
                .compose(applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                    }
                }));
    }

    /**
     * An empty or null userId becomes target 0, while text that is not a number makes
     * Long.parseLong throw before any request is sent. The type and the fixed 4 are passed through
     * to accostUser unchanged.
     */
    public void sendAccost(int position, String userId, int type) {
        long targetId = TextUtils.isEmpty(userId) ? 0L : Long.parseLong(userId);
        accostService.accostUser(targetId, type, 4, new ResponseObserver<BaseResponse<AccostDto>>() {
            @Override
            public void onSuccess(BaseResponse<AccostDto> response) {
                if (getView() == null) {
                    return;
                }
                AccostDto accostDto = response.getData();
                // The view is updated before the sound plays, so a failure to play cannot keep the
                // result from the view.
                getView().onAccostResult(position, accostDto);
                try {
                    ChatSoundPlayer.getInstance().play(ChatSoundPlayer.RingerTypeEnum.ACCOST);
                } catch (Exception e) {
                    // The accost sound is best-effort.
                }
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }

    /**
     * Uses attentionService rather than BlogApi. The server's Boolean goes to onFlagChanged, and
     * failures only get the base handling.
     */
    public void followUser(long uid) {
        attentionService.attentionUser(uid, new ResponseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (getView() == null) {
                    return;
                }
                Boolean isConcern = (Boolean) response.getData();
                getView().onFlagChanged(isConcern);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }

    /**
     * Gates run in order, and the first one that stops returns. With the is_open_vip setting at 1,
     * a non-VIP user gets the VIP popup. An ongoing call shows a toast. showCallTip returning true
     * stops outright. showCallTip2 returning true leaves the check to its onSure callback. Only
     * when every gate passes does fetchCallCheck run directly.
     */
    public void checkBeforeCall(String userId) {
        if(MMKVUtils.getInstance().decodeInt("is_open_vip") == 1) {
            if (!userProviderService.getUserInfo().isVip()) {
                PopVip.getOrCreate(ActivityCache.currentActivity).show();
                return;
            }
        }
        if (IVideoCallService.getInstance().isInCall()) {
            ToastUtil.showToast(Utils.getContext(), Utils.getString(R.string.video_calling_text2));
            return;
        }
        if (CommonUtil.showCallTip(partyService)) {
            return;
        }
        // When showCallTip2 returns true, fetchCallCheck is left to the listener's onSure;
        // returning here keeps it from also running directly.
        if (CommonUtil.showCallTip2(partyService, new CommonUtil.OnSelectListener() {
            @Override
            public void onSure() {
                fetchCallCheck(userId);
            }
        })) {
            return;
        }
        fetchCallCheck(userId);
    }

    /**
     * Parses userId as sendAccost does and sends it with the fixed arguments 1 and 1. The userId
     * string as given, not the parsed number, goes back with the result to onCallChecked; on
     * failure the view is not notified.
     */
    public void fetchCallCheck(String userId) {
        long targetId = TextUtils.isEmpty(userId) ? 0L : Long.parseLong(userId);
        mineService.getCallCheck(targetId, 1, 1, new ResponseObserver<BaseResponse<CallCheckDto>>() {
            @Override
            public void onSuccess(BaseResponse<CallCheckDto> response) {
                if (getView() == null) {
                    return;
                }
                CallCheckDto callCheckDto = response.getData();
                getView().onCallChecked(userId, callCheckDto);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if (getView() == null) {
                    return;
                }
            }
        });
    }

    /**
     * Same shape as fetchCallCheck without the extra arguments. The result goes to onMsgChecked
     * together with the userId string, and failures leave the view untouched.
     */
    public void fetchMsgCheck(String userId) {
        long targetId = TextUtils.isEmpty(userId) ? 0L : Long.parseLong(userId);
        mineService.getMsgCheck(targetId, new ResponseObserver<BaseResponse<MsgCheckDto>>() {
            @Override
            public void onSuccess(BaseResponse<MsgCheckDto> response) {
                if (getView() == null) {
                    return;
                }
                MsgCheckDto msgCheckDto = response.getData();
                getView().onMsgChecked(userId, msgCheckDto);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                if (getView() == null) {
                    return;
                }
            }
        });
    }

    /**
     * Receives IncompatibleClassChangeError events posted on the default bus and ignores them.
     */
    @Subscribe
    public void event(IncompatibleClassChangeError event) {

    }

}
