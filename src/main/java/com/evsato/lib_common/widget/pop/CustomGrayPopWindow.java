/*
 * Shows a bottom popup with a title, a body text, one confirm button and a close view, and reports
 * the user's choice through a SureCancelListener. The setters return the same instance, so calls
 * can be chained before the popup is shown. Body text wrapped in angle brackets is read as HTML.
 * Other text is turned into spans by ChatMsgUtil, whose links go to openLink, which starts
 * BaseWebViewActivity. Taps on both buttons land in onClick, which calls the listener before
 * dismissing, and the constructor turns off closing by an outside tap.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ChatMsgUtil;
import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.utils.ClickUtil;

public class CustomGrayPopWindow extends BaseBottomPop implements View.OnClickListener {
    private TextView title;
    private TextView content;
    private TextView sureButton;
    private View closeView;
    /**
     * Defaults to true; onClick reads it after a confirm tap and onDispatchKeyEvent returns it for
     * the back key.
     */
    private boolean dismissible = true;
    public SureCancelListener listener;
    private final int mode;

    public CustomGrayPopWindow(Context context) {
        this(context, 0);
    }

    public CustomGrayPopWindow(Context context, int mode) {
        super(context);
        this.mode = mode;
        initViews();
        setOutSideDismiss(false);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_custom_gray);
    }

    private void initViews() {
        title = findViewById(R.id.tvTitle);
        content = findViewById(R.id.tvContent);
        sureButton = findViewById(R.id.tvSure);
        closeView = findViewById(R.id.viewClose);
        // Both views share this one listener, and onClick tells them apart by view id.
        sureButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    /**
     * 打开href
     */
    private void openLink(String url) {
        // The check uses contains, not startsWith, and the substring then drops the first 11
        // characters and the last one: for a 20-character url the kept range is indexes 11 through
        // 18. Urls without the marker are ignored.
        if (url.contains("webview://")){
            BaseWebViewActivity.start(getContext(),"",url.substring(11,url.length()-1),0,0);
        }
    }

    public CustomGrayPopWindow setListener(SureCancelListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 隐藏关闭按钮
     */
    public CustomGrayPopWindow hideClose() {
        closeView.setVisibility(View.GONE);
        return this;
    }

    public CustomGrayPopWindow setContent(CharSequence content) {
        setContentWithGravity(content, Gravity.CENTER);
        return this;
    }

    public CustomGrayPopWindow setContentWithGravity(CharSequence content, int gravity) {
        // Null or empty content returns without touching the current text or gravity.
        if (!TextUtils.isEmpty(content)) {
            String htmlStr = content.toString().trim();
            // The bracket test runs on trimmed text, but the untrimmed string is what gets parsed,
            // so "  <b>Hi</b> " takes the HTML branch.
            if (htmlStr.startsWith("<") && htmlStr.endsWith(">")) {
                this.content.setText(Html.fromHtml(content.toString()));
            } else {
                SpannableStringBuilder spanableInfo = ChatMsgUtil.getTipContent(content.toString(), "", url -> openLink(url));
                this.content.setText(spanableInfo);
                // LinkMovementMethod lets the link spans from getTipContent react to taps, which
                // is how openLink is reached.
                this.content.setMovementMethod(LinkMovementMethod.getInstance());
            }
            this.content.setGravity(gravity);
        }
        return this;
    }

    @Override
    public boolean onDispatchKeyEvent(KeyEvent event) {
        // 消费按下的返回键事件
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // For the back key the result is dismissible instead of the base result. Other keys
            // fall through to super.onDispatchKeyEvent.
            return dismissible;
        }
        return super.onDispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        // When ClickUtil.canOperate() returns false, the tap is dropped before any listener call
        // or dismiss.
        if (!ClickUtil.canOperate()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tvSure) {
            if (null != listener) {
                listener.onSure();
            }
            // onSure runs first, and dismiss() follows only when dismissible is true. The close view
            // always calls dismiss() after onCancel.
            if (dismissible) {
                dismiss();
            }
        } else if (id == R.id.viewClose) {
            if (null != listener) {
                listener.onCancel();
            }
            dismiss();
        }
    }

    /** Only the confirmation is listened to; closing just dismisses. */
    public CustomGrayPopWindow setOnSureListener(OnSureListener sureListener) {
        // This replaces any listener set before, including one from setListener. sureListener is
        // called without a null check, so it must be non-null.
        this.listener = new SureCancelListener() {
            @Override
            public void onSure() {
                sureListener.onSure();
            }

            @Override
            public void onCancel() {
            }
        };
        return this;
    }

    public interface OnSureListener {
        void onSure();
    }

    public interface SureCancelListener {
        void onSure();

        void onCancel();
    }

    public CustomGrayPopWindow setSureText(String sure) {
        sureButton.setText(sure);
        return this;
    }

    public CustomGrayPopWindow setTitleText(String titleText) {
        title.setText(titleText);
        return this;
    }
}
