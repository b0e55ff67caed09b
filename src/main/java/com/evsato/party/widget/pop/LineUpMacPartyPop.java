/*
 * Bottom popup that shows a party's seat queue one page at a time from PartyApi, and lets the user
 * join or leave it, or lets the host approve, remove or clear entries. pageIndex, the adapter's
 * list and queueCount are shared state: refresh, showPopupWindow and most successful actions
 * reload page 1, which replaces the list, while load-more appends, and a failed load steps the
 * page back. Row callbacks onUp and onCancel choose host or user endpoints by isHost, and the
 * clear button reuses onCancel with -1. Every request joins one CompositeDisposable, which
 * onDestroy disposes.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.party.api.PartyApi;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;
import com.evsato.party.adapter.PartyLineUpMacAdapter;
import com.evsato.party.entity.QueuePartyListBean;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Pop：排麦
 */
public class LineUpMacPartyPop extends BaseBottomPop implements View.OnClickListener, PartyLineUpMacAdapter.SequenceListener {

    private RecyclerView recyclerView;
    private PartyLineUpMacAdapter adapter;
    private TextView commitView;
    private TextView queueTitleView;
    private TextView emptyView;
    public SmartRefreshLayout refreshLayout;

    private Context context;
    private CompositeDisposable disposables;
    private PartyApi api;
    private String partyId;
    private boolean isHost;//是不是房主
    /**
     * Set from the constructor's host_id and matched against each entry's user_id to find this
     * user's own queue entry.
     */
    private long userId;
    private boolean onMic;//当前自己是否为麦上麦客
    /**
     * Total taken from the server response, not the number of loaded rows; local removals lower it
     * by one for each removed entry.
     */
    private int queueCount;//麦序队列的排麦数
    /**
     * The 1-based page of the next request; load-more raises it before asking, and failures lower
     * it again but never below 1.
     */
    private int pageIndex = 1;//初始页

    private LineUpMacPartyPop.MicOffListener micOffListener;
    /**
     * Sent with applyMicrophone; it stays 0 until setMicIndex is called.
     */
    private int micIndex;///选中的排麦麦位

    public LineUpMacPartyPop(Context context, String partyId, boolean isHost, long host_id, MicOffListener micOffListener) {
        super(context);
        this.context = context;
        this.micOffListener = micOffListener;
        this.partyId = partyId;
        this.isHost = isHost;
        this.userId = host_id;
        api = RetrofitManager.getInstance().createPartyApi(PartyApi.class);
        disposables = new CompositeDisposable();
        // initViews must run before loadQueue, because the response handler writes to the adapter,
        // the refresh layout and the title view.
        initViews();
        loadQueue();
    }

    /**
     * 初始化view
     */
    private void initViews() {
        commitView = findViewById(R.id.tv_commit);
        queueTitleView = findViewById(R.id.tv_plb_title);
        recyclerView = findViewById(R.id.rel_party_lucky_ranking_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(null);
        // Only hosts see the clear button, which is the path that calls onCancel with -1.
        if (!isHost) {
            findViewById(R.id.tv_clear_list).setVisibility(View.GONE);
        }
        adapter = new PartyLineUpMacAdapter(isHost, this, userId);
        recyclerView.setAdapter(adapter);
        // Inflated with no parent and handed to the adapter; setOnMic and a successful
        // self-removal change its text later.
        View view2 = View.inflate(context, R.layout.base_empty_view_white, null);
        emptyView = (TextView) view2.findViewById(R.id.tv_empty);
        emptyView.setText(context.getResources().getString(R.string.no_data_tips_txt));
        adapter.setEmptyView(view2);

        findViewById(R.id.tv_commit).setOnClickListener(this::onCommitClick);
        findViewById(R.id.tv_clear_list).setOnClickListener(this::onClearClick);

        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * 清除麦序列表
     */
    private void onClearClick(View v) {
        // With no rows loaded, no clear request is sent.
        if (adapter == null || adapter.getData().size() <= 0) return;
        onCancel(-1L);
    }

    /** 下拉刷新 **/
    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadQueue();
    }

    /** 上拉加载更多 **/
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        loadQueue();
    }

    /**
     * 麦克风申请队列用户
     */
    private void loadQueue() {
        disposables.add(api
                .getMicrophoneQueueUsers(partyId, pageIndex)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<QueuePartyListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<QueuePartyListBean> queuePartyListBeanBaseResponse) {
                        // A response without data changes nothing except stopping the refresh layout
                        // and taking back the page asked for, so the next pull asks for it again.
                        if (queuePartyListBeanBaseResponse.getData() == null) {
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                            return;
                        }
                        // Page 1 replaces the list and later pages append to it.
                        if (pageIndex == 1) {
                            adapter.getData().clear();
                        }
                        adapter.addData(queuePartyListBeanBaseResponse.getData().queue);
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        queueCount = queuePartyListBeanBaseResponse.getData().count;
                        // The title is the queue_num string, then the count, then people_txt.
                        queueTitleView.setText(getContext().getString(R.string.queue_num) + queueCount + getContext().getString(R.string.people_txt));
                        // This can only hide the button; showPopupWindow and a successful
                        // self-removal show it again.
                        updateCommitVisibility();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Example: a failed load-more of page 3 sets pageIndex back to 2, so the
                        // next pull asks for page 3 again; a failed page 1 stays at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                    }
                }));
    }

    /**
     * 删除该用户排麦列表
     */
    private void removeQueuedUser(long queueUserId) {
        //数据刷新
        if (adapter == null || adapter.getData().size() <= 0) return;
        // Removes every entry with that id. After each removal, i-- and size-- make the loop read
        // the entry that shifted into place: with [A,B,B] and id B, index 1 is removed twice and
        // the loop ends with size 1.
        int size = adapter.getData().size();
        for (int i = 0; i < size; i++) {
            if (adapter.getData().get(i).user_id == queueUserId) {
                adapter.remove(i);
                queueCount -= 1;
                i--;
                size--;
            }
        }
        queueTitleView.setText(getContext().getString(R.string.queue_num) + queueCount + getContext().getString(R.string.people_txt));
    }

    /**
     * 麦克风申请
     */
    private void commitMicroPhoneApply() {
        // Both outcomes reload from page 1, so the list shows the server's state; a failure also
        // toasts the server message.
        disposables.add(api
                .applyMicrophone(partyId, -1, this.micIndex)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                        pageIndex = 1;
                        loadQueue();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        pageIndex = 1;
                        Utils.toast(msg);
                        loadQueue();
                    }
                }));
    }

    private void onCommitClick(View v) {
        joinOrLeaveQueue();
    }

    /**
     * 若不在排麦队列 则加入排麦
     * 若是麦上用户 则下麦
     */
    private void joinOrLeaveQueue() {
        // Returns early when ClickUtil.canOperate() is false, before any request or dismiss.
        if (!ClickUtil.canOperate()) {
            return;
        }
        if (!onMic) {
            // A host's popup closes before the request, while a user's stays open to see the
            // reloaded queue.
            if (isHost) {
                dismiss();
            }
            commitMicroPhoneApply();
        } else {
            // The popup closes first and micOffListener is called with no null check, so it must
            // be set whenever onMic can be true.
            dismiss();
            micOffListener.onMicOff();
        }
    }

    /**
     * 根据是否在排麦队列，刷新按钮显示
     */
    private void updateCommitVisibility() {
        if (adapter == null || adapter.getData() == null) return;
        int size = adapter.getData().size();
        // Stops at the first match; with no match, the button keeps its current visibility.
        for (int i = 0; i < size; i++) {
            if (adapter.getData().get(i).user_id == userId) {
                commitView.setVisibility(View.INVISIBLE);
                return;
            }
        }
    }

    /**
     * 从排麦列表中移除指定用户（不检查第一项）
     */
    public void removeQueueEntry(long Id) {
        if (adapter == null || adapter.getData() == null) return;
        int size = adapter.getData().size();
        // Walks from the last entry down to index 1 and removes only the last match, lowering
        // queueCount once. With no match, the title is just written again with the count
        // unchanged.
        for (int i = size - 1; i > 0; i--) {
            if (adapter.getData().get(i).user_id == Id) {
                adapter.getData().remove(i);
                adapter.notifyDataSetChanged();
                queueCount -= 1;
                queueTitleView.setText(getContext().getString(R.string.queue_num) + queueCount + getContext().getString(R.string.people_txt));
                return;
            }
        }

        queueTitleView.setText(getContext().getString(R.string.queue_num) + queueCount + getContext().getString(R.string.people_txt));
    }

    /**
     * 上麦操作
     */
    @Override
    public void onUp(long queueUserId, int micIndex) {
        // Hosts approve the entry for the seat number the row passes in, and success removes that
        // user locally without a reload.
        if (isHost) {
            //主持人走批准接口
            disposables.add(api
                    .agreeMicrophoneApply(partyId, micIndex, queueUserId)
                    .compose(BasePresenter.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<Object>>() {
                        @Override
                        public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                            removeQueuedUser(queueUserId);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                            // A failure with code 1002 also drops the entry locally; other failure
                            // codes get only the base handling.
                            if (code == 1002) {
                                removeQueuedUser(queueUserId);
                            }
                        }
                    }));
        } else {
            // Non-hosts accept an invite with 0 as the last argument, and only success reloads
            // page 1.
            disposables.add(api
                    .agreeMicrophoneInvite(partyId, queueUserId, 0)
                    .compose(BasePresenter.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<Object>>() {
                        @Override
                        public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                            //用户走接受邀请接口
                            pageIndex = 1;
                            loadQueue();
                        }
                    }));
        }
    }

    /**
     * 取消上麦
     */
    @Override
    public void onCancel(long queueUserId) {
        if (queueUserId == -1L) {//-1 因为用户ID的值不会为 - 1
            //主持人：清空麦序列表
            disposables.add(api
                    .emptyMicrophoneQueue(partyId, 0L)
                    .compose(BasePresenter.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<Object>>() {
                        @Override
                        public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                            if (adapter != null) {
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                                queueCount = 0;
                                queueTitleView.setText(getContext().getString(R.string.queue_num) + queueCount + getContext().getString(R.string.people_txt));
                            }
                        }
                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                        }
                    })
            );
        } else {
            //用户：从麦序列表中将自己删除
            disposables.add(api
                    .emptyOwnMicrophone(partyId)
                    .compose(BasePresenter.applySchedulers())
                    .subscribeWith(new ResponseObserver<BaseResponse<Object>>() {
                        @Override
                        public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                            // If the list is already empty, a successful request changes nothing
                            // on screen.
                            if (adapter != null && adapter.getData().size() > 0) {
                                int size = adapter.getData().size();
                                for (int i = 0; i < size; i++) {
                                    if (adapter.getData().get(i).user_id == userId) {
                                        adapter.remove(i);
                                        queueCount -= 1;
                                        i--;
                                        size--;
                                    }
                                }
                                ;
                                queueTitleView.setText(getContext().getString(R.string.queue_num) + queueCount + getContext().getString(R.string.people_txt));
                                // After leaving the queue, the commit button shows again with the
                                // join text and the empty view invites the user to queue.
                                commitView.setVisibility(View.VISIBLE);
                                emptyView.setText(R.string.no_queue_yet_come_on);
                                commitView.setText(R.string.i_want_up_mic);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            super.onFail(code, msg);
                        }
                    }));
        }
    }

    /**
     * 是否为麦上麦客
     */
    public void setOnMic(boolean onMic) {
        // The commit text switches between leaving the mic and asking to go up, which matches the
        // two paths in joinOrLeaveQueue.
        this.onMic = onMic;
        if (commitView != null) {
            commitView.setText(onMic ? R.string.off_mike_txt : R.string.i_want_up_mic);
        }
        if (emptyView != null) {
            emptyView.setText(this.onMic ? R.string.no_queue_yet : R.string.no_queue_yet_come_on);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the return view closes the popup; any other id is ignored.
        if (v.getId() == R.id.img_click_return) {
            dismiss();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending requests, so their handlers do not run after the popup is
        // destroyed.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    public void showPopupWindow() {
        // Each show makes the button visible and reloads page 1; if this user is already queued,
        // the reload hides the button again.
        super.showPopupWindow();
        if (commitView != null) {
            commitView.setVisibility(View.VISIBLE);
        }
        pageIndex = 1;
        loadQueue();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_line_up_party);
    }

    public interface MicOffListener {
        void onMicOff();
    }

    /**
     * Must be called before a non-host taps commit, so that applyMicrophone asks for the chosen
     * seat.
     */
    public void setMicIndex(int micIndex) {
        this.micIndex = micIndex;
    }


}
