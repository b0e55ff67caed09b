/*
 * Lists guard relationships in two tabs. The "watch" tab shows the user's own guards and the
 * "fans" tab shows who guards the user. Both live in one pager with a tab strip. The screen opens
 * on the first tab for a user whose info reports isBoy, and on the second tab otherwise. It uses
 * no presenter; the back button only finishes the activity.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.evsato.lib_common.adapter.FragmentVpAdapter;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.mine.R;
import com.evsato.mine.mvp.ui.fragment.GuardFragment;
import com.evsato.mine.mvp.ui.fragment.MyGuardFragment;

import java.util.ArrayList;
import java.util.List;

public class GuardActivity extends BaseMvpActivity implements View.OnClickListener {
    private UserProviderService userService;


    @Override
    protected int getLayout() {
        return R.layout.activity_guard;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is used; all content comes from the two fragments.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userService = ARouterUtils.getService(UserProviderService.class);
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        SlidingScaleTabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager vp = findViewById(R.id.vp);

        List<Fragment> fragmentList = new ArrayList<>();

        // The string argument tells each fragment which relationship list to show.
        fragmentList.add(MyGuardFragment.newInstance("watch"));
        fragmentList.add(GuardFragment.newInstance("fans"));
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.my_guard2));
        titleList.add(getString(R.string.guard_me));

        FragmentVpAdapter adapter = new FragmentVpAdapter(getSupportFragmentManager(), fragmentList, titleList);
        vp.setAdapter(adapter);
        tabLayout.setViewPager(vp);
        vp.setOffscreenPageLimit(2);
        // Requires getUserInfo to return a non-null value. Boys start on "my guard"; all other
        // users start on "guard me".
        if (userService.getUserInfo().isBoy()) {
            vp.setCurrentItem(0);
        } else {
            vp.setCurrentItem(1);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_back_all){
            finish();
        }
    }
}
