/*
 * Shows an introduction to the two user levels in a swipeable pager with tabs. Page 0 is the rich
 * level and page 1 the charm level. start packs both LevelValue objects and an initial tab index
 * into the intent. initData reads them back, builds one GradeIntroduceFragment per level with its
 * parsed current level, and wires the pager to the tab layout. It also changes the header
 * background whenever a page is selected and opens on the requested tab. The views it uses are
 * bound earlier in initView.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.adapter.FragmentVpAdapter;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.GradeLevelDto;
import com.evsato.mine.mvp.ui.fragment.GradeIntroduceFragment;

import java.util.ArrayList;
import java.util.List;

import app.mine.view.GradeView;

import app.account.presenter.GradeLevelPresenter;

public class GradeIntroduceActivity extends BaseMvpActivity<GradeView, GradeLevelPresenter> implements GradeView {
    UserProviderService userService = ARouterUtils.getService(UserProviderService.class);
    private ViewPager viewPager;
    private View viewBg;
    private ImageView bgImageView;
    private int type;
    private UserInfo.LevelValue charmLevelValue;
    private UserInfo.LevelValue richLevelValue;



    /**
     * Recolours the header for a pager position. Position 0 uses the charm gradient on view1; any
     * other value, including 1, uses the tyran gradient. viewBg gets the same image either way.
     * Both level strings are parsed first, so a non-numeric level throws NumberFormatException
     * here.
     */
    private void updateLevelBackground(int type) {
        int richLevel = Integer.parseInt(richLevelValue.level);
        int charmLevel = Integer.parseInt(charmLevelValue.level);
        if (type == 0) { // 财富等级
            View view = findViewById(R.id.view1);
            viewBg.setBackgroundResource(R.mipmap.gradient_charm_level);
            view.setBackgroundResource(R.drawable.gradient_charm_level_1);
        } else { // 魅力等级
            View view = findViewById(R.id.view1);
            viewBg.setBackgroundResource(R.mipmap.gradient_charm_level);
            view.setBackgroundResource(R.drawable.gradient_tyran_level_1);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_grade_introduce;
    }


    @Override
    protected void initData() {
        super.initData();
        // Both level extras must be present with numeric level strings, or the parse calls below
        // throw.
        charmLevelValue = getIntent().getParcelableExtra("extra_charm_level_value");
        richLevelValue = getIntent().getParcelableExtra("extra_level_value");
        // A missing "type" falls back to 0, the rich-level tab.
        type = getIntent().getIntExtra("type", 0);
        SlidingScaleTabLayout tabLayout = findViewById(R.id.tabLayout);
        List<Fragment> fragmentList = new ArrayList<>();

        // Fragment order must match titleList order below: index 0 is rich, index 1 is charm.
        fragmentList.add(GradeIntroduceFragment.newInstance(0, Integer.parseInt(richLevelValue.level)));
        fragmentList.add(GradeIntroduceFragment.newInstance(1, Integer.parseInt(charmLevelValue.level)));

        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.rich_level));
        titleList.add(getString(R.string.charm_level));

        FragmentVpAdapter adapter = new FragmentVpAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // A limit of 2 covers both pages, so neither fragment is destroyed when swiping.
        viewPager.setOffscreenPageLimit(2);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateLevelBackground(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        findViewById(R.id.toolbar_back_all).setOnClickListener(this::onBackClicked);

        // Called directly because selecting page 0 while the pager is already on 0 does not fire
        // onPageSelected.
        updateLevelBackground(type);

        viewPager.setCurrentItem(type);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        viewBg = findViewById(R.id.view_bg);
        bgImageView = findViewById(R.id.iv_bg);
        viewPager = findViewById(R.id.vp);
    }

    @Override
    public void onGradeLoaded(GradeLevelDto gradeLevelDto) {

    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public GradeLevelPresenter initPresenter() {
        return new GradeLevelPresenter();
    }

    /**
     * The casts require LevelValue to implement Parcelable, otherwise a ClassCastException is
     * thrown. The extra keys must match the ones read in initData.
     */
    public static void start(Context context, int type, UserInfo.LevelValue charmLevelValue, UserInfo.LevelValue richLevelValue) {
        Intent intent = new Intent(context, GradeIntroduceActivity.class);
        intent.putExtra("extra_charm_level_value", (android.os.Parcelable) charmLevelValue);
        intent.putExtra("extra_level_value", (android.os.Parcelable) richLevelValue);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
