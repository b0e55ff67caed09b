package com.evsato.lib_common.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares what a web page hands over (a link with its title and description, or an image link)
 * through the system share sheet. type is the target the page chose (friends or moments); the
 * share sheet lets the user pick the app.
 */
public class ShareHelper {
    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper get() {
        return INSTANCE;
    }

    public void ShareImgToWX(Activity activity, String url, int type) {
        send(activity, url);
    }

    public void openShare(Activity activity, String url, String title, String desc, int type) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{title, desc, url}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        send(activity, text.toString());
    }

    private void send(Activity activity, String text) {
        if (activity == null || TextUtils.isEmpty(text)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
