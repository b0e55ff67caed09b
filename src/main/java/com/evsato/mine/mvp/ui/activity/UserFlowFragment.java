/*
 * One user's page inside UserFlowActivity. It reads a UserInfo from its arguments, fetches the
 * full profile, and then builds an inner pager with a media tab and a detail tab. The activity
 * calls onPageShown and onPageHidden, which start and stop the media gallery and record
 * isVisibleToUser, so a gallery created after the fetch starts at once if the page is already
 * showing. Leaving the media tab counts as hidden and blocks swiping of the outer pager until the
 * media tab is back.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ThreadUtils;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.adapter.ChildFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.mine.R;
import com.evsato.mine.mvp.ui.fragment.UserInfoDetailNewFragment;
import com.evsato.mine.mvp.ui.fragment.UserInfoMediaFragment;

import app.api.ApiService;

import java.util.ArrayList;
import java.util.List;

public class UserFlowFragment extends BaseMvpFragment implements UserInfoDetailNewFragment.JumpListener {
    private UserInfo userInfo;

    /**
     * Inner tab index: 0 is the media tab and 1 is the detail tab.
     */
    private int currentTab = 0;

    /**
     * Set by the activity's show and hide calls and by inner tab changes. setupPages reads it when
     * the media tab is created.
     */
    private boolean isVisibleToUser = false;

    private final List<Fragment> fragments = new ArrayList<>();

    private ViewPager2 viewPager;

    private UserInfoMediaFragment mediaFragment;

    /**
     * Passes the user as a Parcelable argument so that initUI can read it back.
     */
    public static UserFlowFragment newInstance(final UserInfo userInfo) {
        Bundle args = new Bundle();
        args.putParcelable("userInfo", userInfo);
        UserFlowFragment fragment = new UserFlowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs 2000 ms after the page is shown. The null check covers the case where the inner pager
     * has not been found yet.
     */
    private void applyOffscreenLimit() {
        if (viewPager != null) {
            viewPager.setOffscreenPageLimit(1);
        }
    }

    /**
     * Called after the profile fetch succeeds; it does nothing when there is no user.
     */
    private void setupPages() {
        if (userInfo == null) {
            return;
        }
        mediaFragment = UserInfoMediaFragment.newInstance(userInfo);
        // Starts the gallery right away if the page became visible while the profile was still
        // loading.
        if (isVisibleToUser) {
            mediaFragment.startGallery();
        }
        mediaFragment.setUserFlowFragment(this);
        fragments.add(mediaFragment);
        UserInfoDetailNewFragment detailFragment = UserInfoDetailNewFragment.newInstance(userInfo);
        detailFragment.setJumpListener(this);
        fragments.add(detailFragment);
        ChildFragmentVp2Adapter pagerAdapter = new ChildFragmentVp2Adapter(this, fragments);
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
            viewPager.setUserInputEnabled(true);
            // Applies the last recorded tab to the new adapter; on the first build this is 0.
            viewPager.setCurrentItem(currentTab);
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int i) {
                    // Outer swiping is allowed only on tab 0. This runs before the same-tab check,
                    // so it is applied on every selection.
                    if (getContext() instanceof UserFlowActivity) {
                        ((UserFlowActivity) getContext()).setPagingEnabled(i == 0);
                    }
                    // Selecting the tab that is already current does not toggle the gallery again.
                    if (currentTab == i) {
                        return;
                    }
                    currentTab = i;
                    if (i == 0) {
                        onPageShown();
                    } else {
                        onPageHidden();
                    }
                }
            });
        }
    }

    private void loadUserInfo() {
        if (userInfo == null) {
            return;
        }
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(ApiService.class)
                .getOtherUserInfo(userInfo.getUser_id(), "index")
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<UserInfo>>() {

                    @Override
                    public void onSuccess(BaseResponse<UserInfo> baseResponse) {
                        // The fetched profile replaces the argument copy, but its video_gif is
                        // taken from the copy that came from the list.
                        String gif = userInfo.video_gif;
                        userInfo = baseResponse.getData();
                        userInfo.setVideo_gif(gif);
                        setupPages();
                    }
                }));
    }

    @Override
    public void onJump(String type) {
        // With only one child page the whole activity finishes; otherwise the view returns to the
        // media tab.
        if (fragments.size() == 1) {
            getActivity().finish();
        } else {
            viewPager.setCurrentItem(0);
        }
    }

    public void onPageHidden() {
        isVisibleToUser = false;
        if (mediaFragment != null) {
            mediaFragment.stopGallery();
        }
    }

    public void onPageShown() {
        isVisibleToUser = true;
        // The offscreen limit is applied on the UI thread after a 2000 ms delay rather than
        // immediately.
        ThreadUtils.runOnUiThreadDelayed(() -> applyOffscreenLimit(), 2000L);
        if (mediaFragment != null) {
            mediaFragment.startGallery();
        }
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            userInfo = (UserInfo) args.getParcelable("userInfo");
        }
        viewPager = (ViewPager2) getView(R.id.vp);
        // The inner pager saves no state, so its tabs are rebuilt from the adapter.
        viewPager.setSaveEnabled(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_user_flow;
    }

    @Override
    protected void initData() {
        loadUserInfo();
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    /**
     * Returns true when it consumed the back press by moving from tab 1 to tab 0. Returns false on
     * tab 0 or when the pager does not exist.
     */
    public boolean handleBackPress() {
        if (currentTab != 0 && viewPager != null) {
            viewPager.setCurrentItem(0);
            return true;
        }
        return false;
    }

    public void showDetailTab() {
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }
}
