/*
 * Shows one user's profile in a swipeable ViewPager2, with a video page in front of it in some
 * cases. initView reads the "call_out_user" and "type" extras and finds the pager. initData then
 * fetches either the signed-in user's own detail, when "call_out_user" is empty, or another user's
 * info by parsed id. Each successful response stores userInfo and rebuilds the pager's fragment
 * list through setupViewPager. The detail fragment reports jumps back through onJump, and
 * onNewIntent re-reads only the user extra before reloading.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager2.widget.ViewPager2;

import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.adapter.ActivityFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.widget.call.FakeFloatWindow;
import com.evsato.mine.R;
import com.evsato.mine.mvp.ui.fragment.UserInfoDetailNewFragment;
import com.evsato.mine.mvp.ui.fragment.VideoInfoFragment;

import app.api.ApiService;

import java.util.ArrayList;
import java.util.List;

@Router(uri = "/mine/activityVideoInfoDetail")
public class UserVideoInfoActivity extends BaseMvpActivity implements UserInfoDetailNewFragment.JumpListener {

    private FakeFloatWindow fakeFloatWindow;

    private UserInfo userInfo;

    private String callOutUser;
    private int pageType;
    private ViewPager2 viewPager;
    /**
     * Rebuilt on every setupViewPager call; its size tells onJump whether the video page is
     * present.
     */
    private final List fragments = new ArrayList<>();


    private void loadSelfInfo(){
        mCompositeDisposable.add(RetrofitManager.getInstance()
                .createUserApi(ApiService.class).getUserDetail()
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        userInfo = (UserInfo) response.getData();
                        // The own-profile object is passed to the fragments with its user id set
                        // to 0L.
                        userInfo.setUser_id(0L);
                        setupViewPager();
                    }
                }));
    }

    private void loadUserInfoById(){
        try {
            // Parsing runs before the request is built, so a non-numeric extra throws and is
            // caught below; no request is sent and the pager keeps its previous content.
            long userId = Long.parseLong(callOutUser);
            mCompositeDisposable.add(RetrofitManager.getInstance()
                    .createUserApi(ApiService.class).getOtherUserInfo(TextUtils.isEmpty(callOutUser) ? 0L : userId, "index")
                    .compose(RxUtil.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            userInfo = (UserInfo) response.getData();
                            setupViewPager();
                        }
                    }));
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    private void setupViewPager() {
        fragments.clear();
        // The video page is added only for another user (callOutUser non-empty) who has a video or
        // live_type 1 or 2. For example, an empty video with live_type 2 and callOutUser "42"
        // gives two pages, video at index 0 and detail at 1. The own profile always gets only the
        // detail page.
        if (
                (!TextUtils.isEmpty(userInfo.video) || userInfo.live_type == 1 || userInfo.live_type == 2) &&
                !TextUtils.isEmpty(callOutUser)
        ) {
            VideoInfoFragment fragment = VideoInfoFragment.newInstance(userInfo);
            fragments.add(fragment);
        }
        UserInfoDetailNewFragment fragment = UserInfoDetailNewFragment.newInstance(userInfo);
        fragment.setJumpListener(this);
        fragments.add(fragment);
        ActivityFragmentVp2Adapter adapter = new ActivityFragmentVp2Adapter(this, fragments);


        if (viewPager != null) {
            viewPager.setAdapter(adapter);
            viewPager.setUserInputEnabled(true);

            // A limit of 2 keeps both possible pages created while the other one is visible.
            viewPager.setOffscreenPageLimit(2);
            // pageType 1 selects index 1, and any other value selects index 0. ViewPager2 clamps
            // the index to the last page, so with a single page this stays at 0.
            viewPager.setCurrentItem(pageType == 1 ? 1 : 0);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_user_video_info;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        if (TextUtils.isEmpty(callOutUser)){
            loadSelfInfo();
        }else{
            loadUserInfoById();
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        callOutUser = getIntent().getStringExtra("call_out_user");
        pageType = getIntent().getIntExtra("type", -1);
        viewPager = findViewById(R.id.vp);
        // Disabling state saving stops the pager from restoring old fragment state; the list is
        // always rebuilt from the network response instead.
        viewPager.setSaveEnabled(false);
        fakeFloatWindow = (FakeFloatWindow) findViewById(R.id.fake_float_window);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.callOutUser = intent.getStringExtra("call_out_user");
        // pageType is not re-read here, so the value from the first launch stays in effect.
        initData();
    }

    @Override
    public void onJump(String url) {
        // With only the detail page there is nothing to go back to, so the activity closes.
        // Otherwise the pager returns to the video page at index 0.
        if (fragments.size() == 1){
            finish();
        }else{
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        fakeFloatWindow.hide();
    }

    @Override
    public void onResume() {
        super.onResume();
        fakeFloatWindow.refreshState();
    }

    /**
     * Selects index 1, which ViewPager2 clamps to 0 when only one page exists.
     */
    public void showVideoTab() {
        viewPager.setCurrentItem(1);
    }
}
