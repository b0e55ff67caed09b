/*
 * Builds and shows a centred popup over the current activity, with a title, one line for each
 * key=value parameter and an OK button that dismisses it. The constructor builds the layout, sets
 * the gravity and shows the popup, so creating the object is all a caller does.
 */
package com.evsato.lib_common.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.base.AppManager;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.evsato.lib_common.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Withdraw notice opened by a "withdraw_pop?key=value&..." link: shows the link's values under the
 * withdraw title over the current screen, closed by its button.
 */
public class WithdrawPop extends BasePopupWindow {

    public WithdrawPop(String[] params) {
        // The popup attaches to the activity AppManager reports as current, so one must be in
        // front when this runs.
        super(AppManager.getAppManager().currentActivity());
        Activity activity = getContext();
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        // Converts 20 dp to pixels, so at density 3 each side gets 60 px.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(activity);
        title.setText(R.string.withdraw_txt);
        title.setTextSize(17);
        layout.addView(title);
        for (String param : params) {
            // Only the text after the first '=' is shown and the key is dropped, so "amount=10"
            // adds the line "10". An entry without '=' adds no line.
            int eq = param.indexOf('=');
            if (eq < 0) {
                continue;
            }
            TextView line = new TextView(activity);
            // The value passes through ChatMsgUtil.URLDecoderString before it is shown.
            line.setText(ChatMsgUtil.URLDecoderString(param.substring(eq + 1)));
            layout.addView(line);
        }
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> dismiss());
        layout.addView(ok);
        setContentView(layout);
        setPopupGravity(Gravity.CENTER);
        // Shows the popup as soon as it is built.
        showPopupWindow();
    }
}
