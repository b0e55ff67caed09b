/*
 * Shows a paged, pull-to-refresh list of users to whom a family invitation can be shared, and
 * sends that invitation as a chat message from a row's share button. The presenter loads pages by
 * share type and page number and returns them through onShareInfoLoaded, which replaces or appends
 * rows and keeps the response's send block. A share click passes several guards, then sends
 * through ChatMsgUtil. The send callback's result decides the toast, the posted event and whether
 * that row's button is disabled.
 */
package com.evsato.family.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import bus.RxBus;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.didi.drouter.annotation.Router;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.evsato.family.R;
import com.evsato.family.adapter.UserShareListAdapter;
import com.evsato.family.databinding.ActShareBinding;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.UserShareDto;
import com.evsato.lib_common.event.MessageCallEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.family.view.FamilyShareView;

import sharepresenter.FamilySharePresenter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Router(uri = "/family/ShareActivity")
public class ShareActivity extends BaseMvpActivity<FamilyShareView, FamilySharePresenter> implements FamilyShareView, OnItemChildClickListener, OnRefreshListener {

    /**
     * Created in getLayout, and every view access goes through it, so it must be set before
     * initView or any callback uses it.
     */
    private ActShareBinding binding;

    private UserShareListAdapter adapter;
    /**
     * Value 1 marks a first-page load, which replaces the list. Any other value appends to it.
     */
    private int page = 1;
    /**
     * Read from the "extra_type" intent extra and passed to every list request. Only
     * "apply_family" leads to an actual send.
     */
    private String shareType;
    /**
     * Holds the most recent non-null send block from a first-page response. A share click requires
     * it to be non-null with non-empty content.
     */
    private UserShareDto.SendDTO send;
    /**
     * Supplies the sender's user id for outgoing share messages.
     */
    UserProviderService userService = ARouterUtils.getService(UserProviderService.class);
    /**
     * Ensures the title, hint and minimum intimacy are applied only from the first first-page
     * response that carries a send block, while later refreshes still replace send.
     */
    private boolean sendInitialized;
    @Override
    protected int getLayout() {
        // The content view is set through data binding, so no layout id is returned
        binding = DataBindingUtil.setContentView(this, R.layout.act_share);

        return 0;
    }

    private void onShareResult(int position, int result, IMMessage message) {
        // Only a result of 200 counts as success. Success posts a MessageCallEvent with the sent
        // message so other subscribers can react.
        if (result == 200) {
            RxBus.getInstance().post(new MessageCallEvent(message));
            toastTip(getString(R.string.family_share_success));
            disableShareButton(position);
        } else {
            toastTip(getString(R.string.family_share_fail));
        }
    }

    private void disableShareButton(int position) {
        // The row's view may not be available, for example when it is off screen, so the lookup
        // can yield null and the null check skips the disable.
        TextView view = (TextView) adapter.getViewByPosition(position, R.id.tv_share);
        if (view != null) {
            view.setEnabled(false);
            view.setTextColor(Utils.getColor(R.color.color_mid_font));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page is reset before the request, so each pull reloads the list from the first page.
        page = 1;
        p.loadShareList(shareType, page);
    }

    @Override
    public void onShareStarted() {
        // Turns off load-more and ends both indicators with a false success flag, so no spinner
        // stays running.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.finishRefresh(false);
        binding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public FamilySharePresenter initPresenter() {
        return new FamilySharePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        new ToolBarBuilder().showBack(true).setTitle("").build();
        shareType = getIntent().getStringExtra("extra_type");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new UserShareListAdapter();
        adapter.onAttachedToRecyclerView(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        // Only these two child views are forwarded to onItemChildClick.
        adapter.addChildClickViewIds(R.id.tv_share, R.id.root_black_list);
        adapter.setOnItemChildClickListener(this);
        p.loadShareList(shareType, page);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void onShareInfoLoaded(UserShareDto data) {
        if (page == 1) {
            if (data.send != null) {
                this.send = data.send;
                if (!sendInitialized) {
                    sendInitialized = true;

                    // An empty or null invite_intimacy_title falls back to the user_list string.
                    new ToolBarBuilder().showBack(true).setTitle(TextUtils.isEmpty(data.send.invite_intimacy_title) ? getString(R.string.user_list) : data.send.invite_intimacy_title).build();

                    binding.shareHint.setText(data.send.invite_intimacy_message);
                    // The hint is hidden when the message is empty, so no blank area is left.
                    binding.shareHint.setVisibility(TextUtils.isEmpty(data.send.invite_intimacy_message) ? View.GONE : View.VISIBLE);

                    adapter.setMinIntimacy(data.send.invite_intimacy_limit);
                }
            }
            adapter.setList(data.list);
        } else {
            adapter.addData(data.list);
        }
        // Passes true when the adapter holds at least one row, counted after the replace or
        // append.
        binding.setEmpty(adapter.getItemCount() != 0);
        // A page that comes back null or with zero items marks the list as complete, which stops
        // further load-more.
        binding.refreshLayout.setNoMoreData(data.list == null || data.list.size() <= 0);
        binding.refreshLayout.finishRefresh(true);
        binding.refreshLayout.finishLoadMore(true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The item may be null, so each branch checks it before use.
        UserShareDto.ListDTO listDTO = this.adapter.getItem(position);
        if (view.getId() == R.id.root_black_list) {
            if (listDTO != null) {
                ARouterUtils.toMineDetailActivity(String.valueOf(listDTO.user_id));
            }
        } else if (view.getId() == R.id.tv_share) {
            // The guards run in order: click throttle, then connectivity, then share content. A
            // rapid repeat tap returns silently before any toast is shown.
            if (!ClickUtil.canOperate()) {
                return;
            }
            if (!NetworkUtils.isConnected()) {
                Utils.toast(R.string.net_error);
                return;
            }
            if (send == null || TextUtils.isEmpty(send.content)) {
                Utils.toast(getString(R.string.share_data_empty_tips));
                return;
            }

            if (listDTO != null) {
                switch (shareType) {
                    case "apply_family":
                        // The position is captured in the callback so that a successful send
                        // disables the share button on the row that was tapped.
                        ChatMsgUtil.sendFamilyShareMessage(String.valueOf(userService.getUserId()), String.valueOf(listDTO.user_id), send.id, send.content, send.image_url, (result, message) -> onShareResult(position, result, message));
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
