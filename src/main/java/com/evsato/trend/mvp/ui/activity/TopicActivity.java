/*
 * Shows one topic's detail screen: a collapsing header with the topic's blurred background,
 * rounded icon, title and descriptions, above a single "all" tab of that topic's posts. The
 * TopicBean passed in the intent fills the header at once, and the presenter's loadTopicDetail
 * result later replaces it through onTopicLoaded. As the app bar scrolls, its offset is turned
 * into a collapse fraction that switches between a transparent toolbar with the expanded back
 * button and a solid toolbar with the title bar. Only onTopicLoaded and onCallChecked act on
 * presenter callbacks; the other TopicView methods are empty.
 */
package com.evsato.trend.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.adapter.FragmentVpAdapter;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.CircleBean;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.trend.R;
import com.evsato.trend.entity.TopicBean;
import com.evsato.trend.mvp.ui.fragment.CustomTrendFragment;

import contract.CallCheckHelper;
import contract.TopicView;

import app.trend.presenter.DynamicRecommendPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：话题详情
 *
 */
public class TopicActivity extends BaseMvpActivity<TopicView, DynamicRecommendPresenter> implements View.OnClickListener, TopicView {

    private AppBarLayout appBar;
    private Toolbar toolbar;
    private RelativeLayout titleLayout;
    private RelativeLayout downLayout;
    private ImageView bgImage;
    private TextView descView;
    private ImageView iconImage;
    private TextView titleView;
    private TextView subtitleView;

    /**
     * Set only from the "topic" intent extra or from a non-null onTopicLoaded result; initViews
     * and loadTopicPosts read it without a null check, so the activity must be started with a
     * TopicBean under "topic".
     */
    private TopicBean mTopicBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_topic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            Object topic = getIntent().getExtras().get("topic");
            if (topic != null && topic instanceof TopicBean) {
                mTopicBean = (TopicBean) topic;
                AbsNimLog.i("TopicActivity","initView()---  topic title = " + mTopicBean.getTitle());
            }
        }

        // Must run before ImmersionBar and loadTopicPosts, because it assigns toolbar and the
        // header views that both of them use.
        initViews();

        ImmersionBar.with(this).titleBar(toolbar)
                .init();

        bindClickListeners();
        loadTopicPosts();
    }

    @Override
    protected void initData() {
        super.initData();

    }

    private void bindClickListeners() {
        findViewById(R.id.pre_v_back).setOnClickListener(this);
        findViewById(R.id.iv_down_back).setOnClickListener(this);
    }

    /**
     * Fills the header from the bean already held, then asks the presenter for a fresh copy by
     * category id, which arrives in onTopicLoaded.
     */
    private void loadTopicPosts() {
        // 显示基础话题信息
        showTopicInfo();
        // 拉取全部话题数据
        p.loadTopicDetail(Utils.strToInt(mTopicBean.getCate_id()));
    }

    private void showTopicInfo() {
        GlideUtils.loadImageGaussianBg(this, bgImage, mTopicBean.getIcon());
        RequestOptions requestOptions = new RequestOptions();
        // The 8dp corner radius is converted to pixels for the current screen density before Glide
        // applies it to the icon.
        RoundedCorners roundedCorners = new RoundedCorners(ScreenUtil.dip2px(8));
        RequestOptions apply= RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(this).load(mTopicBean.getIcon()).apply(apply).into(iconImage);

        titleView.setText(mTopicBean.getTitle());
        subtitleView.setText(mTopicBean.getDes());
        descView.setText(mTopicBean.getTopic_des());
    }

    private void initViews() {
        appBar = (AppBarLayout) findViewById(R.id.abl_AppBar);
        toolbar = findViewById(R.id.tb_Toolbar);
        titleLayout = findViewById(R.id.relative_title);
        downLayout = findViewById(R.id.rl_down);
        bgImage = findViewById(R.id.iv_bg);
        descView = findViewById(R.id.textTopicDec);
        iconImage = findViewById(R.id.ivTopicIcon);
        titleView = findViewById(R.id.textTopic);
        subtitleView = findViewById(R.id.textTopicSub);

        if (MMKVUtils.getInstance().isRTL()) {
            titleView.setTextDirection(View.TEXT_DIRECTION_RTL);
        }

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapse fraction is the scrolled distance over the range the app bar can
                // collapse. For example, with a 600px app bar and a 150px toolbar the range is
                // 450px, so an offset of -430 gives about 0.955.
                float percent = Math.abs(verticalOffset) *1.0f / (appBar.getHeight() - toolbar.getHeight());
                applyToolbarAlpha(percent);
            }
        });


        SlidingScaleTabLayout tabLayout =  findViewById(R.id.tabLayout);
        ViewPager viewPager=findViewById(R.id.vp);
        List<Fragment> fragmentList = new ArrayList<>();
        // The only page shows posts for the topic's cate_id as read at startup; a later
        // onTopicLoaded refreshes the header but does not rebuild this fragment.
        fragmentList.add(CustomTrendFragment.newInstance(mTopicBean.getCate_id(),null));
        List<String> tabList = new ArrayList<>();
        tabList.add(getString(R.string.all_txt));
        FragmentVpAdapter fragmentVpAdapter=new FragmentVpAdapter(getSupportFragmentManager(), fragmentList, tabList);
        viewPager.setAdapter(fragmentVpAdapter);
        tabLayout.setViewPager(viewPager);
        // The limit equals the tab count, so every page stays in memory once created.
        viewPager.setOffscreenPageLimit(tabList.size());
        viewPager.setCurrentItem(0);
    }


    private void applyToolbarAlpha(float alpha) {
        // Above 0.95 collapsed (the 0.955 example above) the toolbar turns solid and the title bar
        // replaces the expanded back layout; at 0.95 or less it is reversed.
        if (alpha > 0.95f) {
            toolbar.setBackgroundResource(R.color.colorPrimary);
            downLayout.setVisibility(View.GONE);
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            toolbar.setBackgroundResource(R.color.transparent);
            downLayout.setVisibility(View.VISIBLE);
            titleLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        // Passing 1 forces the collapsed, solid-toolbar state before the activity closes.
        applyToolbarAlpha(1);
        super.finish();
    }

    @Override
    public DynamicRecommendPresenter initPresenter() {
        return new DynamicRecommendPresenter();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both back buttons, the one in the collapsed title bar and the one in the expanded
        // header, close the screen the same way.
        if (id == R.id.pre_v_back || id == R.id.iv_down_back) {
            finish();
        }
    }

    //reload topic detail success
    @Override
    public void onTopicLoaded(TopicBean topicBean) {
        // A null result keeps the bean from the intent on screen instead of clearing the header.
        if (topicBean != null) {
            mTopicBean = topicBean;
            showTopicInfo();
        }
    }

    @Override
    public void onRefreshState(boolean isRefreshing) {

    }

    @Override
    public void onListLoaded(List list) {

    }

    @Override
    public void onLikeChanged(int pos, Boolean mIsPraise) {

    }

    @Override
    public void onFollowChanged(int pos, Boolean isFollow) {

    }

    @Override
    public void onMsgChecked(String key, MsgCheckDto msgCheckDto) {

    }

    @Override
    public void onCallChecked(String key, CallCheckDto callCheckDto) {
        // Handling of the call check result is left to CallCheckHelper, which gets this activity
        // along with the key and result.
        CallCheckHelper.handleCallCheck(this,key,callCheckDto);
    }

    @Override
    public void onAccostResult(int pos, AccostDto accostDto) {

    }

    @Override
    public void onTextResult(int pos, String text) {

    }

    @Override
    public void onCircleLoaded(CircleBean mCircleBean) {

    }

    @Override
    public void onFlagChanged(boolean isPass) {

    }

    @Override
    public void onItemsLoaded(List mData) {

    }

    @Override
    public void onRequestDone() {

    }

    @Override
    public void onTextUpdated(int pos, String text) {

    }
}
