/*
 * Runs the chat screen for one session. onActivityCreated reads the session id and type from the
 * arguments, wires the header buttons, and builds an InputPanel over the text field and a
 * MessageListPanel over the RecyclerView. refreshChat fills the list from local history. After
 * that, three observers keep it current: new messages, status changes, and clears made elsewhere.
 * registerObservers(true) adds them and onDestroy removes them together. Sending goes from
 * InputPanel.send through sendMessage, which lists the message before the SDK sends it, so later
 * status events find the row by uuid. The background comes from a per-user JSON map in MMKV and is
 * redrawn on each BgSetEvent.
 */
package com.evsato.chat.uikit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.chat.R;
import com.evsato.chat.model.event.BgSetEvent;
import com.evsato.chat.widget.pop.ChatMessagePopWindow;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.IntimacyDto;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.widget.pop.GiftPopWindow;
import com.evsato.lib_common.widget.pop.VideoCallPopWindow;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import api.ChatApi;
import app.presenter.CallPresenter;
import bus.RxBus;
import io.reactivex.disposables.CompositeDisposable;
import keyboard.KeyboardUtils2;
import locator.ServiceLocator;

/**
 * The chat of one session (P2P or team): the messages from the local history and those arriving,
 * an input that sends text; a one-to-one chat also offers the intimacy with the partner (its
 * levels in ChatMessagePopWindow), a gift, a call and the background chosen for it in its settings.
 * Arguments: "account" (session id), "type" (SessionTypeEnum), and for
 * the dialog form "dialog_activity_height" (pixels, 0 = full screen).
 */
public class MessageFragment extends Fragment implements View.OnClickListener, ModuleProxy {

    /** Messages read from the history when the chat opens or is refreshed. */
    private static final int HISTORY_LIMIT = 100;

    /** Gets the results of screens the chat started. */
    public interface ResultHandler {
        /**
         * Gets the same three values as the fragment's own onActivityResult, which forwards them
         * only while a handler is set.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Read from the "account" argument. It is the session id for queries, sends and the observers'
     * filter, and it is parsed as a long for the intimacy and call requests.
     */
    protected String sessionId;
    /**
     * Falls back to P2P when the "type" argument is absent or not a SessionTypeEnum. It decides
     * which header actions are shown.
     */
    protected SessionTypeEnum sessionType;
    /**
     * Null unless someone sets it; while null, results reaching onActivityResult go no further.
     */
    protected ResultHandler resultHandler;
    protected InputPanel inputPanel;
    /**
     * Both panels are created in onActivityCreated. Before that messageListPanel is null, which
     * refreshChat, onDestroy and the clear observer each check.
     */
    protected MessageListPanel messageListPanel;

    /**
     * Id of the activity view that holds this fragment. It must be set before onActivityCreated,
     * because the dialog height is applied by looking the container up with this id.
     */
    private int containerId;
    private View rootView;
    private ImageView chatBackground;
    /**
     * Created on the first call choice and reused for later ones.
     */
    private CallPresenter callPresenter;
    /**
     * Collects the BgSetEvent subscription and each intimacy request; disposing it in onDestroy
     * cancels them with the fragment.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing arguments become an empty bundle, so sessionId is null and the type falls back
        // to P2P.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        sessionId = args.getString("account");
        sessionType = args.getSerializable("type") instanceof SessionTypeEnum
                ? (SessionTypeEnum) args.getSerializable("type") : SessionTypeEnum.P2P;
        // Example: a value of 600 sets the container's layout height to 600 px and requests a new
        // layout. A value of 0 or below leaves the container as laid out.
        int dialogHeight = args.getInt("dialog_activity_height", 0);
        if (dialogHeight > 0 && getActivity() != null) {
            View container = getActivity().findViewById(containerId);
            if (container != null) {
                container.getLayoutParams().height = dialogHeight;
                container.requestLayout();
            }
        }

        TextView title = rootView.findViewById(R.id.tv_title);
        title.setText(UserInfoHelper.getUserTitleName(sessionId, sessionType));
        rootView.findViewById(R.id.iv_left).setOnClickListener(this);
        rootView.findViewById(R.id.tv_send).setOnClickListener(this);
        // The chat settings (pin, clear, block) are those of a one-to-one chat.
        View settings = rootView.findViewById(R.id.iv_right);
        settings.setVisibility(sessionType == SessionTypeEnum.P2P ? View.VISIBLE : View.GONE);
        settings.setOnClickListener(this);
        View intimacy = rootView.findViewById(R.id.tv_intimacy_title);
        intimacy.setVisibility(sessionType == SessionTypeEnum.P2P ? View.VISIBLE : View.GONE);
        intimacy.setOnClickListener(this);
        // Gift and call share the P2P-only visibility rule and use the fragment as their click
        // listener.
        for (int id : new int[]{R.id.iv_gift, R.id.iv_call}) {
            View action = rootView.findViewById(id);
            action.setVisibility(sessionType == SessionTypeEnum.P2P ? View.VISIBLE : View.GONE);
            action.setOnClickListener(this);
        }
        chatBackground = rootView.findViewById(R.id.iv_bg);
        // Drawn once now, then again each time a BgSetEvent arrives on the bus, until the
        // subscription is disposed.
        showBackground();
        disposables.add(RxBus.getDefault().toObservable(BgSetEvent.class).subscribe(event -> showBackground()));
        inputPanel = new InputPanel(rootView.findViewById(R.id.et_content));
        messageListPanel = new MessageListPanel(rootView.findViewById(R.id.rv_message));

        // Registration comes after both panels exist because every observer writes into
        // messageListPanel.
        registerObservers(true);
        refreshChat();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Messages of the open chat are read: none of them counts as unread.
        MsgService msgService = NIMClient.getService(MsgService.class);
        // The SDK is told which session is on screen before its unread count is zeroed.
        msgService.setChattingAccount(sessionId, sessionType);
        msgService.clearUnreadCount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the on-screen session while paused, so this chat is no longer reported to the SDK
        // as open.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        // Observers are registered only after messageListPanel is created, so the same null check
        // decides whether there is anything to unregister.
        if (messageListPanel != null) {
            registerObservers(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultHandler != null) {
            resultHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. The back arrow hides the keyboard before finishing the
        // activity.
        if (v.getId() == R.id.tv_send) {
            inputPanel.send();
        } else if (v.getId() == R.id.iv_right) {
            Intent intent = new Intent();
            // The settings screen is named by a class string and gets the session id and type as
            // extras.
            intent.setClassName(requireContext(), "com.evsato.chat.mvp.ui.activity.ChatSettingActivity");
            intent.putExtra("sessionId", sessionId);
            intent.putExtra("sessionType", sessionType);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_intimacy_title) {
            showIntimacy();
        } else if (v.getId() == R.id.iv_gift) {
            new GiftPopWindow(requireActivity(), sessionId).showPopupWindow();
        } else if (v.getId() == R.id.iv_call) {
            chooseCall();
        } else if (v.getId() == R.id.iv_left) {
            onExitChat();
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /** Reads the intimacy with the partner (info/intimacy) and shows its levels in a popup. */
    private void showIntimacy() {
        // The session id is parsed as a long for the request; this action is only shown for P2P
        // sessions.
        disposables.add(RetrofitManager.getInstance().createUserApi(ChatApi.class).intimacyInfo(Long.parseLong(sessionId))
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<IntimacyDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<IntimacyDto> response) {
                        // The response can arrive after the fragment has left its activity; in
                        // that case nothing is shown.
                        if (getActivity() == null) {
                            return;
                        }
                        ChatMessagePopWindow popWindow = new ChatMessagePopWindow(getActivity());
                        popWindow.bindIntimacy(response.getData());
                        popWindow.showPopupWindow();
                    }
                }));
    }

    /**
     * Asks the server which calls the partner takes (before_call_check) and offers them in the call
     * popup; the chosen one is started by the CallPresenter.
     */
    private void chooseCall() {
        MineService mineService = ServiceLocator.of(MineService.class).get();
        // The same value 3 goes to this request and to the VideoCallPopWindow below.
        mineService.getCallCheck(Long.parseLong(sessionId), 3, 0, new ResponseObserver<BaseResponse<CallCheckDto>>() {
            @Override
            public void onSuccess(BaseResponse<CallCheckDto> response) {
                if (getActivity() == null) {
                    return;
                }
                if (callPresenter == null) {
                    callPresenter = new CallPresenter();
                }
                VideoCallPopWindow popWindow = new VideoCallPopWindow(getActivity(), 3, sessionId);
                popWindow.setCallData(response.getData());
                // getActivity() is read when the user picks a call type, not when the popup opens.
                popWindow.setCallback(callType -> callPresenter.startCall(getActivity(), sessionId, callType));
                popWindow.showPopupWindow();
            }
        });
    }

    /** The background chosen for this chat (BgSettingActivity keeps it per user and chat), behind the messages. */
    private void showBackground() {
        // One JSON object per user, keyed by session id. Example: for user 42 the key is
        // "sp_chat_bg_42", and with {"7":"bg.png"} stored, the chat with session 7 loads bg.png.
        String backgrounds = MMKVUtils.getInstance().decodeString("sp_chat_bg_" + myUserId());
        String bg = TextUtils.isEmpty(backgrounds) ? null : JSON.parseObject(backgrounds).getString(sessionId);
        // No stored map, no entry for this session, or an empty entry hides the view, so a removed
        // background disappears on the next event.
        chatBackground.setVisibility(TextUtils.isEmpty(bg) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(bg)) {
            GlideUtils.loadRouteImage(requireContext(), chatBackground, bg);
        }
    }

    private static String myUserId() {
        // Looks up the UserProviderService on every call and turns its user id into the string
        // used in the MMKV key and for message previews.
        return String.valueOf(ServiceLocator.of(UserProviderService.class).get().getUserId());
    }

    /** Leaving the chat: the keyboard goes away. */
    public void onExitChat() {
        if (getActivity() != null) {
            KeyboardUtils2.hideKeyboard(getActivity());
        }
    }

    /** Sends a message of this session and shows it in the list with its status. */
    @Override
    public boolean sendMessage(IMMessage message) {
        // Listing the message before the send lets its later status events find it by uuid and
        // redraw its row.
        messageListPanel.onMsgSend(message);
        // ChatMsgUtil sets the remote push fields first; false is the SDK's resend flag, marking a
        // first send.
        NIMClient.getService(MsgService.class).sendMessage(ChatMsgUtil.setIMMessageRemotePush(message), false);
        // Always true, so InputPanel clears the field after every send.
        return true;
    }

    /** A member picked to mention: "@account " goes into the input. */
    public void onUserSelected(String account) {
        // Example: account "a1" appends "@a1 " at the end of the current text and focuses the
        // field.
        inputPanel.append("@" + account + " ");
    }

    /** Reads the session's history again. */
    public void refreshChat() {
        if (messageListPanel == null) {
            return;
        }
        // An empty message with time 0 is the query anchor. HISTORY_LIMIT caps the result at 100,
        // and the last argument asks for ascending order, which keeps the list oldest first.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // A null result leaves the current rows untouched. The panel is checked
                        // again because this callback runs later.
                        if (result != null && messageListPanel != null) {
                            messageListPanel.setMessages(result);
                        }
                    }
                });
    }

    /** A command (custom message) that arrived in this chat; subclasses act on it. */
    protected void handleChatMsg(ChatMsg event) {
    }

    private boolean isMyMessage(IMMessage message) {
        // The observers receive messages from every session; only those matching both this type
        // and this id pass.
        return message.getSessionType() == sessionType && TextUtils.equals(message.getSessionId(), sessionId);
    }

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        // The same flag adds or removes all three observers. Removal needs the very instances that
        // were added, which is why they are final fields.
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeMsgStatus(messageStatusObserver, register);
        MessageListPanelHelper.getInstance().registerObserver(clearMessagesObserver, register);
    }

    /** The history was cleared from the chat settings: the list empties. */
    private final MessageListPanelHelper.LocalMessageObserver clearMessagesObserver = account -> {
        // Only the account is compared with sessionId; on a match the list is replaced with an
        // empty one.
        if (TextUtils.equals(account, sessionId) && messageListPanel != null) {
            messageListPanel.setMessages(new java.util.ArrayList<>());
        }
    };

    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Each message of this session is listed unless its uuid is already there. Custom
            // messages are also parsed, and a non-null ChatMsg goes to handleChatMsg.
            for (IMMessage message : messages) {
                if (!isMyMessage(message)) {
                    continue;
                }
                messageListPanel.onIncomingMessage(message);
                if (message.getMsgType() == MsgTypeEnum.custom) {
                    ChatMsg chatMsg = ChatMsgUtil.parseMessage(message);
                    if (chatMsg != null) {
                        handleChatMsg(chatMsg);
                    }
                }
            }
        }
    };

    private final Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isMyMessage(message)) {
                // Rows not found by uuid are left alone by onMessageStatusChange.
                messageListPanel.onMessageStatusChange(message);
            }
        }
    };

    /** The text input and its send button. */
    protected class InputPanel {
        private final EditText editText;

        InputPanel(EditText editText) {
            this.editText = editText;
        }

        void send() {
            // Leading and trailing spaces are cut, so blank or space-only input sends nothing and
            // the field keeps its text.
            String text = editText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, text);
            // The field is cleared only when sendMessage reports true.
            if (sendMessage(message)) {
                editText.setText("");
            }
        }

        void append(String text) {
            editText.append(text);
            editText.requestFocus();
        }

        /** The text input starts no screens, so it has no results to take. */
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }
    }

    /** The list of the session's messages, oldest first. */
    protected class MessageListPanel {
        private final RecyclerView recyclerView;
        /**
         * The adapter's data list is the single store of rows that indexOf searches.
         */
        private final MessageAdapter adapter = new MessageAdapter();

        MessageListPanel(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            // Default vertical orientation, top to bottom, which matches the oldest-first order.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(adapter);
        }

        void setMessages(List<IMMessage> messages) {
            // Replaces every row, then jumps to the newest.
            adapter.setList(messages);
            scrollToBottom();
        }

        void onMsgSend(IMMessage message) {
            // Appended without a uuid check, unlike onIncomingMessage.
            adapter.addData(message);
            scrollToBottom();
        }

        void onIncomingMessage(IMMessage message) {
            // Skips a message whose uuid is already listed, such as one already added by
            // onMsgSend.
            if (indexOf(message) < 0) {
                adapter.addData(message);
                scrollToBottom();
            }
        }

        void onMessageStatusChange(IMMessage message) {
            int index = indexOf(message);
            if (index >= 0) {
                // Replaces the row in place with the updated message so its status is redrawn.
                adapter.setData(index, message);
            }
        }

        /** The list starts no screens, so it has no results to take. */
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }

        /**
         * A linear scan by uuid, one pass over the rows per call; -1 means not listed.
         */
        private int indexOf(IMMessage message) {
            List<IMMessage> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(data.get(i).getUuid(), message.getUuid())) {
                    return i;
                }
            }
            return -1;
        }

        private void scrollToBottom() {
            // Example: with 5 rows it scrolls to position 4. An empty list is skipped, since -1 is
            // not a valid position.
            if (adapter.getItemCount() > 0) {
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    /** One row a message: its time, its text (or a command's preview) and, for sent ones, its status. */
    private class MessageAdapter extends BaseQuickAdapter<IMMessage, BaseViewHolder> {
        /**
         * 24-hour hours and minutes only, so the date is not shown.
         */
        private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        MessageAdapter() {
            // Every row, whatever the message type, uses this one layout.
            super(R.layout.nim_message_item_text);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, IMMessage message) {
            // Outgoing rows align to the end and incoming ones to the start; the cast assumes the
            // item root is a LinearLayout.
            boolean out = message.getDirect() == MsgDirectionEnum.Out;
            ((LinearLayout) holder.itemView).setGravity(out ? Gravity.END : Gravity.START);
            holder.setText(R.id.tv_time, timeFormat.format(new Date(message.getTime())));
            TextView content = holder.getView(R.id.tv_content);
            // Text and tip messages show their content; any other type gets its text from
            // CommonUtil.getMessage.
            if (message.getMsgType() == MsgTypeEnum.text || message.getMsgType() == MsgTypeEnum.tip) {
                content.setText(message.getContent());
            } else {
                content.setText(CommonUtil.getMessage(getContext(), message, myUserId(), message.getFromAccount(), content, null));
            }
            TextView status = holder.getView(R.id.tv_msg_status);
            // Only outgoing messages show a status, and only while sending or after failing. Every
            // other case hides it, which matters because rows are reused.
            if (out && message.getStatus() == MsgStatusEnum.sending) {
                status.setVisibility(View.VISIBLE);
                status.setText(R.string.chat_screens_sending);
            } else if (out && message.getStatus() == MsgStatusEnum.fail) {
                status.setVisibility(View.VISIBLE);
                status.setText(R.string.chat_screens_failed);
            } else {
                status.setVisibility(View.GONE);
            }
        }
    }
}
