/*
 * Searches users by keyword with paged loading, and lets the user accost or open a chat from each
 * result row. initView binds views and builds the empty view, and initData then wires the adapter,
 * refresh and key listeners. The Enter key or the menu button resets the page to 1 and calls
 * p.loadUserList; pull-to-refresh and load-more move pageIndex, results come back through
 * onHistoryLoaded into showSearchResult, and errors roll pageIndex back. Tapping the like area on
 * a row either continues an existing accost (message check or P2P chat) or starts one through
 * p.accost, whose reply onAccostSearched posts RxBus events, marks the row and sends the accost.
 */
package com.evsato.home.mvp.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.UserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.home.R;
import com.evsato.home.adapter.RecommendAdapter;
import com.evsato.home.entity.dto.HomeSearchResult;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.AppUtils;
import com.evsato.lib_common.utils.CommonUtil;

import java.util.List;

import bus.RxBus;

import app.mvp.SearchViewUpdates;
import app.mvp.SearchView;

import app.presenter2.AccostPresenter;

import keyboard.KeyboardUtils2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchActivity extends BaseMvpActivity<SearchView, AccostPresenter>
        implements View.OnClickListener, SearchView {

    private RecommendAdapter adapter;
    protected SmartRefreshLayout refreshLayout;
    private LottieAnimationView animationView;
    private EditText searchInput;
    private RecyclerView recyclerView;
    private View emptyView;
    private TextView emptyText;
    /**
     * The 1-based page last requested; onLoadMore raises it before the request and showSearchError
     * lowers it again if that request fails.
     */
    private int pageIndex = 1;
    /**
     * Null until the first search; refresh and load-more reuse the last submitted keyword, not
     * whatever is in the input box at the time.
     */
    private String keyword;
    UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void onResultSearched(HomeSearchResult result) {
        SearchViewUpdates.onResultFound(this, result);
    }

    @Override
    public void onHistoryLoaded(List<?> data) {
        // The list is cast to UserInfo without a check, and the current pageIndex decides whether
        // it replaces or extends the list.
        showSearchResult(pageIndex, (List<UserInfo>) data);
        // Both indicators are finished because the reply may come from either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showSearchError(String msg) {
        // Undoes the increment from onLoadMore so the same page is asked for again: a failed page
        // 3 sets pageIndex to 2, and the next load-more requests 3 again; page 1 stays 1.
        if (pageIndex > 1) pageIndex -= 1;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onMsgSearched(String content, MsgCheckDto checkDto) {
        // Stops only when checkDto is present and hasPerformAccost returns true; a null checkDto
        // still goes on to checkMsg.
        if(checkDto!=null && CommonUtil.hasPerformAccost(checkDto.tips_msg,checkDto.is_real_alert,checkDto.is_self_alert,userProvider.getUserInfo())){
            return;
        }
        CommonUtil.checkMsg(userProvider.getConfigInfo(), content, checkDto);
    }

    @Override
    public void onAccostSearched(int position, AccostDto data) {
        // A null reply, or hasPerformAccost returning true, ends the method before any event is
        // posted or any row is changed.
        if(data==null||CommonUtil.hasPerformAccost(data.tips_msg,data.is_real_alert,data.is_self_alert,userProvider.getUserInfo())){
            return;
        }
        RxBus.getDefault().post(new CommonEvent(1003, data.gift.animation));
        RxBus.getDefault().post(new CommonEvent(10027, adapter.getData().get(position).getUser_id()));
        // An exception while marking or animating the row is only printed, so the send below still
        // runs.
        try {
            adapter.getItem(position).setIs_accost(1);
            adapter.playAccostAnimation(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonUtil.sendAccostGirlBoy(userProvider, adapter.getItem(position).getUser_id(), data, 2);


    }

    @Override
    protected void initData() {
        super.initData();
        adapter = new RecommendAdapter(1);
        adapter.onAttachedToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);

        adapter.setEmptyView(emptyView);
        // Registers the like area so taps on it reach onUserItemChildClick rather than the row
        // click.
        adapter.addChildClickViewIds(R.id.ll_like);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onUserItemClick(adapter1, view, position);
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onUserItemChildClick(adapter1, view, position));
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        searchInput.setOnKeyListener((v, keyCode, event) -> onSearchKey(v, keyCode, event));
    }

    /**
     * 点击用户项跳转详情页
     */
    private void onUserItemClick(BaseQuickAdapter adapter,
                                 View view, int position) {
        // Reads the row from the field adapter rather than the parameter, and passes the user id
        // as a string.
        ARouterUtils.toMineDetailActivity(String.valueOf(this.adapter.getData().get(position).getUser_id()));
    }

    /**
     * 点击"喜欢"按钮（ll_like）
     */
    private void onUserItemChildClick(BaseQuickAdapter adapter,
                                      View view, int position) {
        if (view.getId() == R.id.ll_like) {
            UserInfo user = this.adapter.getItem(position);
            // getItem may return null for a position with no item; the tap is ignored then.
            if (user == null) return;
            // For a user already accosted, girls go through p.checkMessage, whose reply lands in
            // onMsgSearched, and everyone else opens the P2P chat directly.
            if (user.isAccost()) {
                if (userProvider.getUserInfo().isGirl()) {
                    p.checkMessage(user.getUser_id() + "");
                } else {
                    ARouterUtils.toChatP2PActivity(
                            user.getUser_id() + "",
                            NimUIKit.getCommonP2PSessionCustomization(),
                            null
                    );
                }
                return;
            }
            // Passes the row position so that onAccostSearched can update and animate that same
            // row.
            p.accost(position, String.valueOf(user.getUser_id()));
            }

    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 with the last submitted keyword.
        pageIndex = 1;
        p.loadUserList(pageIndex, keyword);
    }

    /**
     * 上拉加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex += 1;
        p.loadUserList(pageIndex, keyword);
    }

    /**
     * 搜索关键字回车
     * @return 是否处理了事件
     */
    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        // Only the Enter key-down starts a search, so one press runs it once; returning true
        // consumes the key, and other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            // hide soft input
            KeyboardUtils2.hideSoftInput(this);
            pageIndex = 1;
            keyword = searchInput.getText().toString();
            p.loadUserList(pageIndex, keyword);
            return true;
        }
        return false;
    }

    /**
     * Page 1 replaces the list, and later pages only append non-empty results. With fewer than
     * mPageSize rows, say 7 against 10, refreshLayout.setEnableLoadMore(false) is called; a full page skips it.
     */
    private void showSearchResult(int pageIndex, List<UserInfo> userList) {
        // A null list counts as size 0, so it is treated as an empty page.
        int size = userList == null ? 0 : userList.size();
        if (pageIndex == 1) {
            // Re-enables load-more on a new first page, because a short earlier page may have
            // switched it off.
            refreshLayout.setEnableLoadMore(true);
            adapter.setList(userList);
            if (size == 0) {
                // Replaces the app-name hint set in initView once a first page comes back empty.
                emptyText.setText(getString(R.string.user_not_exist));
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                adapter.addData(userList);
            }
        }
        // An empty later page also gives size 0, which is below mPageSize, so load-more is
        // switched off there too.
        if (size < mPageSize) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        refreshLayout = findViewById(R.id.smart_refresh);
        recyclerView = findViewById(R.id.rv_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.toolbar_tv_menu).setOnClickListener(this);
        searchInput = findViewById(R.id.et_search);
        // Inflated with the list's parent only for layout parameters and not attached; the adapter
        // shows it when the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyText = emptyView.findViewById(R.id.tv_empty);
        emptyText.setText(getString(R.string.speed_to_quit_single_use, AppUtils.getAPPName()));
        ImageView emptyImage = emptyView.findViewById(R.id.iv_empty);
        emptyImage.setImageResource(R.mipmap.ic_search_empty);
        animationView = findViewById(R.id.animation_view);
        animationView.setImageAssetsFolder("gift/");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        } else if (id == R.id.toolbar_tv_menu) {
            pageIndex = 1;
            keyword = searchInput.getText().toString();
            p.loadUserList(pageIndex, keyword);
        }
    }

    @Override
    public AccostPresenter initPresenter() {
        return new AccostPresenter();
    }

}
