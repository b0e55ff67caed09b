/*
 * Shows a paged call log where each row can open a chat, open a profile or call the other party
 * back. Pages are requested through the presenter's loadCallList, and results come back through
 * showMembers or showEmpty. The page field is shared by the refresh listener, the visibility hooks
 * and showCallLogs, so the value it holds when a reply arrives decides whether rows replace or
 * extend the list. A call back passes a chain of gates before media permission is requested and
 * the presenter starts the call.
 */
package com.evsato.chat.mvp.ui.fragment;

import app.mvp.view.RoomMemberView;

import app.presenter.CallPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.base.ActivityCache;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.chat.R;
import com.evsato.chat.adapter.CallLogAdapter;
import com.evsato.chat.databinding.FragmentCallLogBinding;
import com.evsato.chat.model.dto.CallLogDto;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.iservice.IVideoCallService;
import com.evsato.lib_common.iservice.PartyService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.PopVip;

import locator.ServiceLocator;

import java.util.List;

public class CallLogFragment extends BaseMvpFragment<RoomMemberView, CallPresenter> implements RoomMemberView {
    UserProviderService userProviderService;
    private FragmentCallLogBinding binding;
    private CallLogAdapter adapter;
    /**
     * One-based page counter. It is reset to 1 by refresh, resume and visibility, and incremented
     * by load-more.
     */
    private int page = 1;
    private View emptyView;
    /**
     * Last value passed to setUserVisibleHint. It starts false, so onResume reloads nothing until
     * the hint has been set true.
     */
    private boolean userVisible;
    private PartyService partyService;

    @Override
    protected CallPresenter initPresenter() {
        return new CallPresenter();
    }

    @Override
    public int getBindLayout() {
        return R.layout.fragment_call_log;
    }

    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected void initData() {
        // First load uses whatever page holds, which is 1 on a fresh instance.
        p.loadCallList(page);
    }

    @Override
    public void showMembers(List callLogs) {
        // Both spinners are closed as successful whichever gesture started the request, and
        // showCallLogs then reads the current page field.
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore(true);
        showCallLogs(page, callLogs);
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        userProviderService = ServiceLocator.of(UserProviderService.class).get();
        partyService = ServiceLocator.of(PartyService.class).get();
        binding = (FragmentCallLogBinding) getBind();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new CallLogAdapter();
        adapter.onAttachedToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        // The recycler view is passed as parent only for layout params and the view is not
        // attached (false). It is handed to the adapter only when page 1 comes back empty.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, binding.recyclerView, false);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                p.loadCallList(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request and stays advanced whatever the reply is.
                page++;
                p.loadCallList(page);
            }
        });

        adapter.addChildClickViewIds(R.id.root, R.id.icon, R.id.end_call);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The null check covers a null element at the clicked position.
            CallLogDto data = adapter.getData().get(position);
            if (null == data) {
                return;
            }
            int id = view.getId();
            if (id == R.id.root) {
                // The peer is the other side of the call: when is_from is true this user placed
                // it, so to_user_id is used, otherwise from_user_id.
                ARouterUtils.toChatP2PActivity(String.valueOf(data.is_from ? data.to_user_id : data.from_user_id), NimUIKit.getCommonP2PSessionCustomization(), null);
            } else if (id == R.id.icon) {
                ARouterUtils.toMineDetailActivity(String.valueOf(data.is_from ? data.to_user_id : data.from_user_id));
            } else if (id == R.id.end_call) {
                // Rapid repeat taps are dropped before any gate runs.
                if (!ClickUtil.canOperate()) {
                    return;
                }
                // The VIP gate applies only while the stored flag "is_open_vip" equals 1. A
                // non-VIP user then gets the VIP pop-up on the current activity instead of a call.
                if (MMKVUtils.getInstance().decodeInt("is_open_vip") == 1) {
                    if (!userProviderService.getUserInfo().isVip()) {
                        PopVip.getOrCreate(ActivityCache.currentActivity).show();
                        return;
                    }
                }
                if (IVideoCallService.getInstance().isInCall()) {
                    ToastUtil.showToast(Utils.getContext(), Utils.getString(R.string.video_calling_text2));
                    return;
                }
                if (CommonUtil.showCallTip(partyService)) {
                    return;
                }
                // When showCallTip2 returns true, the call is not made now; it may happen later
                // through the redial callback handed to it.
                if (CommonUtil.showCallTip2(partyService, () -> {
                    redial(data);
                })) {
                    return;
                }
                // Reached only after every gate above lets the tap through.
                callUser(data);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on resume only if the last visibility hint was true.
        if (userVisible) {
            page = 1;
            p.loadCallList(1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Reloads only once the fragment is added and the presenter exists.
        if (isVisibleToUser && isAdded()) {
            if (p != null) {
                page = 1;
                p.loadCallList(1);
            }
        }
    }

    @Override
    public void showEmpty() {
        // Both spinners are closed as failed, and the list and page counter are left unchanged.
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    private void redial(CallLogDto data) {
        callUser(data);
    }

    /**
     * For example, a received call with is_from false and from_user_id 42 dials "42".
     */
    private void callUser(CallLogDto data) {
        // call type: 2 for a video call, 1 otherwise
        checkPermissionAndCall(String.valueOf(data.is_from ? data.to_user_id : data.from_user_id), data.isVideo() ? 2 : 1);
    }

    private void checkPermissionAndCall(String callUserId, int callType) {
        // With no activity attached, nothing happens and no permission is requested.
        if (getActivity() != null) {
            PermissionUtil.getPermissionMedia(granted -> startCallOnPermission(callUserId, callType, granted), getActivity());
        }
    }

    private void startCallOnPermission(String callUserId, int callType, boolean granted) {
        if (granted) {
            p.startCall(getContext(), callUserId, callType);
        } else {
            PermissionUtil.showPermissionPop(mActivity);
        }
    }

    private void showCallLogs(int page, List dataSource) {
        // A null list counts as size 0, yet it is still passed to setList on page 1.
        int size = dataSource == null ? 0 : dataSource.size();
        // Page 1 replaces all rows; an empty page 1 shows emptyView and leaves load-more as it
        // was, while a non-empty one enables load-more.
        if (page == 1) {
            adapter.setList(dataSource);
            if (size == 0) {
                adapter.setEmptyView(emptyView);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
            }
        } else {
            // For example, a page 3 with 20 rows is appended after the rows already shown.
            if (size > 0) {
                binding.refreshLayout.setEnableLoadMore(true);
                adapter.addData(dataSource);
            } else {
                // An empty later page turns off load-more. Any non-empty page turns it back on.
                binding.refreshLayout.setEnableLoadMore(false);
            }
        }
    }
}
