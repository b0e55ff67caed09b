/*
 * Picks one of three lists from the "friend_type" extra. That choice sets both the toolbar title
 * and the type sent to the server. The list is loaded once, and each row shows the user's name and
 * picture; tapping a row opens that user's profile by id.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.FriendDto;

import java.util.List;

import app.api.ApiService;

/**
 * The mine tab's people lists: "friend_type" 0 friends (both follow), 1 my fans, 2 the users I
 * follow. A row opens that user's profile.
 */
public class MineFriendActivity extends BaseActivity {
    /**
     * TYPES and TITLES are both indexed by friendType, so they must keep the same length and
     * order.
     */
    private static final String[] TYPES = {"friend", "fans", "watch"};
    private static final int[] TITLES = {R.string.friend_list_mine, R.string.fans_list_mine, R.string.follow_list_mine};

    private BaseQuickAdapter<FriendDto, BaseViewHolder> adapter;
    private int friendType;

    @Override
    protected int getLayout() {
        return R.layout.activity_mine_friend;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Clamped to 0–2 so both arrays can be indexed; for example, 5 becomes 2 and -1 becomes 0.
        friendType = Math.max(0, Math.min(getIntent().getIntExtra("friend_type", 0), 2));
        new ToolBarBuilder().showBack(true).setTitle(getString(TITLES[friendType])).build();
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<FriendDto, BaseViewHolder>(R.layout.item_friend) {
            @Override
            protected void convert(BaseViewHolder holder, FriendDto friend) {
                holder.setText(R.id.tv_name, friend.nickname);
                GlideUtils.loadImage(MineFriendActivity.this, holder.getView(R.id.iv_head), friend.icon);
            }
        };
        // The id is passed as text, so user_id 1024 becomes "1024".
        adapter.setOnItemClickListener((a, view, position) ->
                ARouterUtils.toMineDetailActivity(String.valueOf(adapter.getItem(position).user_id)));
        list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // A single request, with 1 as its first argument and the list type as its second. On
        // success, setList replaces the rows with whatever data comes back.
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(ApiService.class)
                .getWatchList(1, TYPES[friendType])
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<FriendDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<FriendDto>> response) {
                        adapter.setList(response.getData());
                    }
                }));
    }
}
