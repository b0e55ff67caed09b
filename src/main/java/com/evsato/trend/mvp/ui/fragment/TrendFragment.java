/*
 * The main trend screen, routed at "/trend/trendFragment". It has two swipeable tabs, recommended
 * and followed, each a CustomTrendFragment, along with a publish button, a search button that
 * opens TrendNoticeActivity, a badge and a Lottie animation. initUI builds the pages and their
 * titles and links them to the ViewPager2 through CustomTabLayoutMediator. initData measures the
 * publish button after layout and subscribes to CommonEvent on RxBus. The badge is checked again
 * on event 1019, on resume while visible, and when the fragment becomes visible. Image picks that
 * return here are forwarded to SendTrendActivity.
 */
package com.evsato.trend.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import bus.RxBus;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.didi.drouter.annotation.Router;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.adapter.ChildFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.CustomTabLayout;
import com.evsato.lib_common.widget.CustomTabLayoutMediator;
import com.evsato.lib_common.widget.pop.SendTrendPop;
import com.evsato.trend.R;
import com.evsato.trend.mvp.ui.activity.SendTrendActivity;
import com.evsato.trend.mvp.ui.activity.TrendNoticeActivity;

import java.util.ArrayList;
import java.util.List;

@Router(uri = "/trend/trendFragment")
public class TrendFragment extends BaseMvpFragment implements View.OnClickListener, CustomTrendFragment.TrendFragmentListener {

    private TextView badgeView;
    private ImageView publishButton;
    /**
     * Distance from the screen's right edge to the centre of the publish button, set once after
     * the first layout.
     */
    private int publishButtonCenterOffset;
    private SendTrendPop sendTrendPop;
    /**
     * The last value given to setUserVisibleHint. It stays false until the first call, so onResume
     * skips the badge check until then.
     */
    private boolean visibleToUser;

    private CustomTabLayout tabLayout;
    private ViewPager2 viewPager;
    private CustomTrendFragment recommendFragment;

    private CustomTrendFragment followFragment;

    UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);
    private List<String> tabTitles = new ArrayList<>();
    private LottieAnimationView animationView;
    /**
     * Pages in tab order. Index i here pairs with tabTitles index i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private void subscribeCommonEvents() {
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class).subscribe(this::handleCommonEvent));
    }

    /**
     * Type 1019 refreshes the badge. Type 1003 plays event.code on animationView, but only when
     * user info exists, getSex() returns 1 and the fragment is resumed. Every other type is
     * ignored.
     */
    private void handleCommonEvent(CommonEvent event) {

        final int i = event.type;
        if (i == 1019) {
            scheduleBadgeUpdate();
        } else if (i == 1003) {
            if (userProviderService.getUserInfo() != null) {
                if (userProviderService.getUserInfo().getSex() != 1) {
                    return;
                }

                if (isResumed()) CommonUtil.playJsonAnimation(animationView, event.code, 0);
            }
        }
    }

    /**
     * The offscreen limit of 2 covers both pages, so neither one is destroyed while swiping. The
     * pager opens on the recommend tab at index 0.
     */
    private void setupViewPager() {
        viewPager.setAdapter(new ChildFragmentVp2Adapter(this, fragments));
        new CustomTabLayoutMediator(tabLayout, viewPager, this::configureTab).attach();
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
    }


    /**
     * CommonUtil.isShowTrendNum decides whether the badge shows. INVISIBLE keeps the badge's space
     * in the layout.
     */
    private void updateBadgeVisibility() {
        if (CommonUtil.isShowTrendNum(badgeView)) {
            badgeView.setVisibility(View.VISIBLE);
        } else {
            badgeView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Every badge refresh goes through here, and updateBadgeVisibility runs only via
     * Utils.runOnUiThread.
     */
    private void scheduleBadgeUpdate() {
        Utils.runOnUiThread(this::updateBadgeVisibility);
    }

    @Override
    protected void initData() {
        // getRight and getWidth are only real after layout, so the offset is computed in the first
        // layout pass. The listener then removes itself, so the value is computed just once.
        publishButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Example: ScreenUtils.getScreenWidth() of 1080 with right 1040 and width 80 gives
                // 1080 - 1040 + 40 = 80.
                publishButtonCenterOffset = ScreenUtils.getScreenWidth() - publishButton.getRight() + publishButton.getWidth() / 2;
                publishButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        subscribeCommonEvents();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(R.id.tabLayout).init();
        publishButton = getView(R.id.iv_publish);
        ImageView ivSearch = getView(R.id.iv_search);
        badgeView = getView(R.id.tv_blog_badge);
        publishButton.setOnClickListener(this);
        ivSearch.setOnClickListener(this);

        tabLayout = getView(R.id.tabLayout);
        viewPager = getView(R.id.vp);
        // With state saving off, the pager does not restore its own state, and the pages always
        // come from the list built below.
        viewPager.setSaveEnabled(false);
        com.netease.nim.uikit.common.CommonUtil.downViewPagerSensitive(viewPager);
        animationView = getView(R.id.animation_view);
        // Lottie loads animation images from the "gift/" assets folder.
        animationView.setImageAssetsFolder("gift/");


        // Both lists are cleared so that running initUI again does not duplicate pages or titles.
        fragments.clear();
        tabTitles.clear();
        recommendFragment = CustomTrendFragment.newRecommendInstance(0, true, this);
        followFragment = CustomTrendFragment.newFollowInstance(2, this);

        fragments.add(recommendFragment);
        fragments.add(followFragment);

        // Config titles replace the defaults only when there is one for every page. configureTab indexes
        // tabTitles by position, so there must be at least two titles, or get() throws
        // IndexOutOfBoundsException.
        if (userProviderService.getConfigInfo() != null && userProviderService.getConfigInfo().sys != null && userProviderService.getConfigInfo().sys.blog_title != null && userProviderService.getConfigInfo().sys.blog_title.size() >= fragments.size()) {
            // If the config has more titles than pages, the extras are still added but never
            // shown, because tabs exist only for the two pages.
            for (ConfigInfo.HomeTabNav sys : userProviderService.getConfigInfo().sys.blog_title) {
                tabTitles.add(sys.title);
            }
        } else {
            tabTitles.add(getString(R.string.recommend_txt));
            tabTitles.add(getString(R.string.follow_txt));
        }
        setupViewPager();
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * The tab view is inflated without a parent, which is why the lint warning is suppressed. The
     * tab's background and padding are cleared so the custom TextView sets its look.
     */
    private void configureTab(CustomTabLayout.CustomTab tab, int position) {
        @SuppressLint("InflateParams") TextView mTextView = (TextView) getLayoutInflater().inflate(R.layout.view_text, null);
        mTextView.setText(tabTitles.get(position));

        tab.setCustomView(mTextView);
        tab.view.setBackground(null);
        // Returning true consumes the long press, so long-pressing a tab does nothing.
        tab.view.setOnLongClickListener((v) -> consumeLongClick(v));
        tab.view.setPadding(0, 0, 0, 0);
    }

    private static boolean consumeLongClick(View v) {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_trend;
    }

    /**
     * When CommonUtil.hasPerformAccost returns true for the current user, both buttons ignore the
     * click. The publish popup is created on first use and reused after that.
     */
    @Override
    public void onClick(View view) {
        if (CommonUtil.hasPerformAccost(userProviderService.getUserInfo()))
            return;

        final int i = view.getId();
        if (i == R.id.iv_publish) {
            if (sendTrendPop == null) {
                sendTrendPop = new SendTrendPop(mActivity);
            }
            sendTrendPop.showPopupWindow();
        } else if (i == R.id.iv_search) {
            TrendNoticeActivity.start(mContext);
        }
    }

    /**
     * Only a successful picture-selector result with at least one item opens SendTrendActivity,
     * with the copied list under "extra_trend".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onResult Callback
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList.size() > 0) {
                ArrayList<LocalMedia> mImageList = new ArrayList<>(selectList);
                Intent intent = new Intent(mContext, SendTrendActivity.class);
                intent.putParcelableArrayListExtra("extra_trend", mImageList);
                startActivity(intent);
            }
        }
    }

    /**
     * The badge is refreshed on resume only if the last visibility hint said visible.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!visibleToUser) return;
        scheduleBadgeUpdate();
    }


    /**
     * The flag is stored first so that a later onResume sees the newest value. Becoming visible
     * refreshes the badge right away.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        visibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            scheduleBadgeUpdate();
        }
    }

}
