/*
 * Swipeable pager of user profiles, with one UserFlowFragment per entry of userList, started from
 * an initial list, page number, position and list type taken from the intent. Selecting a page
 * tells the previous user's fragment it is hidden and the new one it is shown; when fewer than
 * five entries remain, loadData is started for the next page. loadData picks an endpoint from
 * type, and appendUsers adds the results and refreshes the adapter. The isLoading, hasMore and
 * currentPage fields together keep one request in flight and step the page number back when a
 * request brings nothing.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.common.media.imagepicker.Utils;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.RecommendReq;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.widget.call.FakeFloatWindow;
import com.evsato.mine.R;

import app.api.ApiService;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Router(uri = "/mine/activityUserFlow")
public class UserFlowActivity extends BaseMvpActivity {
    /**
     * Selects the list endpoint: "watch", "chinese", or, for any other value, the city list with
     * this string passed through.
     */
    public String type;
    private ViewPager2 vp;
    private FakeFloatWindow floatWindow;
    private UserFlowPagerAdapter pagerAdapter;
    private ApiService userApi;
    /**
     * Page number of the latest request, starting from the "page" extra.
     */
    private int currentPage = 1;
    /**
     * Index of the page on screen. The next selection uses it to find the fragment to hide, and
     * back presses use it to find the fragment to ask.
     */
    private int currentPosition = 0;
    private boolean hasMore = true;
    private boolean isLoading = false;
    /**
     * Backing list of the adapter. Results for page 1 replace its contents, and later pages append
     * to it.
     */
    private final List<UserInfo> userList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        userApi = RetrofitManager.getInstance().createUserApi(ApiService.class);
        List<UserInfo> infoList = getIntent().getParcelableArrayListExtra("userList");
        if (infoList != null && !infoList.isEmpty()) {
            userList.addAll(infoList);
        }
        currentPage = getIntent().getIntExtra("page", 1);
        // The start position defaults to 1 when the extra is absent.
        currentPosition = getIntent().getIntExtra("position", 1);
        type = getIntent().getStringExtra("type");
        vp = (ViewPager2) findViewById(R.id.vp);
        // With state saving off, the pager restores nothing on recreation and rebuilds its pages
        // from the adapter.
        vp.setSaveEnabled(false);
        floatWindow = (FakeFloatWindow) findViewById(R.id.fake_float_window);
        pagerAdapter = new UserFlowPagerAdapter(this);
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The bounds check skips hiding when the old index no longer exists, for example
                // after a page-1 reload shrank the list.
                if (currentPosition != position && currentPosition < userList.size()) {
                    UserFlowFragment prev = pagerAdapter.getFragment(userList.get(currentPosition).getUser_id());
                    if (prev != null) {
                        prev.onPageHidden();
                    }
                }
                // cur is null when this user's fragment has not been created yet. In that case
                // createFragment calls onPageShown itself.
                UserFlowFragment cur = pagerAdapter.getFragment(userList.get(position).getUser_id());
                if (cur != null) {
                    cur.onPageShown();
                }
                currentPosition = position;
                // load the next page when close to the end of the list
                if (userList.size() - position < 5 && !isLoading) {
                    // Example: with 30 users, selecting position 26 leaves 4 entries, so the page
                    // number is raised and loaded. isLoading keeps further selections from
                    // starting a second request while the first is pending.
                    currentPage++;
                    loadData();
                }
            }
        });
        vp.setAdapter(pagerAdapter);
        vp.setUserInputEnabled(true);
        // Keeps one neighbouring page built on each side of the current one.
        vp.setOffscreenPageLimit(1);
        vp.setCurrentItem(currentPosition, false);
        showImmersionGuide();
    }

    private void showImmersionGuide() {
        // The "guide_immersion_view1" flag is written before the guide is inflated, so the guide
        // appears only on the first visit with this MMKV storage. A tap on the guide hides it.
        boolean guideShowed = MMKVUtils.getInstance().decodeBoolean("guide_immersion_view1");
        if (!guideShowed) {
            MMKVUtils.getInstance().encode("guide_immersion_view1", Boolean.TRUE);
            View guide = ((ViewStub) findViewById(R.id.view_stub)).inflate();
            guide.setOnClickListener(UserFlowActivity::hideView);
        }
    }

    private static void hideView(View v) {
        v.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // With no adapter or no users there is no fragment to ask, so the default back behaviour
        // runs.
        if (pagerAdapter == null || userList.isEmpty()) {
            super.onBackPressed();
            return;
        }
        UserFlowFragment fragment = pagerAdapter.getFragment(userList.get(currentPosition).getUser_id());
        // The current user's fragment gets the first chance to consume the press, for example by
        // returning from its detail tab to its media tab.
        if (fragment != null && fragment.handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Called by UserFlowFragment so that the outer pager can be swiped only while the inner pager
     * shows its first tab.
     */
    public void setPagingEnabled(boolean enabled) {
        vp.setUserInputEnabled(enabled);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_flow;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The float window is hidden while paused, and its state is refreshed in onResume.
        floatWindow.hide();
    }

    @Override
    public void onResume() {
        super.onResume();
        floatWindow.refreshState();
    }

    private void loadData() {
        // No request is made once a short page has marked the end of the list.
        if (!hasMore) {
            return;
        }
        isLoading = true;
        Flowable flowable = "watch".equals(type)
                ? userApi.getHomeWatchList(currentPage)
                : "chinese".equals(type)
                ? userApi.getChineseList(currentPage)
                : userApi.getCityList(currentPage, type);
        mCompositeDisposable.add((Disposable) flowable
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<RecommendReq>>() {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        isLoading = false;
                        if (currentPage != 1) {
                            currentPage--;
                        }
                        hasMore = true;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        isLoading = false;
                        if (currentPage != 1) {
                            currentPage--;
                        }
                        hasMore = true;
                    }

                    @Override
                    public void onSuccess(BaseResponse<RecommendReq> response) {
                        isLoading = false;
                        // isLoading is cleared before the destroyed check, and a destroyed
                        // activity gets no list change.
                        if (Utils.isActivityDestroyed(UserFlowActivity.this.getContext())) {
                            return;
                        }
                        // A response without data is treated like a failure, and the page number
                        // is stepped back.
                        if (response.getData() == null) {
                            if (currentPage != 1) {
                                currentPage--;
                            }
                            hasMore = true;
                        } else {
                            hasMore = true;
                            appendUsers(currentPage, response.getData().data);
                        }
                    }
                }));
    }

    /**
     * Example: page 3 with 12 users appends them and sets hasMore false because 12 < 20. Page 3
     * with no users steps back to page 2 and also ends loading. Page 1 always clears the list
     * first, even when it returns nothing.
     */
    private void appendUsers(int page, List<UserInfo> list) {
        int size = list == null ? 0 : list.size();
        if (page == 1) {
            userList.clear();
        } else if (size == 0) {
            currentPage--;
        }
        if (size < 20) {
            hasMore = false;
        }
        if (size > 0) {
            userList.addAll(list);
        }
        // The whole data set is reported changed, so the pager rebinds every position.
        pagerAdapter.notifyDataSetChanged();
    }

    private class UserFlowPagerAdapter extends FragmentStateAdapter {

        /**
         * Maps each user id to the fragment created last for that user; onPageSelected and
         * onBackPressed find fragments through it. Two list entries with the same user id share
         * one slot, and the later one wins.
         */
        private final Map<Long, UserFlowFragment> fragmentMap = new ArrayMap<>();

        public UserFlowPagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public Fragment createFragment(int position) {
            long userId = userList.get(position).getUser_id();
            UserFlowFragment fragment = UserFlowFragment.newInstance(userList.get(position));
            fragmentMap.put(userId, fragment);
            // A fragment created for the current position is marked shown at once, because
            // onPageSelected could not find it before it existed.
            if (currentPosition == position) {
                fragment.onPageShown();
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            return userList.size();
        }

        /**
         * Returns null for a user whose fragment has not been created.
         */
        public UserFlowFragment getFragment(long userId) {
            return fragmentMap.get(userId);
        }
    }
}
