package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ChatMsgUtil;
import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.utils.ClickUtil;

public class PermissionPopWindow extends BaseTopPop implements View.OnClickListener {
    /**
     * Set once by the constructor; the one-argument constructor passes 0.
     */
    private final int mode;


    /**
     * Starts true and is the value returned for the back key and the gate for the sure buttons.
     */
    private boolean dismissable = true;

    private FrameLayout titleLayout;
    private TextView titleView;
    private TextView tv_content;


    public PermissionPopWindow(Context context) {
        this(context, 0);
    }

    public PermissionPopWindow(Context context, int mode) {
        super(context);
        this.mode = mode;
        // Looked up right after super(context), so titleView and tv_content are ready before any
        // setter can run.
        initViews();
        setOutSideDismiss(false);
    }

    private void initViews() {
        titleLayout = (FrameLayout) findViewById(R.id.fl_title);
        titleView = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_permission);
    }


    private void openWebViewLink(String link) {
        if (link.contains("webview://")) {
            String substring = link.substring(11, link.length() - 1);
            BaseWebViewActivity.start(getContext(), "", substring, 0, 0);
        }
    }

    /**
     * Returns this so calls can be chained, e.g. setTitle(...).setContent(...).
     */
    public PermissionPopWindow setTitle(String title) {
        titleView.setText(title);
        return this;
    }


    /**
     * A null or empty msg leaves the text and gravity untouched. The HTML test uses the trimmed
     * text, but the untrimmed msg is what gets parsed.
     */
    public PermissionPopWindow setContent(CharSequence msg, int gravity) {
        if (!TextUtils.isEmpty(msg)) {
            String trim_str = msg.toString().trim();
            if (trim_str.startsWith("<") && trim_str.endsWith(">")) {
                tv_content.setText(Html.fromHtml(msg.toString()));
            } else {
                SpannableStringBuilder builder = ChatMsgUtil.getTipContent(msg.toString(), "", url -> openWebViewLink(url));
                tv_content.setText(builder);

                // Clickable spans from getTipContent only receive taps once a LinkMovementMethod
                // is set; the HTML branch does not set it.
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            }
            tv_content.setGravity(gravity);
        }
        return this;
    }

    @Override
    public boolean onDispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The back key's result is the dismissable flag and is not handed to the base class;
            // other keys go to super.
            return dismissable;
        } else {
            return super.onDispatchKeyEvent(event);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped whenever ClickUtil.canOperate() returns false.
        if (!ClickUtil.canOperate()) {
            return;
        }
        int id = view.getId();
        // The sure buttons respect dismissable. Cancel and single call dismiss() unconditionally.
        if (id == R.id.tv_sure || id == R.id.tv_sure1) {
            if (dismissable)
                dismiss();
        } else if (id == R.id.tv_cancel || id == R.id.tv_cancel1) {
            dismiss();
        } else if (id == R.id.tv_single) {
            dismiss();
        }
    }

}
