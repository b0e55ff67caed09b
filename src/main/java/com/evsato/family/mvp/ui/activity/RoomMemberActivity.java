/*
 * Lists the members of a chat room in pages and decides what tapping a member does. initData reads
 * the room id and a "from" mode from the intent, loads the first page through the presenter, and
 * wires pull-to-refresh and load-more to reload the list or fetch the next page. Each page comes
 * back through onResultsLoaded, which replaces or appends adapter data depending on the shared
 * page counter mPage. The "from" extra picks one of three click outcomes: open a profile,
 * broadcast the chosen member on the bus, or return it as an activity result.
 */
package com.evsato.family.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.didi.drouter.annotation.Router;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.family.R;
import com.evsato.family.adapter.RoomMemberAdapter;
import com.evsato.family.entity.dto.FamilyMemberDto;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.event.FamilyMemberEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.family.view.FamilySearchView;

import app.family.presenter.ChatRoomPresenter;

@Router(uri = "/family/RoomMemberActivity")
public class RoomMemberActivity extends BaseMvpActivity<FamilySearchView, ChatRoomPresenter> implements FamilySearchView {

    private RecyclerView recyclerView;
    private RoomMemberAdapter adapter;
    protected SmartRefreshLayout refreshLayout;

    UserProviderService userService = ARouterUtils.getService(UserProviderService.class);

    @Override
    protected void initData() {
        super.initData();
        String roomId = getIntent().getStringExtra("rid");
        // "from" defaults to 0 when the extra is absent, so a plain launch gets the
        // profile-opening click behaviour.
        int from = getIntent().getIntExtra("from", 0);
        // The adapter starts with no data and is filled only by onResultsLoaded; recyclerView must
        // already have been assigned in initView.
        adapter = new RoomMemberAdapter(null);
        recyclerView.setAdapter(adapter);
        presenter.loadChatRoomMembers(mPage, roomId, true);
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshMembers(roomId, refreshLayout));
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreMembers(roomId, refreshLayout));

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, final View view, int position) {
                FamilyMemberDto dto = adapter.getData().get(position);
                if (from == 0) {
                    // Clicking yourself opens the detail page without an id
                    String anotherId = dto.user_id != userService.getUserId() ? "" + dto.user_id : "";
                    ARouterUtils.toMineDetailActivity(anotherId);
                } else if (from == 1) {
                    // Mode 1 hands the member to whichever screen subscribes to FamilyMemberEvent,
                    // then closes this list.
                    RxBus.getInstance().post(new FamilyMemberEvent(dto.user_id, dto.nickname, dto.icon));
                    finish();
                } else {
                    // Any other mode returns the id and nickname through setResult, which the
                    // caller receives only if it started this screen for a result.
                    Intent intent = new Intent();
                    intent.putExtra("userId", dto.user_id);
                    intent.putExtra("nickName", dto.nickname);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void onLoadMoreMembers(String roomId, RefreshLayout refreshLayout) {
        // The counter is advanced before the request, so onResultsLoaded treats the reply as a
        // later page and appends it; for example, after page 1 a load-more asks for page 2.
        ++mPage;
        presenter.loadChatRoomMembers(mPage, roomId, false);
    }

    private void onRefreshMembers(String roomId, RefreshLayout refreshLayout) {
        // Resetting to 1 makes onResultsLoaded replace the whole list instead of appending to it.
        mPage = 1;
        presenter.loadChatRoomMembers(mPage, roomId, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder()
                .showBack(true)
                .setTitle(getString(R.string.chat_room_member))
                .build();
        recyclerView = findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = findViewById(R.id.smartrefreshlayout);
        mLlEmpty = findViewById(R.id.ll_empty);
        mTvEmpty = findViewById(R.id.tv_empty);
    }

    @Override
    public void onResultsLoaded(List members) {
        // A null list counts as an empty page.
        int size = members == null ? 0 : members.size();
        if (mPage == 1) {
            // On page 1 the list is replaced, so an empty or null first page clears it and shows
            // the empty view.
            adapter.setList(members);
            if (size == 0) {
                mLlEmpty.setVisibility(View.VISIBLE);

            } else {
                mLlEmpty.setVisibility(View.GONE);
            }
        } else if (size > 0) {
            adapter.addData(members);
        }
        // This callback answers both refresh and load-more requests, so both indicators are
        // stopped whichever one started it.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public ChatRoomPresenter initPresenter() {
        return new ChatRoomPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_family_member;
    }
}
