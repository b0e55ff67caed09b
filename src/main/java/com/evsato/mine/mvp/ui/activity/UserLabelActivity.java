/*
 * Shows the interest tags passed in the "tag" string list extra as wrapping rows of labels, with
 * an empty view when there are none. initView sets up the flexbox layout and finds the views.
 * initData then fills a LabelAdapter from the intent, so it needs initView to have run first.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.mine.R;
import com.evsato.mine.adapter.LabelAdapter;

import java.util.List;

import app.mine.view.PayListView;

import app.account.presenter.UserLabelPresenter;

public class UserLabelActivity extends BaseMvpActivity<PayListView, UserLabelPresenter> implements View.OnClickListener, PayListView {
    private RecyclerView tagRecycler;
    private View emptyView;
    UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    @Override
    protected int getLayout() {
        return R.layout.activity_user_label;
    }

    @Override
    protected void initData() {
        super.initData();
        // The list is null when the extra is missing, and the adapter receives it as it is.
        List<String> tag = getIntent().getStringArrayListExtra("tag");
        BaseQuickAdapter adapter = new LabelAdapter();
        adapter.setList(tag);
        tagRecycler.setAdapter(adapter);
        // This is the only place where the empty view is made visible. A null or empty list shows
        // it; otherwise it keeps its layout state.
        if (tag == null || tag.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).setTitle(getString(R.string.ta_interest_tag)).build();
        tagRecycler = (RecyclerView) findViewById(R.id.recycleview);
        // Labels flow left to right and wrap onto new lines. Each row is aligned to the start, and
        // items are aligned to the top of their line.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        tagRecycler.setLayoutManager(flexboxLayoutManager);
        emptyView = findViewById(R.id.empty_view);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public UserLabelPresenter initPresenter() {
        return new UserLabelPresenter();
    }

    @Override
    public void onPayListLoaded(List payListInfos) {
    }

    @Override
    public void onPayListSaved(Boolean success) {

    }
}
