package com.evsato.main.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.base.AppManager;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.evsato.lib_common.entity.MessageInfo;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.evsato.lib_common.widget.pop.BaseCenterPop;
import com.evsato.main.R;

import java.util.ArrayList;
import java.util.List;

public class RetainPopWindow extends BaseCenterPop implements View.OnClickListener {

    /**
     * 通用服务
     */
    private final UserProviderService userProviderService;

    private MessageInfo messageInfo;

    private final TextView tipView;
    private final TextView nameView;
    private final HeadImageView avatarView;

    private TextView messageNumView;

    public RetainPopWindow(Context context) {
        super(context);
        userProviderService = ARouterUtils.getService(UserProviderService.class);
        tipView = (TextView) findViewById(R.id.tv_tip);
        nameView = (TextView) findViewById(R.id.tv_name);
        avatarView = (HeadImageView) findViewById(R.id.iv_people);

        messageNumView = (TextView) findViewById(R.id.tv_message_num);

        // Both buttons route to onClick below.
        findViewById(R.id.tv_leave).setOnClickListener(this);
        findViewById(R.id.tv_look).setOnClickListener(this);
    }

    public void bindMessage(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
        nameView.setText(UserInfoHelper.getUserTitleName(messageInfo.getContactId(), SessionTypeEnum.P2P));
        // A title name equal to the raw contact id is treated as unresolved, so user info is
        // fetched for the sender's account and the name is replaced when it arrives.
        if (TextUtils.equals(UserInfoHelper.getUserTitleName(messageInfo.getContactId(), SessionTypeEnum.P2P),
                messageInfo.getContactId())) {
            List<String> list = new ArrayList<>();
            list.add(messageInfo.getFromAccount());
            NIMClient.getService(UserService.class).fetchUserInfo(list)
                    .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                        @Override
                        public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                            // A null or empty result, or a failed request, leaves the contact id
                            // as the name.
                            if (result != null && result.size() > 0) {
                                nameView.setText(result.get(0).getName());
                            }
                        }
                    });
        }
        avatarView.loadBuddyAvatar(String.valueOf(messageInfo.getContactId()));
        // Users whose info is missing, or who are not isBoy, get receive_message_tips1.
        if (userProviderService.getUserInfo() != null && userProviderService.getUserInfo().isBoy()) {
            tipView.setText(getContext().getString(R.string.receive_message_tips2));
        } else {
            tipView.setText(getContext().getString(R.string.receive_message_tips1));
        }
        // The unread count is shown as a plain number.
        messageNumView.setText(String.valueOf(messageInfo.getUnreadCount()));
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_retain);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_leave) {
            dismiss();
            AppManager.getAppManager().finishAllActivity();
        } else if (vId == R.id.tv_look) {
            dismiss();
            // Null when bindMessage was never called; the popup then only runs dismiss() and opens no
            // chat.
            if (messageInfo != null) {
                ARouterUtils.toChatP2PActivity(messageInfo.getContactId(), NimUIKit.getCommonP2PSessionCustomization(), null);
            }
        }
    }
}
