/*
 * Shows the user's post notifications as a paged list with pull-to-refresh and load-more, each
 * page fetched by the presenter's loadFollowingList and delivered to onNoticesLoaded. Tapping a
 * notice opens the author's profile, starts a reply in a bottom input bar, or asks the presenter
 * for the post through loadCircleInfo, which then opens it through openCircleDetail. The input bar
 * follows the soft keyboard: it appears when the keyboard opens and is hidden and cleared when it
 * closes, and a touch outside it hides the keyboard. Sending passes replyId and the typed text to
 * updateVisibility, confirmed by onReplySent, while CommentEvent messages on RxBus can mark a
 * notice's post as gone.
 */
package com.evsato.trend.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.lib_common.base.BaseActivity;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.CircleBean;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ScreenUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.CustomPopWindow;
import com.evsato.trend.R;
import com.evsato.trend.adapter.TrendNoticeAdapter;
import com.evsato.trend.mvp.entity.NoticeBean;
import com.evsato.trend.other.CommentEvent;

import contract.NoticeView;

import app.trend.presenter.CirclePresenter;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import keyboard.KeyboardUtils2;

/**
 * 文件描述：动态通知列表
 *
 */
public class TrendNoticeActivity extends BaseMvpActivity<NoticeView, CirclePresenter> implements NoticeView, View.OnClickListener {

    private RecyclerView recyclerView;
    private TrendNoticeAdapter adapter;
    private View emptyView;
    public SmartRefreshLayout refreshLayout;
    private RelativeLayout rootBotInput;
    private EditText editText;
    /**
     * from_id of the last comment notice tapped for a reply; it stays at its default of 0 until
     * such a tap happens, and onClick sends whatever value it holds.
     */
    private int replyId;
    private CustomPopWindow customPopWindow;

    public static void start(Context context) {
        Intent intent = new Intent(context, TrendNoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_trend_notice;
    }

    /**
     * Uses recyclerView, which is assigned in initView, so it depends on initView having run
     * first; the adapter starts with no data and is filled by the first page request here.
     */
    @Override
    protected void initData() {
        adapter = new TrendNoticeAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.item_trend_comment_root, R.id.iv_icon, R.id.mid_cl, R.id.image);
        adapter.setOnItemChildClickListener(this::onNoticeChildClick);
        p.loadFollowingList(mPage);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder()
                .showBack(true)
                .setTitle(getString(R.string.dynamic_notification))
                .build();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener((keyboardEnable, keyboardHeight) -> toggleInputBar(keyboardEnable, keyboardHeight))
                .init();

        recyclerView = findViewById(R.id.notice_recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout = findViewById(R.id.smart_refresh);
        rootBotInput = findViewById(R.id.root_bot_input);
        rootBotInput.setVisibility(View.GONE);
        editText = findViewById(R.id.et_comment);
        TextView btSend = findViewById(R.id.tv_send);
        btSend.setOnClickListener(this);
        // Inflated once and reused whenever page 1 comes back empty.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, (ViewGroup) recyclerView.getParent(), false);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.mipmap.ic_empty_trend);
        tvEmpty.setText(getString(R.string.no_notice));

        bindRefreshListener();
        subscribeCommentEvents();
    }

    private void subscribeCommentEvents() {
        // bindToLifecycle ties the subscription to this activity's lifecycle, and it is also added
        // to mCompositeDisposable.
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommentEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> onCommentEvent(event)));
    }

    /**
     * Returns true only when a text field has focus and the touch falls outside a box starting at
     * the input bar's window position, as tall as the focused field and reaching the screen's
     * right edge; with no focus or a non-EditText focus it returns false, so the keyboard stays
     * open.
     */
    private boolean isTouchOutsideInput(View focus, MotionEvent ev) {
        if (focus instanceof EditText) {
            int[] location = new int[]{0, 0};
            rootBotInput.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + focus.getHeight();
            int right = ScreenUtils.getScreenWidth(this);
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        return false;
    }

    private void onCommentEvent(CommentEvent event) {
        // A blog id of 0 means the event is not about a specific post, so it is ignored.
        if (event.getBlogId() != 0) {
            hideBlogInList(event.getType(), event.getBlogId());
        }
    }

    private void onNoticeChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
        NoticeBean item = adapter.getItem(position);
        int id = view.getId();
        if (id == R.id.iv_icon) {
            // The null check here guards only this branch; the mid_cl branch reads item without
            // one.
            if (item != null) {
                ARouterUtils.toMineDetailActivity(String.valueOf(item.getUser_id()));
            }
        } else if (id == R.id.mid_cl) {
            // is_blog 0 marks a post that can no longer be viewed, so a notice popup appears
            // instead of a request to the server.
            if (item.getIs_blog() == 0) {
                if (customPopWindow == null) customPopWindow = new CustomPopWindow(this);
                customPopWindow.setContent(getString(com.evsato.lib_common.R.string.content_no_visible)).showConfirmButton().showPopupWindow();
            } else {
                // Only a live (status 1) comment or reply-comment notice starts a reply; every
                // other case, including other from_type values, opens the post instead.
                if (item.getStatus() == 1) {
                    switch (item.getFrom_type()) {
                        case "reply-comment":
                        case "comment":
                            // Showing the keyboard fires the ImmersionBar keyboard listener, which
                            // makes the reply bar visible with this hint.
                            editText.setHint(getString(R.string.replay) + item.getNickname());
                            replyId = item.getFrom_id();
                            KeyboardUtils2.showSoftInput(this);
                            break;
                        default:
                            p.loadCircleInfo(item.getBlog_id());
                    }
                } else {
                    p.loadCircleInfo(item.getBlog_id());
                }
            }
        } else if (id == R.id.item_trend_comment_root || id == R.id.image) {
            if (item != null) {
                p.loadCircleInfo(item.getBlog_id());
            }
        }
    }

    private void toggleInputBar(boolean keyboardVisible, int height) {
        if (keyboardVisible) {
            editText.requestFocus();
            rootBotInput.setVisibility(View.VISIBLE);
        } else {
            // Closing the keyboard also empties the field, so an unsent reply is lost.
            editText.clearFocus();
            rootBotInput.setVisibility(View.GONE);
            editText.setText("");
        }
    }

    private void hideBlogInList(int type, int blogId) {
        List<NoticeBean> list = adapter.getData();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            NoticeBean bean = list.get(i);
            if (blogId == bean.getBlog_id()) {
                // Only type -2 has an effect: the first notice for that post gets is_blog 0, which
                // sends later taps on it to the not-visible popup; later notices for the same post
                // are left unchanged because of the break.
                if (type == -2) {
                    bean.setIs_blog(0);
                    // Writing the item back through setData makes the adapter redraw that row.
                    adapter.setData(i, bean);
                    break;
                }
            }
        }
    }

    private void showNotices(List<NoticeBean> list) {
        int size = list == null ? 0 : list.size();

        // Page 1 replaces the whole list, as on refresh; later pages are appended, and an empty
        // later page leaves the list as it was.
        if (mPage == 1) {
            adapter.setList(list);
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        // A short page means there is nothing more to fetch. For example, with a page size of 20,
        // a page of 15 turns load-more off and a full page of 20 keeps it on.
        if (size < mPageSize) {
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void finishRefreshAndLoad() {
        // Both indicators are stopped with success false, so refresh and load-more end as failed.
        refreshLayout.finishLoadMore(false);
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void showErrorTip(String err) {
        if (customPopWindow == null) customPopWindow = new CustomPopWindow(this);
        customPopWindow.setContent(err).showConfirmButton().showPopupWindow();
    }

    @Override
    public void onReplySent(Boolean isSuccess) {
        // On failure nothing changes, so the text and keyboard stay as they were for another try.
        if (isSuccess) {
            toastTip(getString(R.string.reply_successful));
            editText.setText("");
            KeyboardUtils2.hideSoftInput(rootBotInput);
        }
    }

    @Override
    public CirclePresenter initPresenter() {
        return new CirclePresenter();
    }

    @Override
    public void openCircleDetail(CircleBean mCircleBean) {
        TrendDetailActivity.start(this, mCircleBean);
    }

    @Override
    public void onNoticesLoaded(List noticeBeanList) {
        // Both indicators are stopped whichever action started the request, then the page is
        // applied by showNotices.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        showNotices(noticeBeanList);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send) {
            String string = Utils.getText(editText);
            // Blank input sends no request.
            if (!TextUtils.isEmpty(string)) {
                p.updateVisibility(replyId, string);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only at ACTION_DOWN, and the event is always passed on to super, so the touched
        // view still gets it after the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideInput(v, ev)) {
                KeyboardUtils2.hideSoftInput(rootBotInput);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    private void bindRefreshListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 so showNotices replaces the list rather than appending.
                mPage = 1;
                p.loadFollowingList(mPage);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request, so showNotices treats the result
                // as a later page and appends it.
                mPage++;
                p.loadFollowingList(mPage);
            }
        });
    }
}
