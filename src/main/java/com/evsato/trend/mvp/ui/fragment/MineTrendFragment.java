/*
 * Shows one user's posts by hosting a single CustomTrendFragment, and sends a successful image
 * pick on to SendTrendActivity. newInstance stores the user id in the arguments. initUI reads it
 * back and adds the child fragment, so the arguments must be set before initUI runs. The fragment
 * passes itself to the child as its listener and has no presenter, since initPresenter returns
 * null.
 */
package com.evsato.trend.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.trend.R;
import com.evsato.trend.mvp.ui.activity.SendTrendActivity;

import java.util.ArrayList;
import java.util.List;

public class MineTrendFragment extends BaseMvpFragment implements CustomTrendFragment.TrendFragmentListener, View.OnClickListener {
    private CustomTrendFragment trendFragment;
    private String userId;
    private LinearLayoutManager layoutManager;

    UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);

    /**
     * The id is kept as a string under "userId". A null or empty id is turned into -1 later, in
     * addTrendFragment.
     */
    public static MineTrendFragment newInstance(String userId) {
        MineTrendFragment mineTrendFragment = new MineTrendFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        mineTrendFragment.setArguments(args);

        return mineTrendFragment;
    }


    @Override
    protected void initData() {

    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }

        layoutManager = new LinearLayoutManager(getActivity());
        addTrendFragment();
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }


    /**
     * A missing or empty userId becomes -1L. Any other value must parse as a long, so "123" gives
     * 123L, and a value like "abc" makes Long.parseLong throw NumberFormatException. Because
     * replace is used, a second call swaps out the child in fragment_container instead of stacking
     * another one.
     */
    private void addTrendFragment() {
        if (TextUtils.isEmpty(userId)) {
            trendFragment = CustomTrendFragment.newUserInstance(0, -1L, this);
        } else {
            trendFragment = CustomTrendFragment.newUserInstance(0, Long.parseLong(userId), this);
        }
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, trendFragment).commit();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * Only a picture-selector request that ends with RESULT_OK is handled. The selection is copied
     * into an ArrayList because putParcelableArrayListExtra requires that type, and an empty
     * selection starts nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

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

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine_trend;
    }
}
