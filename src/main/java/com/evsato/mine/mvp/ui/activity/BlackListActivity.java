/*
 * Loads the blocked users once the screen is set up and shows them in a list, or an empty message.
 * Whatever the presenter reports replaces the whole list.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.mine.R;
import com.evsato.mine.adapter.BlackListAdapter;
import com.evsato.mine.entity.dto.FriendDto;

import java.util.ArrayList;
import java.util.List;

import app.account.presenter.BlacklistPresenter;
import app.mine.view.BlacklistView;

/**
 * The users the own account has blocked; each row's button takes the user off the list.
 */
public class BlackListActivity extends BaseMvpActivity<BlacklistView, BlacklistPresenter> implements BlacklistView {
    private BlackListAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder().showBack(true).setTitle(getString(com.evsato.lib_common.R.string.blacklist_txt)).build();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlackListAdapter();
        // The adapter shows this view whenever the list it holds is empty, including after
        // onBlacklistEmpty.
        View emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, recyclerView, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(com.evsato.lib_common.R.string.blacklist_empty);
        adapter.setEmptyView(emptyView);
        // This handler only sends the removal and does not change the rows itself; the list
        // changes only through the two callbacks below.
        adapter.setOnItemChildClickListener((a, view, position) -> p.removeFromBlacklist(adapter.getItem(position).user_id));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        p.loadBlacklist();
    }

    @Override
    public BlacklistPresenter initPresenter() {
        return new BlacklistPresenter();
    }

    @Override
    public void onBlacklistItemsLoaded(List items) {
        // The presenter passes an untyped list, which is taken here as FriendDto rows.
        adapter.setList((List<FriendDto>) items);
    }

    @Override
    public void onBlacklistEmpty() {
        // Sets an empty list instead of keeping the old rows, so the empty view appears.
        adapter.setList(new ArrayList<>());
    }
}
