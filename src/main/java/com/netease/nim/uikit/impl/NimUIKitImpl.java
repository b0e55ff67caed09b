package com.netease.nim.uikit.impl;

import android.content.Context;

import com.evsato.lib_common.utils.CommonUtil;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.common.ConfigInfo;

/**
 * The UIKit's shared settings: its options, the listener of taps in message rows, the listener that opens a link tapped in a tip text (a tip message
 * or a record title). Unless the app sets another, links open the way the app opens its links:
 * type 2 in the in-app web view, type 1 as an app link.
 */
public final class NimUIKitImpl {

    /** Told of a tapped link: type 1 an app link, type 2 a web page; url without its scheme. */
    public interface SessionTipListener {
        void onTipMessageClicked(Context context, int type, String url);
    }

    private static SessionTipListener sessionTipListener = (context, type, url) ->
            CommonUtil.performLink(context, new ConfigInfo.MineInfo((type == 2 ? "webview://" : "youyuan://") + url));

    private static final UIKitOptions options = new UIKitOptions();

    private static SessionEventListener sessionListener;

    private NimUIKitImpl() {
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    /** Told of taps in a chat's message rows; none unless the app sets one. */
    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionTipListener getSessionTipListener() {
        return sessionTipListener;
    }

    public static void setSessionTipListener(SessionTipListener listener) {
        sessionTipListener = listener;
    }
}
