/*
 * Builds the "mine" profile page: profile counters, VIP and coin areas, a banner, a daily sign-in
 * grid and two lists of configurable menu entries. initUI finds the views and applies stored MMKV
 * feature flags. initData then sets up the lists and either binds the cached user or only builds
 * the menu. The presenter p loads user info and sign-in data and answers through the SignInView
 * callbacks, which bind the profile and rebuild the menu. RxBus events, onResume and visibility
 * changes trigger reloads, and the user-info reload is throttled to one call per 10 seconds. The
 * first four config entries fill the top list and the rest fill the bottom list, and clicks map
 * back to the config list by that same split.
 */
package com.evsato.mine.mvp.ui.fragment;

import app.config.AppConfig;
import app.account.presenter.UserPresenter;
import app.mine.view.SignInView;
import app.party.api.PartyApi;
import bus.RxBus;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.util.VipUtils;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.entity.NavigationLogEntity;
import com.evsato.lib_common.entity.SignInBeanNew;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.IVideoCallService;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.CustomPopWindow;
import com.evsato.lib_common.widget.pop.SignSuccessPopWindowNew;
import com.evsato.mine.R;
import com.evsato.mine.adapter.BaseItemAdapter;
import com.evsato.mine.adapter.MineSignAdapter;
import com.evsato.mine.entity.BaseItemBean;
import com.evsato.mine.mvp.ui.activity.DiamondExchangeActivity;
import com.evsato.mine.mvp.ui.activity.FaceUnitySettingActivity;
import com.evsato.mine.mvp.ui.activity.GuardActivity;
import com.evsato.mine.mvp.ui.activity.MineFriendActivity;
import com.evsato.mine.mvp.ui.activity.MineIncomeActivity;
import com.evsato.mine.mvp.ui.activity.MineInfoActivity;
import com.evsato.mine.mvp.ui.activity.MineRevenueActivity;
import com.evsato.party.serviceImpl.service.FloatPartyWindowService;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

@Router(uri = "/mine/mineFragment")
public class MineFragment extends BaseMvpFragment<SignInView, UserPresenter> implements SignInView, View.OnClickListener {

    private ConstraintLayout cl_top; // 顶部上容器
    private TextView tv_name; // 昵称
    private ImageView iv_avatar; // 头像
    private ImageView iv_auth; // 官方认证
    private ImageView iv_real_people; // 真人认证
    private TextView iv_sex; // 性别
    private TextView tv_user_id; // 用户ID
    private TextView tv_friend; //好友
    private TextView tv_fans; // 粉丝数
    private TextView tv_attention; // 关注数
    private TextView tv_income; // 收益
    private TextView tv_coin; // 钱包中金币数

    /**
     * rv_mine_bot0 shows config entries 0 to 3, and rv_mine_bot shows entry 4 onward.
     */
    private RecyclerView rv_mine_bot0;
    private RecyclerView rv_mine_bot;
    private RecyclerView rv_sign;

    // 签到相关
    private ConstraintLayout cl_sign_in;
    private MineSignAdapter signAdapter;

    private BaseItemAdapter topAdapter;
    private BaseItemAdapter bottomAdapter;

    private UserInfo userInfo;
    private UserProviderService userProvider;
    private boolean userVisible;
    private TextView tv_sign;

    private final String signEnterFrom = "enter";
    /**
     * Time of the last partial menu refresh. While it is 0, refreshMineItems replaces whole lists
     * even when the counts match. Event 10028 and onDestroy reset it to 0.
     */
    private long lastRefreshTime = 0;
    /**
     * Time of the last throttled user-info request. onSignInUserInfo also sets it, so a fresh
     * reply restarts the 10-second window. Setting it to 0 lets the next showToastThrottled call
     * through at once.
     */
    private long lastToastTime;
    private View picFrameView;
    private Banner bannerView;
    private SignSuccessPopWindowNew signSuccessPopup;
    private View viewVideoIntro;
    private TextView revenue_text;
    private TextView coin_text;

    /**
     * Set on the first non-empty banner list so the banner is configured and started only once.
     * Later user updates do not change its images.
     */
    private boolean bannerInitialized;
    private View vip_layout;
    private TextView vip_title;
    private TextView vip_open;
    private View vip_info_layout;

    private int guardianOpenFlag;
    private LinearLayout ll_guard;
    private TextView tv_guard_num;

    private TextView tv_score;
    private SignInBeanNew signInBean;
    private String showVipDesc;
    private View ll_coin_layout;
    private CustomPopWindow customPopup;
    private View vip_flag;
    private View ll_score;
    private TextView score_text;
    private View income_layout;

    /**
     * friend_type is 0 for friends, 1 for fans and 2 for attention, as chosen in onClick.
     */
    private void openFriendList(int friendType) {
        Intent intent = new Intent(getContext(), MineFriendActivity.class);
        intent.putExtra("friend_type", friendType);
        startActivity(intent);
    }

    /**
     * Package-private so JoinPartyObserver can reach it. It is created in initUI, which must run
     * before startPartyJoin.
     */
    PartyApi partyApi;

    /**
     * Raw config entries in the same order as the menu items. Entry i sits at top position i when
     * i < 4, and at bottom position i - 4 otherwise.
     */
    private List itemList;

    @Override
    protected UserPresenter initPresenter() {
        return new UserPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        // Relies on userProvider and the views that initUI assigns, so initUI must have run first.
        userInfo = userProvider.getUserInfo();
        rv_mine_bot0.setLayoutManager(new LinearLayoutManager(getActivity()));
        topAdapter = new BaseItemAdapter();
        rv_mine_bot0.setAdapter(topAdapter);
        topAdapter.setList(null);
        // Turning off change animations and then removing the animator keeps setData replacements
        // in refreshMineItems from flashing the row.
        if (null != rv_mine_bot0.getItemAnimator()) {
            ((SimpleItemAnimator) rv_mine_bot0.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        rv_mine_bot0.setItemAnimator(null);
        topAdapter.onAttachedToRecyclerView(rv_mine_bot0);
        topAdapter.setOnItemClickListener((adapter, view, position) -> onTopItemClick(adapter, view, position));
        rv_mine_bot.setLayoutManager(new LinearLayoutManager(getActivity()));
        bottomAdapter = new BaseItemAdapter();
        rv_mine_bot.setAdapter(bottomAdapter);
        bottomAdapter.setList(null);
        if (null != rv_mine_bot.getItemAnimator()) {
            ((SimpleItemAnimator) rv_mine_bot.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        rv_mine_bot.setItemAnimator(null);
        bottomAdapter.onAttachedToRecyclerView(rv_mine_bot);

        bottomAdapter.setOnItemClickListener((adapter, view, position) -> onBottomItemClick(adapter, view, position));

        // The sign-in grid shows seven days per row.
        rv_sign.setLayoutManager(new GridLayoutManager(mActivity, 7));

        // bindUserInfo also calls refreshOnUiThread, so the menu is built on both branches.
        if (userInfo != null) {
            bindUserInfo(userInfo);
        } else {
            refreshOnUiThread();
        }

        // Subscribed last, after both adapters exist, because events such as 10028 clear their
        // data.
        subscribeEvents();
    }

    /**
     * Posts refreshMineItems to the UI thread so callers from any thread can rebuild the menu
     * without touching views off the main thread.
     */
    private synchronized void refreshOnUiThread() {
        Utils.runOnUiThread(this::refreshMineItems);
    }

    private void showToastThrottled(String from) {
        // Example: if the last request was at t=0 s, a call at t=5 s is skipped and a call at t=11
        // s reloads. Despite its name, this method requests user info and shows no toast.
        if (System.currentTimeMillis() - lastToastTime > 10000) { // 10秒内≤1次
            p.loadUserInfo(getActivity(), from);
            // 更新刷新时间
            lastToastTime = System.currentTimeMillis();
        }
    }

    /**
     * Uses tv_sign and vip_layout, so it must run after initUI has assigned them.
     */
    private void bindClickListeners() {
        getView(R.id.ll_friend).setOnClickListener(this);
        getView(R.id.ll_income).setOnClickListener(this);
        getView(R.id.ll_coin).setOnClickListener(this);
        getView(R.id.ll_attention).setOnClickListener(this);
        getView(R.id.ll_fans).setOnClickListener(this);
        getView(R.id.tv_edit_info).setOnClickListener(this);
        getView(R.id.cl_top).setOnClickListener(this);
        getView(R.id.ll_guard).setOnClickListener(this);
        getView(R.id.ll_score).setOnClickListener(this);
        getView(R.id.viewVideoIntroTurnOnNow).setOnClickListener(this);
        tv_sign.setOnClickListener(this);
        vip_layout.setOnClickListener(this);
    }

    private void subscribeEvents() {
        // bindToLifecycle ends the stream with the fragment's lifecycle. Adding it to
        // mCompositeDisposable also lets the base class dispose it.
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class).compose(this.bindToLifecycle()).subscribe(commonEvent -> onCommonEvent(commonEvent)));
    }

    /**
     * Converts the share_config "my" entries into menu items and pushes them into both lists. A
     * list whose item count changed, or that is empty, is replaced whole. A list of equal size is
     * patched in place. The visitor item is swapped at most once per 10 minutes, and the
     * note-value text is written straight into its bound view. The income, VIP text and top
     * background are then set from the same config.
     */
    private void refreshMineItems() {
        ConfigInfo configInfo = userProvider.getConfigInfo();
        if (configInfo != null && configInfo.share_config != null) {
            List<ConfigInfo.MineInfo> list = CommonUtil.addMineInfo(configInfo.share_config.my);
            // An empty entry list leaves both adapters and itemList as they are.
            if (list.size() > 0) {
                List baseItemList = new ArrayList();// 上面模块
                List baseItemList1 = new ArrayList();// 下面模块
                BaseItemBean itemChanged = null;
                for (int i = 0; i < list.size(); i++) {
                    BaseItemBean itemBean;
                    ConfigInfo.MineInfo mineInfo = list.get(i);
                    // Items are chosen by title or link, in this order. The red-packet entry gets
                    // a fixed icon. The visitor entry shows the user's count and is kept in
                    // itemChanged for later swaps. The note-value link shows the user's note
                    // value. Every other entry uses its own message and color.
                    if (getString(R.string.red_pocket_benefits).equals(mineInfo.title)) {
                        itemBean = new BaseItemBean(mineInfo.icon, mineInfo.title, R.drawable.ic_red_packet);
                    } else if (getContext().getString(R.string.visitor_record).equals(mineInfo.title)) {
                        // Example: visitor_count 3 gives "3" followed by the visitor_num string.
                        // With no user, the label is empty.
                        itemBean = new BaseItemBean(mineInfo.icon, mineInfo.title, userInfo != null ? (userInfo.visitor_count + getString(R.string.visitor_num)) : "", "#999999");
                        itemChanged = itemBean;
                    } else if (mineInfo.link.equals("youyuan://note_value")) {
                        itemBean = new BaseItemBean(mineInfo.icon, mineInfo.title, userInfo != null ? userInfo.getNote_value() : "", "#999999");
                    } else {
                        itemBean = new BaseItemBean(mineInfo.icon, mineInfo.title, mineInfo.complete_msg, mineInfo.complete_msg_color);
                    }
                    // Example: six entries put indexes 0 to 3 in the top list and indexes 4 and 5
                    // in the bottom list.
                    if (i < 4) {
                        baseItemList.add(itemBean);
                    } else {
                        baseItemList1.add(itemBean);
                    }
                }
                this.itemList = list;
                final long prevRefreshTime = lastRefreshTime;
                if (topAdapter != null) {
                    List<BaseItemBean> oldList1 = topAdapter.getData();
                    // An empty adapter means the first fill, so the whole list is set.
                    if (oldList1.size() == 0) {
                        // 首次处理，全部更新显示
                        topAdapter.setList(baseItemList);
                    } else {
                        final int count1 = oldList1.size();
                        final int count = baseItemList.size();
                        if (count != count1) {
                            // 数量变化却同步值更新
                            topAdapter.setList(baseItemList);
                        } else {
                            // 数据数量都没变化，局部同步部分值更新
                            if (lastRefreshTime == 0) {
                                // With no recorded refresh, the list is replaced outright. The
                                // loop below still runs over the replaced rows.
                                topAdapter.setList(baseItemList);
                            }
                            for (int i = 0; i < count; i++) {
                                if (oldList1.get(i).title.equals(getContext().getString(R.string.visitor_record))) {
                                    // The visitor row is replaced only when more than 600000 ms
                                    // (10 minutes) have passed since the last refresh. For
                                    // example, a refresh 5 minutes after the previous one keeps
                                    // the old visitor text.
                                    if (itemChanged != null && System.currentTimeMillis() - lastRefreshTime > 10 * 60 * 1000) {
                                        topAdapter.setData(i, itemChanged);
                                    }
                                } else if (list.get(i).link.equals("youyuan://note_value")) {
                                    // getViewByPosition returns null when the row is not laid out,
                                    // and in that case the text is left until the next full
                                    // replace.
                                    TextView tvRight1 = (TextView) topAdapter.getViewByPosition(i, R.id.right_txt);
                                    if (tvRight1 != null) {
                                        tvRight1.setText(userInfo.getNote_value());
                                    }
                                }
                            }
                            // This is set before the bottom block runs. The bottom zero check and
                            // 10-minute window use the time from before the top block.
                            lastRefreshTime = System.currentTimeMillis();
                        }
                    }
                }
                if (bottomAdapter != null) {
                    List<BaseItemBean> oldList0 = bottomAdapter.getData();
                    if (oldList0.size() == 0) {
                        // 首次处理，全部更新显示
                        bottomAdapter.setList(baseItemList1);
                    } else {
                        final int count0 = oldList0.size();
                        final int count2 = baseItemList1.size();
                        if (count2 != count0) {
                            // 数量变化却同步值更新
                            bottomAdapter.setList(baseItemList1);
                        } else {
                            // 数据数量都没变化，局部同步部分值更新
                            if (prevRefreshTime == 0) {
                                bottomAdapter.setList(baseItemList1);
                            }
                            for (int i = 0; i < count2; i++) {
                                if (oldList0.get(i).title.equals(getContext().getString(R.string.visitor_record))) {
                                    if (itemChanged != null && System.currentTimeMillis() - prevRefreshTime > 10 * 60 * 1000) {
                                        bottomAdapter.setData(i, itemChanged);
                                    }
                                } else if (list.get(i + 4).link.equals("youyuan://note_value")) { // 下面模块从第5项开始
                                    TextView tvRight1 = (TextView) bottomAdapter.getViewByPosition(i, R.id.right_txt);
                                    if (tvRight1 != null) {
                                        tvRight1.setText(userInfo.getNote_value());
                                    }
                                }

                            }
                            lastRefreshTime = System.currentTimeMillis();
                        }
                    }
                }
            }
        }
        // 是否展示审核的钱包收益显示
        if (configInfo != null && configInfo.share_config != null) {
            // sys is read without a null check, so the config must carry it. A value of 0 shows
            // the income text, and any other value hides it.
            tv_income.setVisibility(configInfo.sys.is_not_show_my_income == 0 ? View.VISIBLE : View.GONE);
            // showVipDesc is updated only when is_show_vip is 0. Otherwise it keeps its previous
            // value.
            if (configInfo.share_config.is_show_vip == 0) {//我的页面开通VIP描述
                showVipDesc = configInfo.share_config.show_vip_desc;
            }

            // The background follows the provider's current user rather than the userInfo field.
            if (userProvider.getUserInfo() != null) { // 如果当前用户为VIP 顶部背景需要切换为另一款
                if (userProvider.getUserInfo().isVip()) {
                    cl_top.setBackgroundResource(R.mipmap.me_tob2_bg);
                } else {
                    cl_top.setBackgroundResource(R.drawable.bg_mine_top);
                }
            }
        }
    }

    /**
     * 顶部按钮之：跳转相应页面，上面模块
     */
    private void onTopItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!ClickUtil.canOperate()) {
            return;
        }
        // Top positions equal itemList indexes, because the first four entries went to this list.
        if (itemList == null || itemList.size() <= 0) {
            return;
        }
        handleItemLink(position);
    }

    /**
     * 顶部按钮之：跳转相应页面，下面模块
     */
    private void onBottomItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!ClickUtil.canOperate()) {
            return;
        }
        if (itemList == null || itemList.size() <= 0) {
            return;
        }
        // Bottom positions are offset by 4 to reach the matching itemList entry. For example,
        // bottom position 1 opens entry 5.
        handleItemLink(adapter == bottomAdapter ? position + 4 : position);
    }

    private void onCommonEvent(com.evsato.lib_common.event.CommonEvent commonEvent) {
        // Event codes not listed here are ignored.
        switch (commonEvent.type) {
            case 1004:
            case 10030:
                lastToastTime = 0; // 事件才刷新，倒计时内也刷新
                showToastThrottled("");
                break;
            case 1086:
                // Reloads user info without the 10-second throttle and leaves lastToastTime
                // unchanged.
                p.loadUserInfo(getActivity(), "");
                break;
            case 10028:
                lastRefreshTime = 0;// 假的，保证列表被刷新
                // Emptying both adapters sends refreshMineItems down the first-fill path, so both
                // lists are rebuilt from the current config.
                topAdapter.getData().clear();
                bottomAdapter.getData().clear();
                refreshOnUiThread();
                break;
            case 1091:
                p.loadNearUserConfig();
                break;

            case 1092:// 签到开关开启,签到
                // The same rule as in bindUserInfo applies: the sign list loads only when the sign
                // flag is 1 and the user's sex is 1. This reads the userInfo field.
                if (MMKVUtils.getInstance().decodeInt("is_open_v1_sign") == 1 && userInfo.getSex() == 1) {
                    p.loadSignList("enter");
                }
                break;
        }
    }

    private void onCameraPermissionResult(boolean granted) {
        if (granted) {
            // Even with permission granted, the screen is not opened during an active video call.
            // A tip is shown instead.
            if (IVideoCallService.getInstance().isInCall() && IVideoCallService.getInstance().isVideoCall()) {
                toastTip(getString(R.string.video_calling_text2));
                return;
            }
            startActivity(FaceUnitySettingActivity.class);
        } else {
            PermissionUtil.showPermissionPop(getActivity());
        }
    }

    /**
     * 点击事件，跳转分发处理
     */
    private void handleItemLink(int position) {
        // position must already be an itemList index. The bottom list adds its offset before
        // calling this method.
        ConfigInfo.MineInfo mineInfo = ((ConfigInfo.MineInfo) itemList.get(position));
        // The link prefix picks the action, and the first matching prefix wins. Unmatched links go
        // to CommonUtil.performLink with 0 as the last argument.
        if (mineInfo.link.startsWith("youyuan://blind_date_create")) {
            p.startTeamCall("测试");
        } else if (mineInfo.link.startsWith("youyuan://facial")) {
            PermissionUtil.getPermissionCamera(granted -> onCameraPermissionResult(granted), getActivity());
        } else if (mineInfo.link.startsWith("youyuan://party/gotomy")) {
            if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
                // Returning here also skips the analytics logging below.
                return;
            }
            startPartyJoin(position);

        } else {
            CommonUtil.performLink(mActivity, mineInfo, position, 0);
        }
        // Analytics run after the dispatch and depend only on the title. The "my attire" title is
        // checked before the literal 贵族.
        if (mineInfo.title.contains(getString(R.string.my_attire))) {
            ARouterUtils.getService(MineService.class).buriedPoint("我的装扮点击", "outfit_click", "", JSON.toJSONString(new NavigationLogEntity(userProvider.getUserId(), 1, System.currentTimeMillis(), CommonUtil.getStr(), AppConfig.appLabel)), null);
        } else if (mineInfo.title.contains("贵族")) {
            ARouterUtils.getService(MineService.class).buriedPoint("我的页面_我的贵族点击", "mynoble_click", "", JSON.toJSONString(new NavigationLogEntity(userProvider.getUserId(), 1, System.currentTimeMillis(), CommonUtil.getStr(), AppConfig.appLabel)), null);
        }
    }

    /**
     * Fills the header, VIP, coin, guard, counters and avatar from the given user. It refreshes
     * the menu first so visitor and note values follow the user, and it may request the sign-in
     * list.
     */
    private void bindUserInfo(UserInfo userInfo) {
        // 先同步自己数据的设置
        refreshOnUiThread();
        // 金币区域展示当前用户控制
        if (userInfo.isVip() || MMKVUtils.getInstance().decodeInt("is_show_coin_relative") == 1) {
            ll_coin_layout.setVisibility(View.VISIBLE);
        } else {
            ll_coin_layout.setVisibility(View.GONE);
        }
        // VIP模块，已开通和未开通的样式
        if (userInfo.isVip()) {
            vip_info_layout.setVisibility(View.VISIBLE);
            vip_open.setBackgroundResource(R.mipmap.me_ykt_icon);
            vip_open.setText(R.string.already_open);
            vip_title.setText(userInfo.vip_card);
            vip_flag.setVisibility(View.VISIBLE);
        } else {
            vip_info_layout.setVisibility(View.GONE);
            vip_open.setBackgroundResource(R.mipmap.me_wkt_icon);
            vip_open.setText(R.string.not_open);
            vip_flag.setVisibility(View.GONE);
        }

        tv_name.setText(userInfo.getNickname());
        VipUtils.setPersonalise(picFrameView, userInfo.picture_frame, false, true);
        // The separators depend on locale. In Chinese the parts join directly; otherwise a space
        // goes before the "num" string and ": " goes before the code, as in "<app_user> <num>:
        // 12345".
        tv_user_id.setText(getString(R.string.app_user) + (MMKVUtils.getInstance().isChinese() ? "" : " ") + getString(R.string.num) + (MMKVUtils.getInstance().isChinese() ? "" : ": ") + userInfo.getUser_code());

        if (userInfo.getGuard_ship() != null) {
            // Boys show how many they guard, and others show how many guard them.
            // getTo_user_info() must be non-null once guard_ship is present.
            if (userInfo.isBoy()) {
                tv_guard_num.setText("" + userInfo.getGuard_ship().getTo_user_info().guard_byme_total);
            } else {
                tv_guard_num.setText("" + userInfo.getGuard_ship().getTo_user_info().guard_me_total);
            }
        }

        if (userInfo.is_show_icon == 1) {
            tv_user_id.setCompoundDrawablesWithIntrinsicBounds(Utils.getDrawable(R.drawable.min_name_img_left), null, null, null);
        } else {
            tv_user_id.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Empty score or diamond values are shown as "0".
        tv_score.setText(TextUtils.isEmpty(userInfo.getIntegral()) ? "0" : userInfo.getIntegral());
        tv_income.setText(!TextUtils.isEmpty(userInfo.diamond) ? userInfo.diamond : "0");

        tv_coin.setText(userInfo.getCoin());
        tv_friend.setText(String.valueOf(userInfo.getFriend_number()));
        tv_attention.setText(String.valueOf(userInfo.getWatch_number()));
        tv_fans.setText(String.valueOf(userInfo.getFans_number()));
        GlideUtils.loadImage(getActivity(), iv_avatar, userInfo.getIcon(), userInfo.getSex() == 1 ? R.mipmap.ic_default_boy : R.mipmap.ic_default_girl);

        // The intro shows only when is_video is not 1 and the provider's current user is a girl.
        getView(R.id.viewVideoIntro).setVisibility(userInfo.is_video != 1 && userProvider.getUserInfo().isGirl() ? View.VISIBLE : View.GONE);
        if (userInfo.config != null) {
            score_text.setText(userInfo.config.tab_left);
            revenue_text.setText(userInfo.config.tab_left_diamond);
            coin_text.setText(userInfo.config.tab_right);
        }

        // This checks this.userInfo rather than the parameter. Callers set the field to the same
        // user before binding.
        if (MMKVUtils.getInstance().decodeInt("is_open_v1_sign") == 1 && this.userInfo.getSex() == 1) {
            p.loadSignList("enter");
        }
    }

    @Override
    public void onSignInLoaded(SignInBeanNew signInBeanNew) {
        // Renders the sign button from today's status. The reply is then stored so later tv_sign
        // clicks no longer request sign-in.
        if (signInBeanNew.is_complete_today) {
            tv_sign.setEnabled(false);
            tv_sign.setText(getResources().getString(R.string.already_check_in2));
            tv_sign.setBackgroundResource(R.drawable.bg_sign_yes);
        } else {
            tv_sign.setEnabled(true);
            tv_sign.setText(getResources().getString(R.string.common_check_in));
            tv_sign.setBackgroundResource(R.drawable.bg_sign_no);
        }
        this.signInBean = signInBeanNew;
        // Any open popup is closed before a new one is built, so only one success popup is on
        // screen.
        if (signSuccessPopup != null && signSuccessPopup.isShowing()) {
            signSuccessPopup.dismiss();
        }
        signSuccessPopup = new SignSuccessPopWindowNew(mActivity);
        signSuccessPopup.showData(signInBeanNew, 2);
        signSuccessPopup.showPopupWindow();
    }

    @Override
    public void onSignInError() {

    }

    @Override
    public void onSignInResult(SignInBeanNew signInBeanNew, String extra) {
        // Unlike onSignInLoaded, this reveals the sign-in area and rebuilds the day grid, and it
        // leaves signInBean unset.
        cl_sign_in.setVisibility(View.VISIBLE);
        if (signInBeanNew.is_complete_today) {
            tv_sign.setEnabled(false);
            tv_sign.setText(getResources().getString(R.string.already_check_in2));
            tv_sign.setBackgroundResource(R.drawable.bg_sign_yes);
        } else {
            tv_sign.setEnabled(true);
            tv_sign.setText(getResources().getString(R.string.common_check_in));
            tv_sign.setBackgroundResource(R.drawable.bg_sign_no);
        }
        // A new adapter is made for each reply because start_day and today's status are passed to
        // its constructor.
        signAdapter = new MineSignAdapter(signInBeanNew.start_day, signInBeanNew.is_complete_today);
        signAdapter.setList(signInBeanNew.list);
        rv_sign.setAdapter(signAdapter);
        signAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on any day cell requests sign-in. The position is not used.
                p.loadSignNew();
            }
        });

    }

    public void startPartyJoin(int position) {
        // The first 12 characters of the link are dropped, and the rest is split on its last two
        // slashes. For example, "…/7/88" gives roomId "88" and id "7". id must be numeric for the
        // parsing below.
        String link = ((ConfigInfo.MineInfo) itemList.get(position)).link.substring(12);
        //房间ID
        int lastIndexOf = link.lastIndexOf("/");
        String roomId = link.substring(lastIndexOf + 1);
        String link02 = link.substring(0, lastIndexOf);
        String id = link02.substring(link02.lastIndexOf("/") + 1);
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(id)) {
            return;
        }
        // These two values describe the party the user is already in, as stored in MMKV.
        boolean isSmallWindow = MMKVUtils.getInstance().decodeBoolean("party_is_on_seat");
        int paramId = MMKVUtils.getInstance().decodeInt("param_id");
        int[] intState = {0};
        // Switching parties is blocked while the floating party window runs and the user holds a
        // seat in a different party. Re-entering the same party is allowed.
        if (ServiceUtils.isServiceRunning(FloatPartyWindowService.class) && isSmallWindow && paramId != Integer.parseInt(id)) {
            showOffMikeTips(getActivity());
            return;
        }

        // The room-status request continues in JoinPartyObserver, which either joins the room or
        // opens party settings.
        mCompositeDisposable.add(partyApi.getRoomClosed(!TextUtils.isEmpty(id) ? Long.parseLong(id) : 0).compose(RxUtil.applySchedulers()).subscribeWith(new JoinPartyObserver(this, intState, paramId, id, roomId)));
    }

    /**
     * 提示需先下麦才能加入派对
     */
    public void showOffMikeTips(Activity activity) {
        // The popup is created once and reused on later calls, and its content is reset each time.
        if (null == customPopup) {
            customPopup = new CustomPopWindow(activity);
        }
        customPopup.setContent(activity.getString(com.evsato.party.R.string.off_mike_to_join_party_tips));
        customPopup.showSingleButtonWithColor(activity.getString(com.evsato.party.R.string.common_i_know), Utils.getColor(com.evsato.party.R.color.color_normal));
        customPopup.showPopupWindow();
    }

    @Override
    public void onSignInUserInfo(UserInfo user) {
        // Marking the load time here makes the next throttled reload wait a full 10 seconds.
        lastToastTime = System.currentTimeMillis();
        userInfo = user;
        // Storing the user in the provider keeps later provider reads, such as in
        // refreshMineItems, consistent with this reply.
        userProvider.setUserInfo(user);
        bindUserInfo(user);

        // banner部分处理
        if (user.banner_list != null && user.banner_list.size() > 0) {
            // The banner is configured only on the first non-empty list. It is made visible even
            // when the is_open_nav flag hid it in initUI.
            if (!bannerInitialized) {
                bannerInitialized = true;
                bannerView.setVisibility(View.VISIBLE);
                bannerView.setIndicator(new RectangleIndicator(mContext)).setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, SizeUtils.dp2px(10.0F)));
                bannerView.setAdapter(new BannerImageAdapter<UserInfo.Banner>(user.banner_list) {
                    @Override
                    public void onBindView(BannerImageHolder holder, UserInfo.Banner data, int position, int size) {
                        bindBannerImage(holder, data, position, size);
                    }

                    public void bindBannerImage(BannerImageHolder holder, UserInfo.Banner data, int position, int size) {
                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        GlideUtils.loadRouteImage(getActivity(), holder.imageView, data.img, 0);
                        holder.imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onBannerClick(data, position, view);
                            }
                        });
                    }

                    private void onBannerClick(UserInfo.Banner data, int position, View view) {
                        ARouterUtils.getService(MineService.class).buriedPoint("banner位点击", "banner_h5_click", "", JSON.toJSONString(new NavigationLogEntity(userProvider.getUserId(), 2, data.link, position, System.currentTimeMillis(), CommonUtil.getStr(), AppConfig.appLabel)), null);
                        // Two analytics events are logged for each banner click before the link is
                        // opened.
                        ARouterUtils.getService(MineService.class).buriedPoint("新年活动banner点击", "new_year_banner_click", "", JSON.toJSONString(new NavigationLogEntity(userProvider.getUserId(), data.link, 23, position, System.currentTimeMillis(), CommonUtil.getStr(), AppConfig.appLabel, "新年活动banner点击", "-1", -1)), null);
                        // The banner link opens through performLink with 2 as the last argument,
                        // where menu clicks pass 0.
                        CommonUtil.performLink(getActivity(), new ConfigInfo.MineInfo(data.link, data.option), position, 2);
                    }
                });
                bannerView.addBannerLifecycleObserver(this);
                // Each slide stays for 5000 ms, and the scroll to the next one takes 600 ms.
                bannerView.setLoopTime(5000);
                bannerView.setScrollTime(600);
                bannerView.start();
            }
        }
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // The API and the user provider are created here, before any view work, because initData
        // and the click handlers depend on both.
        partyApi = RetrofitManager.getInstance().createPartyApi(PartyApi.class);
        this.userProvider = ARouterUtils.getService(UserProviderService.class);

        tv_name = (TextView) getView(R.id.tv_name);

        ll_guard = (LinearLayout) getView(R.id.ll_guard);
        guardianOpenFlag = MMKVUtils.getInstance().decodeInt("is_open_guardian");
        // A guardian flag of 0 hides the guard entry, and any other value shows it.
        if (guardianOpenFlag == 0) {
            ll_guard.setVisibility(View.GONE);
        } else {
            ll_guard.setVisibility(View.VISIBLE);
        }

        tv_guard_num = (TextView) getView(R.id.tv_guard_num);
        tv_income = (TextView) getView(R.id.tv_income);
        tv_coin = (TextView) getView(R.id.tv_coin);
        cl_sign_in = (ConstraintLayout) getView(R.id.cl_sign_in);
        tv_user_id = (TextView) getView(R.id.tv_user_id);
        tv_friend = (TextView) getView(R.id.tv_friend);
        tv_fans = (TextView) getView(R.id.tv_fans);
        tv_attention = (TextView) getView(R.id.tv_attention);
        iv_avatar = (ImageView) getView(R.id.iv_avatar);
        iv_auth = (ImageView) getView(R.id.iv_auth);
        iv_real_people = (ImageView) getView(R.id.iv_real_people);
        iv_sex = (TextView) getView(R.id.iv_sex);
        rv_mine_bot0 = (RecyclerView) getView(R.id.rv_mine_bot0);
        rv_mine_bot = (RecyclerView) getView(R.id.rv_mine_bot);

        rv_sign = (RecyclerView) getView(R.id.rv_sign);
        tv_sign = (TextView) getView(R.id.tv_sign);
        picFrameView = getView(R.id.pic_frame);
        bannerView = (Banner) getView(R.id.banner);
        // banner基于总开关控制
        if (MMKVUtils.getInstance().decodeInt("is_open_nav") == 1) {
            bannerView.setVisibility(View.VISIBLE);
        } else {
            bannerView.setVisibility(View.GONE);
        }

        cl_top = (ConstraintLayout) getView(R.id.cl_top);
        viewVideoIntro = getView(R.id.viewVideoIntro);

        revenue_text = (TextView) getView(R.id.revenue_text); // 钱包收益title
        coin_text = (TextView) getView(R.id.coin_text); // 钱包金币title

        vip_layout = getView(R.id.vip_layout); // VIP模块
        vip_info_layout = getView(R.id.vip_info_layout); // 已开通信息模块
        vip_title = (TextView) getView(R.id.vip_title);
        vip_open = (TextView) getView(R.id.vip_open);
        ll_coin_layout = getView(R.id.ll_coin_layout);
        vip_flag = getView(R.id.vip_flag);

        // VIP控制显示用
        UserInfo currentUser = userProvider.getUserInfo();
        // The coin area is hidden only when the user is missing or not VIP, and
        // is_show_coin_relative is also not 1.
        if ((currentUser == null || !currentUser.isVip()) && MMKVUtils.getInstance().decodeInt("is_show_coin_relative") != 1) {
            ll_coin_layout.setVisibility(View.GONE);
        } else {
            ll_coin_layout.setVisibility(View.VISIBLE);
        }
        // VIP模块开关控制显示用
        if (currentUser != null && currentUser.isBoy() && MMKVUtils.getInstance().decodeInt("is_open_vip_module") == 1) {
            vip_layout.setVisibility(View.VISIBLE);
        } else {
            vip_layout.setVisibility(View.GONE);
        }

        ll_score = getView(R.id.ll_score);
        score_text = (TextView) getView(R.id.score_text);
        tv_score = (TextView) getView(R.id.tv_score);
        income_layout = getView(R.id.income_layout);
        // Exactly one of the score and income layouts is visible: is_open_diamond equal to 1 shows
        // income, and any other value shows score.
        ll_score
                .setVisibility(MMKVUtils.getInstance().decodeInt("is_open_diamond") == 1 ? View.GONE : View.VISIBLE);
        income_layout
                .setVisibility(MMKVUtils.getInstance().decodeInt("is_open_diamond") == 1 ? View.VISIBLE : View.GONE);
        // 所有点击事件统一绑定方式
        bindClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 on Android 11 or later checks all-files access. The user is told only when
        // access was not granted.
        if (requestCode == 1000 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
            } else {
                // 未授权
                toastTip(getString(R.string.no_external_premiss));
            }
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Clicks are routed by view id. The edit-info and video-intro buttons both open the info
        // editor, and only when a user is loaded.
        if (i == R.id.tv_edit_info) {
            if (userInfo != null) {
                MineInfoActivity.launch(getActivity(), userInfo);
            }
        } else if (i == R.id.ll_friend) {
            openFriendList(0);
        } else if (i == R.id.ll_fans) {
            openFriendList(1);
        } else if (i == R.id.ll_guard) {
            startActivity(GuardActivity.class);
        } else if (i == R.id.ll_attention) {
            openFriendList(2);
        } else if (i == R.id.cl_top) {
            ARouterUtils.toMineDetailActivity("");
        } else if (i == R.id.ll_income) {
            DiamondExchangeActivity.start(getContext());
        } else if (i == R.id.ll_score) {
            // The earnings-entry flag picks MineIncomeActivity. Without a user, a config or the
            // flag, MineRevenueActivity opens instead.
            if (userInfo != null && userInfo.config != null && userInfo.config.is_open_earnings_entry == 1) {
                startActivity(MineIncomeActivity.class);
            } else {
                startActivity(MineRevenueActivity.class);
            }
        } else if (i == R.id.ll_coin) {
            if (userInfo != null) {
                ARouterUtils.toRechargeActivity(userInfo.getCoin());
            }
        } else if (i == R.id.tv_sign) {
            // Once onSignInLoaded has stored a result, further taps do nothing.
            if (signInBean == null) {
                p.loadSignNew();
            }
        } else if (i == R.id.viewVideoIntroTurnOnNow) {
            if (userInfo != null) {
                MineInfoActivity.launch(getActivity(), userInfo);
            }
        } else if (i == R.id.vip_layout) {
            ARouterUtils.toOpenVip();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting to 0 makes the next menu refresh on this instance replace both lists whole.
        lastRefreshTime = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks for fresh user info, limited to one request per 10 seconds.
        showToastThrottled("my");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible rebuilds the menu at once and asks for a throttled user-info reload.
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            refreshOnUiThread();
            showToastThrottled("my");
        }
    }

    @Override
    public void onSignInCleared() {
        // Rebuilds the menu from the current config and user info.
        refreshOnUiThread();
    }
}
