/*
 * Shows the secret-friend contact list, which UserRelationPresenter loads page by page and passes
 * back through showFriends. Pull-to-refresh is disabled, so the list grows only through load-more.
 * The mPage field, inherited from the base fragment, is shared between the load-more listener and
 * updateList. Tapping a row opens a notice screen for the customer service contact, or a private
 * chat for any other contact.
 */
package com.evsato.chat.mvp.ui.fragment;

import app.mvp.view.FriendListView;

import app.config.AppConfig;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.UserRelationPresenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.evsato.chat.R;
import com.evsato.chat.adapter.SecretFriendAdapter;
import com.evsato.chat.model.ContactInfo;
import com.evsato.chat.mvp.ui.activity.ActivityNoticeActivity;
import com.evsato.chat.uikit.P2PMessageActivity;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SecretFriendFragment extends BaseMvpFragment<FriendListView, UserRelationPresenter> implements FriendListView {

    private RefreshLayout refreshLayout;
    private SecretFriendAdapter secretFriendAdapter;
    private View emptyView;
    private RecyclerView recyclerView;

    /**
     * Resolved when the fragment is constructed; onItemClick reads the current user from it.
     */
    UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    @Override
    protected int getLayout() {
        return R.layout.fragment_chat_secretfriend;
    }

    @Override
    public void showFriends(List historyBeans) {
        updateList(mPage, historyBeans);
        // Only load-more is finished here, since refresh is disabled in initUI.
        refreshLayout.finishLoadMore();
    }

    @Override
    protected void initData() {
        p.loadUserRelations(mPage);
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        recyclerView = getView(R.id.rv_message_new);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout = rootView.findViewById(R.id.refresh);
        // Inflated against the list's parent without being attached, and handed to the adapter
        // only when page 1 comes back empty.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view, (ViewGroup) recyclerView.getParent(), false);
        // The adapter starts empty; rows arrive only through updateList.
        secretFriendAdapter = new SecretFriendAdapter(null);
        recyclerView.setAdapter(secretFriendAdapter);
        secretFriendAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more requests the next page, and updateList then appends it.
                mPage++;
                p.loadUserRelations(mPage);
            }
        });
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected UserRelationPresenter initPresenter() {
        return new UserRelationPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void updateList(int page, List<ContactInfo> list) {
        // A null list counts as empty.
        int size = list == null ? 0 : list.size();
        if (page == 1) {
            // Page 1 replaces all the rows, and setList is given the list even when it is null.
            secretFriendAdapter.setList(list);
            if (size == 0) {
                secretFriendAdapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                secretFriendAdapter.addData(list);
            } else {
                // An empty later page undoes the increment made by onLoadMore, so the next
                // load-more asks for the same page again: mPage 3 with no rows drops back to 2,
                // and the next swipe requests 3.
                mPage--;
            }
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The customer service contact always opens ActivityNoticeActivity with its contact id,
        // and this happens before the accost check.
        if (secretFriendAdapter.getData().get(position) != null && TextUtils.equals(secretFriendAdapter.getData().get(position).getContactId(), AppConfig.customerServiceContact)) {
            startActivity(ActivityNoticeActivity.class, "chat_user", AppConfig.customerServiceContact);
        } else {
            // For any other contact, a true result from hasPerformAccost stops the tap before a
            // chat opens.
            if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
                return;
            }
            if (TextUtils.equals(secretFriendAdapter.getData().get(position).getContactId(), AppConfig.customerServiceContact)) {
                startActivity(ActivityNoticeActivity.class, "chat_user", AppConfig.customerServiceContact);
            } else {
                ContactInfo dto = secretFriendAdapter.getData().get(position);
                // Any other contact opens P2PMessageActivity for its contactId, with the common
                // session customization and 0 as the last argument.
                P2PMessageActivity.start(getActivity(), dto.contactId, NimUIKit.getCommonP2PSessionCustomization(), null, 0);
            }
        }
    }

}
