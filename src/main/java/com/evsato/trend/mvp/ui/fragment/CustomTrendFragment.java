/*
 * Each factory stores a kind ("feed", "user" or "topic") and its ids in the arguments. initUI
 * reads them back into fields, and load() uses the kind to pick one of three presenter calls. Page
 * state lives in the inherited mPage: refresh sets it to 1, load-more increments it, and
 * onListLoaded uses it to choose between replacing and appending. A type-99 CircleBean is kept as
 * the first adapter row for the topic strip, and lastBlogId skips it. likePosition allows one like
 * request at a time until onRefreshState answers.
 */
package com.evsato.trend.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.CircleBean;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.trend.R;
import com.evsato.trend.adapter.TrendAdapter;
import com.evsato.trend.entity.TopicBean;
import com.netease.nim.uikit.bean.AccostDto;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.trend.presenter.DynamicRecommendPresenter;
import callback.TrendPlayerCallback;
import contract.TopicView;

/**
 * One list of posts: the recommend or the follow feed (by circle id, paged by the last post's
 * id), one user's posts (paged by page number; -1 is the signed-in user, whose own posts show
 * without the like, chat and accost buttons) or a topic's posts. The recommend feed also shows
 * the topic strip at its top. A post is liked or its like taken back from its like button.
 */
public class CustomTrendFragment extends BaseMvpFragment<TopicView, DynamicRecommendPresenter>
        implements TopicView, TrendPlayerCallback {

    /** The screen that holds a feed. */
    public interface TrendFragmentListener {
    }

    /**
     * Values of the "kind" argument; load() branches on them.
     */
    private static final String KIND_FEED = "feed";
    private static final String KIND_USER = "user";
    private static final String KIND_TOPIC = "topic";

    private String kind;
    private int circleId;
    private boolean showTopics;
    private long userId;
    /**
     * Kept as a string and parsed to an int only in load().
     */
    private String cateId;
    private TrendAdapter adapter;
    /** The post whose like was last tapped, until the server answers. */
    private int likePosition = -1;
    private final UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    /**
     * Only this factory can set showTopics, so only it makes initData request the topic list.
     */
    public static CustomTrendFragment newRecommendInstance(int circleId, boolean showTopics, TrendFragmentListener listener) {
        Bundle args = new Bundle();
        args.putString("kind", KIND_FEED);
        args.putInt("circleId", circleId);
        args.putBoolean("showTopics", showTopics);
        return create(args);
    }

    /**
     * Same kind as the recommend feed, but showTopics stays false, so no strip is loaded.
     */
    public static CustomTrendFragment newFollowInstance(int circleId, TrendFragmentListener listener) {
        Bundle args = new Bundle();
        args.putString("kind", KIND_FEED);
        args.putInt("circleId", circleId);
        return create(args);
    }

    public static CustomTrendFragment newUserInstance(int circleId, long userId, TrendFragmentListener listener) {
        return newInstance(circleId, userId, listener);
    }

    /** A user's posts; userId -1 is the signed-in user. */
    public static CustomTrendFragment newInstance(int circleId, long userId, TrendFragmentListener listener) {
        Bundle args = new Bundle();
        args.putString("kind", KIND_USER);
        args.putInt("circleId", circleId);
        args.putLong("userId", userId);
        return create(args);
    }

    /** A topic's posts. */
    public static CustomTrendFragment newInstance(String cateId, TrendFragmentListener listener) {
        Bundle args = new Bundle();
        args.putString("kind", KIND_TOPIC);
        args.putString("cateId", cateId);
        return create(args);
    }

    /**
     * The arguments bundle carries all settings and is read back in initUI.
     */
    private static CustomTrendFragment create(Bundle args) {
        CustomTrendFragment fragment = new CustomTrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recommend_trend;
    }

    @Override
    protected DynamicRecommendPresenter initPresenter() {
        return new DynamicRecommendPresenter();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Without arguments the fragment falls back to the defaults below: kind "feed", circleId
        // 0, userId -1 and cateId null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        kind = args.getString("kind", KIND_FEED);
        circleId = args.getInt("circleId");
        showTopics = args.getBoolean("showTopics");
        userId = args.getLong("userId", -1L);
        cateId = args.getString("cateId");

        RecyclerView recyclerView = getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // For example, userId 42 with a signed-in id of 42 gives mode 1, the same as userId -1.
        // Any other user, or any kind other than "user", gives mode 0.
        boolean mine = KIND_USER.equals(kind) && (userId == -1L || userId == userProvider.getUserId());
        adapter = new TrendAdapter(mActivity, this, mine ? 1 : 0);
        // Inside a topic's list the topic labels on posts are not clickable.
        adapter.setTopicClickable(!KIND_TOPIC.equals(kind));
        recyclerView.setAdapter(adapter);
        // Both like views call onLikeClick; other child views are not registered here.
        adapter.addChildClickViewIds(R.id.ll_like, R.id.btn_like);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> onLikeClick(position));

        mSmartRefreshLayout = getView(R.id.refreshLayout);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 resets the feed cursor to 0, and onListLoaded then replaces
                // the list.
                mPage = 1;
                load();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Feeds use the page number only to tell page 1 from later pages, which page by
                // lastBlogId instead.
                mPage++;
                load();
            }
        });
    }

    @Override
    protected void initData() {
        if (showTopics) {
            p.loadTopicList("blog");
        }
        load();
    }

    private void load() {
        if (KIND_USER.equals(kind)) {
            p.searchFeeds(String.valueOf(userId), KIND_USER, mPage);
        } else if (KIND_TOPIC.equals(kind)) {
            // An empty cateId loads topic 0, and a non-numeric one makes parseInt throw. This call
            // takes no page number.
            p.loadCategoryList(TextUtils.isEmpty(cateId) ? 0 : Integer.parseInt(cateId));
        } else {
            // For example, page 1 sends 0, and page 2 after posts 15 and 12 sends 12.
            p.loadFeedList(circleId, mPage == 1 ? 0 : lastBlogId());
        }
    }

    /** The id of the last post shown, the cursor of the next page of a feed. */
    private long lastBlogId() {
        List<CircleBean> data = adapter.getData();
        // Scans from the end and skips the type-99 strip row. An empty list, or one holding only
        // the strip, gives 0.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (data.get(i).getType() != 99) {
                return data.get(i).getBlog_id();
            }
        }
        return 0;
    }

    private void onLikeClick(int position) {
        CircleBean item = adapter.getItem(position);
        // A tap while a like request is pending is ignored.
        if (item == null || likePosition != -1) {
            return;
        }
        likePosition = position;
        // Sends 1 when the post is currently liked and 0 when it is not. The item's state changes
        // only in onRefreshState.
        p.updateLikeStatus((int) item.getUser_id(), item.isPraise() ? 1 : 0, String.valueOf(item.getBlog_id()));
    }

    /** A page of posts: the first replaces the list (under the topic strip), later ones add. */
    @Override
    public void onListLoaded(List list) {
        // Both calls are made, since the load could have come from either refresh or load-more.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        List<CircleBean> posts = list == null ? new ArrayList<>() : list;
        if (mPage == 1) {
            List<CircleBean> rows = new ArrayList<>();
            // The strip row survives a refresh only if this feed shows topics and the strip is
            // already the first row.
            if (showTopics && !adapter.getData().isEmpty() && adapter.getData().get(0).getType() == 99) {
                rows.add(adapter.getData().get(0));
            }
            rows.addAll(posts);
            adapter.setList(rows);
        } else if (!posts.isEmpty()) {
            adapter.addData(posts);
        }
        // a topic's posts come in one list
        mSmartRefreshLayout.setEnableLoadMore(!KIND_TOPIC.equals(kind) && !posts.isEmpty());
    }

    @Override
    public void onRequestDone() {
        // false ends both indicators as failed.
        mSmartRefreshLayout.finishRefresh(false);
        mSmartRefreshLayout.finishLoadMore(false);
    }

    /** The topics of the strip: a row of type 99 at the top of the recommend feed. */
    @Override
    public void onItemsLoaded(List items) {
        adapter.setTopics(items);
        // The strip row is added only once. If the topics arrive before the first page, the strip
        // goes into the empty list, and onListLoaded on page 1 keeps it above the posts.
        if (adapter.getData().isEmpty() || adapter.getData().get(0).getType() != 99) {
            CircleBean strip = new CircleBean();
            strip.setType(99);
            adapter.addData(0, strip);
        }
    }

    /** The server's answer to a like or its taking back: whether the viewer now likes the post. */
    @Override
    public void onRefreshState(boolean isPraise) {
        int position = likePosition;
        // likePosition is cleared before any check, so the next tap is accepted even when this
        // answer is dropped.
        likePosition = -1;
        // The list may have been refreshed or shortened while the request was pending.
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        CircleBean item = adapter.getData().get(position);
        // If the answer matches the post's current state, nothing is redrawn.
        if (item.isPraise() == isPraise) {
            return;
        }
        item.setPraise(isPraise);
        // The count passed is the item's praise count as it stands after setPraise.
        adapter.updateLikeCount(item.getBlog_id(), item.getPraises());
    }

    @Override
    public void onVideoClick(int position, View playerContainer) {
    }

    @Override
    public void onTopicLoaded(TopicBean topicBean) {
    }

    @Override
    public void onLikeChanged(int pos, Boolean isPraise) {
    }

    @Override
    public void onFollowChanged(int pos, Boolean isFollow) {
    }

    @Override
    public void onMsgChecked(String key, MsgCheckDto msgCheckDto) {
    }

    @Override
    public void onCallChecked(String key, CallCheckDto callCheckDto) {
    }

    @Override
    public void onAccostResult(int pos, AccostDto accostDto) {
        // Only a non-null result for a row that still exists marks that post as accosted.
        if (accostDto != null && pos >= 0 && pos < adapter.getData().size()) {
            adapter.markAccosted(pos);
        }
    }

    @Override
    public void onTextResult(int pos, String text) {
        // Ends the refresh and load-more indicators as failed.
        onRequestDone();
    }

    @Override
    public void onCircleLoaded(CircleBean circleBean) {
    }

    @Override
    public void onFlagChanged(boolean isPass) {
    }

    @Override
    public void onTextUpdated(int pos, String text) {
    }
}
