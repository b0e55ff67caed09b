package com.evsato.lib_common.nim;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.extension.CustomAttachParser;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

/**
 * Sets up the app's IM sessions: the parser of the app's custom attachments and the
 * customizations the chat screens open with.
 */
public class SessionHelper {

    public static void init() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        NimUIKit.setCommonP2PSessionCustomization(new SessionCustomization());
        NimUIKit.setCommonTeamSessionCustomization(new SessionCustomization());
    }
}
