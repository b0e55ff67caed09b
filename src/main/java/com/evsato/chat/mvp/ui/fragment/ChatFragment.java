/*
 * Builds the one-to-one conversation list from the IM SDK's recent contacts, adds per-partner
 * server extras (online state, intimacy, avatar frame, accost marks) and shows a filtered, sorted
 * view. contacts holds every one-to-one row and recentContacts holds the SDK objects keyed by
 * contact id. Both are rebuilt by queryRecentContacts and patched by the recent-contact observer.
 * Each change ends in refreshList, which derives the displayed list from contacts without
 * modifying it. CommonEvents drive deleting several conversations at once, and a long press adds
 * the partner to a friend group on the server.
 */
package com.evsato.chat.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ChatApi;

import bus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.cache.StickTopCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.evsato.chat.R;
import com.evsato.chat.adapter.MessageAdapter;
import com.evsato.chat.model.ContactInfo;
import com.evsato.chat.model.dto.MessageIntimacyDto;
import com.evsato.chat.uikit.P2PMessageActivity;
import com.evsato.chat.widget.pop.MessageSetGroupPopWindow;
import com.evsato.lib_common.entity.ChatGroupRequestBean;
import com.evsato.lib_common.event.ChatGroupEvent;
import com.evsato.lib_common.http.PublicService;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.event.ChatMessageEvent;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.CommonUtil;

import locator.ServiceLocator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Conversation list of the chat tab. Mode 0 lists every one-to-one conversation; mode 1 (close
 * friends) only those whose intimacy reached the configured threshold. Rows show the last message,
 * time and unread count; pinned conversations come first, then the newest.
 */
public class ChatFragment extends BaseMvpFragment {

    /**
     * 0 for all conversations and 1 for close friends; read from the arguments in initUI,
     * defaulting to 0.
     */
    private int listMode;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private MessageAdapter adapter;
    /**
     * Every one-to-one row, neither filtered nor sorted. The adapter gets a filtered copy from
     * refreshList, but both lists hold the same ContactInfo objects.
     */
    private final List<ContactInfo> contacts = new ArrayList<>();
    /**
     * Deleting a conversation needs the SDK's RecentContact object, so it is kept here keyed by
     * contact id.
     */
    private final Map<String, RecentContact> recentContacts = new HashMap<>();
    /**
     * Keeps the SDK-ready observer from running more than one full query.
     */
    private boolean initialized;

    public static ChatFragment newInstance(int listMode) {
        Bundle bundle = new Bundle();
        bundle.putInt("listMode", listMode);
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_chat;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Missing arguments leave listMode at 0, the full list.
        if (getArguments() != null) {
            listMode = getArguments().getInt("listMode", 0);
        }
        recyclerView = getView(R.id.rv_message);
        emptyView = getView(R.id.emptyBg);
        emptyView.setText(getString(R.string.no_news_yet));
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.iv_message_empty_view);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // With no item animator, rows replaced by setList or notifyItemChanged are redrawn without
        // change animations.
        recyclerView.setItemAnimator(null);
        adapter = new MessageAdapter(new ArrayList<>(), listMode);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) -> {
            // The position indexes the adapter's filtered list, not contacts. The objects are
            // shared, so a selection toggled here is seen by the deletion in onCommonEvent.
            ContactInfo item = adapter.getData().get(position);
            if (adapter.isSelectMode()) {
                item.setSelected(!item.isSelected());
                adapter.notifyItemChanged(position);
                return;
            }
            P2PMessageActivity.start(getActivity(), item.getContactId(), NimUIKit.getCommonP2PSessionCustomization(), null, 0);
        });
        // A long press puts the partner into one of the three friend groups.
        adapter.setOnItemLongClickListener((BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) -> {
            showSetGroupPop(adapter.getData().get(position));
            return true;
        });

        // Both subscriptions go into mCompositeDisposable and are bound to the lifecycle.
        mCompositeDisposable.add(RxBus.getDefault().toObservable(ChatMessageEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> queryRecentContacts()));
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onCommonEvent));
    }

    @Override
    protected void initData() {
        // The SDK observers are registered here and removed with false in onDestroy, so the SDK
        // stops calling into a destroyed fragment.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        NIMClient.getService(SdkLifecycleObserver.class).observeMainProcessInitCompleteResult(initObserver, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        NIMClient.getService(SdkLifecycleObserver.class).observeMainProcessInitCompleteResult(initObserver, false);
    }

    /**
     * The contacts are queried once the IM main process is ready, and again on each
     * ChatMessageEvent (unread cleared, pin changed).
     */
    private final Observer<Boolean> initObserver = new Observer<Boolean>() {
        @Override
        public void onEvent(Boolean ready) {
            // A null or false ready flag is ignored, and so is any later ready event after the
            // first.
            if (initialized || !Boolean.TRUE.equals(ready)) {
                return;
            }
            initialized = true;
            queryRecentContacts();
        }
    };

    /**
     * Changed conversations replace their rows (or are added), keeping the server extras already
     * loaded; new partners get theirs fetched.
     */
    private final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            // Changes arriving after the view is gone are dropped.
            if (changed == null || getView() == null) {
                return;
            }
            List<String> newIds = new ArrayList<>();
            for (RecentContact recent : changed) {
                // Team sessions are skipped; this list holds only one-to-one conversations.
                if (recent.getSessionType() != SessionTypeEnum.P2P) {
                    continue;
                }
                ContactInfo old = findContact(recent.getContactId());
                ContactInfo info = contactOf(recent);
                // An existing row passes its extras and selection to the new row. Only partners
                // not yet listed trigger a server fetch, so known partners keep their earlier
                // extras.
                if (old != null) {
                    copyExtras(old, info);
                    // The old row is removed and the new one appended; their position in contacts
                    // does not matter because refreshList sorts.
                    contacts.remove(old);
                } else {
                    newIds.add(recent.getContactId());
                }
                // This replaces the stored SDK object, so a later deletion uses the latest one.
                recentContacts.put(recent.getContactId(), recent);
                contacts.add(info);
            }
            refreshList();
            if (!newIds.isEmpty()) {
                loadIntimacy(newIds);
            }
        }
    };

    private void queryRecentContacts() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                // Any code other than 200, a null result or a missing view leaves the current list
                // untouched.
                if (code != 200 || result == null || getView() == null) {
                    return;
                }
                // Old rows are indexed by id before clearing, so extras and selection survive the
                // rebuild. Conversations missing from the new result are dropped from both
                // collections.
                Map<String, ContactInfo> old = new HashMap<>();
                for (ContactInfo info : contacts) {
                    old.put(info.getContactId(), info);
                }
                contacts.clear();
                recentContacts.clear();
                List<String> ids = new ArrayList<>();
                MsgService msgService = NIMClient.getService(MsgService.class);
                for (RecentContact recent : result) {
                    if (recent.getSessionType() != SessionTypeEnum.P2P) {
                        continue;
                    }
                    ContactInfo info = contactOf(recent);
                    if (old.containsKey(info.getContactId())) {
                        copyExtras(old.get(info.getContactId()), info);
                    }
                    // The pin state is copied from the SDK into StickTopCache because refreshList
                    // sorts by that cache.
                    StickTopCache.recordStickTop(recent.getContactId(), recent.getSessionType(),
                            msgService.isStickTopSession(recent.getContactId(), recent.getSessionType()));
                    recentContacts.put(recent.getContactId(), recent);
                    contacts.add(info);
                    ids.add(info.getContactId());
                }
                refreshList();
                // A full query refetches extras for every listed partner, not only new ones.
                if (!ids.isEmpty()) {
                    loadIntimacy(ids);
                }
            }
        });
    }

    /**
     * Online state, intimacy, avatar frame and accost marks of the given partners.
     */
    private void loadIntimacy(List<String> ids) {
        // The ids are sent as one comma-joined string, for example ["12", "34"] becomes "12,34".
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(ChatApi.class)
                .intimacyList(TextUtils.join(",", ids))
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<MessageIntimacyDto>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MessageIntimacyDto>> response) {
                        if (response.getData() == null || getView() == null) {
                            return;
                        }
                        for (MessageIntimacyDto dto : response.getData()) {
                            // Rows are matched by id when the response arrives. Partners no longer
                            // listed are skipped, and rows rebuilt in the meantime still get their
                            // values.
                            ContactInfo info = findContact(dto.user_id);
                            if (info == null) {
                                continue;
                            }
                            info.is_online = dto.is_online;
                            info.intimacy_val = dto.intimacy_val;
                            info.picture_frame = dto.picture_frame;
                            info.cmd_type = dto.cmd_type;
                            info.cmd = dto.cmd;
                            info.from_type = dto.from_type;
                            info.accostDesc = dto.accostDesc;
                        }
                        refreshList();
                    }
                }));
    }

    /**
     * 1022 deletes the selected conversations, 1023 leaves select mode.
     */
    private void onCommonEvent(CommonEvent event) {
        // Only rows that are selected and still present in recentContacts are deleted. The map
        // removal returns the SDK object that deleteRecentContact needs.
        if (event.type == 1022) {
            List<ContactInfo> removed = new ArrayList<>();
            for (ContactInfo info : contacts) {
                if (info.isSelected() && recentContacts.containsKey(info.getContactId())) {
                    NIMClient.getService(MsgService.class).deleteRecentContact(recentContacts.remove(info.getContactId()));
                    removed.add(info);
                }
            }
            // Rows are removed after the loop, because removing them from contacts inside the
            // for-each would throw ConcurrentModificationException.
            contacts.removeAll(removed);
            adapter.setSelectMode(false);
            refreshList();
        } else if (event.type == 1023) {
            // Every row is unselected; the list itself is not rebuilt here.
            for (ContactInfo info : contacts) {
                info.setSelected(false);
            }
            adapter.setSelectMode(false);
        }
    }

    /**
     * The chosen group gets the partner on the server; the groups page hears it through
     * ChatGroupEvent 1094 (as after a move there).
     */
    private void showSetGroupPop(ContactInfo item) {
        MessageSetGroupPopWindow pop = new MessageSetGroupPopWindow(getActivity(), item);
        // position is the group picked in the popup. The popup is dismissed only on success, so
        // after a failed request it stays open.
        pop.setGroupListener(position -> mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(PublicService.class)
                .addGroupMembers(new ChatGroupRequestBean(position, Long.parseLong(item.getContactId())))
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        toastTip(getString(R.string.add_successfully));
                        RxBus.getDefault().post(new ChatGroupEvent(1094, position, item.getContactId()));
                        pop.dismiss();
                    }
                })));
        pop.showPopupWindow();
    }

    /**
     * The row of a conversation. A last message that is a command (a call, a gift, ...) is
     * previewed by its label, as the other conversation lists show it.
     */
    private ContactInfo contactOf(RecentContact recent) {
        ContactInfo info = new ContactInfo(recent);
        // Only custom messages get a label; other kinds keep the preview text the SDK gives.
        if (recent.getMsgType() == MsgTypeEnum.custom) {
            IMMessage last = NIMClient.getService(MsgService.class).queryLastMessage(recent.getContactId(), SessionTypeEnum.P2P);
            String me = String.valueOf(ServiceLocator.of(UserProviderService.class).get().getUserId());
            // The label is built for the current user as the viewer with a throwaway TextView. A
            // missing last message or an empty label keeps the SDK text.
            String label = last == null ? null
                    : CommonUtil.getMessage(getContext(), last, me, last.getFromAccount(), new TextView(getContext()), null);
            if (!TextUtils.isEmpty(label)) {
                info.content = label;
            }
        }
        return info;
    }

    /**
     * A linear search by contact id, run once for each changed conversation and for each server
     * extra.
     */
    private ContactInfo findContact(String contactId) {
        for (ContactInfo info : contacts) {
            if (TextUtils.equals(info.getContactId(), contactId)) {
                return info;
            }
        }
        return null;
    }

    private static void copyExtras(ContactInfo from, ContactInfo to) {
        to.is_online = from.is_online;
        to.intimacy_val = from.intimacy_val;
        to.picture_frame = from.picture_frame;
        to.cmd_type = from.cmd_type;
        to.cmd = from.cmd;
        to.from_type = from.from_type;
        to.accostDesc = from.accostDesc;
        // Selection is copied too, so a rebuild does not clear select mode choices.
        to.setSelected(from.isSelected());
    }

    /**
     * Pinned first, then newest first; in close-friends mode only partners at or above the
     * intimacy threshold.
     */
    private void refreshList() {
        List<ContactInfo> shown = new ArrayList<>();
        for (ContactInfo info : contacts) {
            // A close friend needs positive intimacy at or above adapter.intimacyConditionNum.
            // With a threshold of 50, values 0 and 49 are hidden and 50 is shown; with a threshold
            // of 0, intimacy 0 is still hidden.
            if (listMode == 1 && (info.intimacy_val <= 0 || info.intimacy_val < adapter.intimacyConditionNum)) {
                continue;
            }
            shown.add(info);
        }
        // For example, a pinned row at time 100 comes before an unpinned row at 900, and two
        // unpinned rows at 900 and 100 keep that order.
        shown.sort((o1, o2) -> {
            boolean top1 = StickTopCache.isStickTop(o1);
            boolean top2 = StickTopCache.isStickTop(o2);
            if (top1 != top2) {
                return top1 ? -1 : 1;
            }
            return Long.compare(o2.getTime(), o1.getTime());
        });
        adapter.setList(shown);
        // The empty view and the list swap visibility, so exactly one of them is shown.
        emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
