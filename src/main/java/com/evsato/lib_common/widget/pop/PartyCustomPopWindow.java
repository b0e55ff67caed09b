/*
 * Bottom confirm dialog with a title, text content and either two button rows or a single button,
 * which reports taps to a SureCancelListener. The constructor stores mode and then wires the
 * views, so mode decides which button row shows before any setter runs. setContent treats trimmed
 * text wrapped in angle brackets as HTML; other text becomes tip text whose links open through
 * openLinkUrl. The setters return this for chaining.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.netease.nim.uikit.common.ChatMsgUtil;
import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.utils.ClickUtil;

public class PartyCustomPopWindow extends BaseBottomPop implements View.OnClickListener {

    private FrameLayout titleLayout;
    private TextView titleView, contentView;
    private LinearLayout bottomLayout0, bottomLayout1;
    private TextView sureView, sureAltView, cancelView, cancelAltView, singleView;
    private View divider;
    /**
     * 0 keeps the layout's default buttons; 1 hides ll_bot_1 and shows ll_bot_0 and the view with
     * id view.
     */
    private final int mode;
    /**
     * Never reassigned, so it stays true for the popup's whole life.
     */
    private boolean autoDismiss = true;

    public SureCancelListener listener;

    public PartyCustomPopWindow(Context context) {
        this(context, 0);
    }

    /**
     * Runs from the constructor after mode is set, and needs the content view to exist for
     * findViewById.
     */
    private void init() {
        titleLayout = (FrameLayout) findViewById(R.id.fl_title);
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        bottomLayout0 = (LinearLayout) findViewById(R.id.ll_bot_0);
        bottomLayout1 = (LinearLayout) findViewById(R.id.ll_bot_1);
        sureView = (TextView) findViewById(R.id.tv_sure);
        sureAltView = (TextView) findViewById(R.id.tv_sure1);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        cancelAltView = (TextView) findViewById(R.id.tv_cancel1);
        singleView = (TextView) findViewById(R.id.tv_single);

        divider = findViewById(R.id.view1);

        // The single button starts hidden and appears only through setSingleButton.
        singleView.setVisibility(View.GONE);
        sureView.setOnClickListener(this);
        sureAltView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        cancelAltView.setOnClickListener(this);
        singleView.setOnClickListener(this);

        if (mode == 1) {
            bottomLayout1.setVisibility(View.GONE);
            findViewById(R.id.view).setVisibility(View.VISIBLE);
            bottomLayout0.setVisibility(View.VISIBLE);
        }
    }

    public PartyCustomPopWindow(Context context, int mode) {
        super(context);
        this.mode = mode;
        init();
        setOutSideTouchable(false);
    }


    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_custom_party);
    }

    private void openLinkUrl(String jumpUrl) {
        if (jumpUrl.contains("webview://")) {
            // strip the link prefix and the trailing character
            jumpUrl = jumpUrl.substring(11, jumpUrl.length() - 1 );
            BaseWebViewActivity.start(getContext(), "", jumpUrl, 0, 0);
        }
    }


    public PartyCustomPopWindow setContent(CharSequence content, int gravity) {
        // Null or empty content leaves the text and gravity as they were.
        if (!TextUtils.isEmpty(content)) {
            String text = content.toString().trim();
            // "<b>Hi</b>" goes to Html.fromHtml, while "Hi <b>" does not. Only the first and last
            // characters of the trimmed text are checked, and the untrimmed string is what gets
            // parsed.
            if (text.startsWith("<") && text.endsWith(">")) {
                contentView.setText(Html.fromHtml(content.toString()));
            } else {
                contentView.setText(ChatMsgUtil.getTipContent(content.toString(), "", link -> openLinkUrl(link)));
                // Without LinkMovementMethod the link spans would not react to taps.
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            contentView.setGravity(gravity);
        }
        return this;
    }

    public PartyCustomPopWindow setContentCentered(CharSequence content) {
        setContent(content, Gravity.CENTER);
        return this;
    }

    public PartyCustomPopWindow setSingleButton(String btnText, @ColorInt int colorId) {
        // Only ll_bot_1 is hidden, so in mode 1 ll_bot_0 stays visible as well.
        bottomLayout1.setVisibility(View.GONE);
        singleView.setVisibility(View.VISIBLE);
        singleView.setText(btnText);
        singleView.setTextColor(colorId);
        return this;
    }

    public PartyCustomPopWindow setListener(SureCancelListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onDispatchKeyEvent(KeyEvent keyCode) {
        if (keyCode.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Returning true reports the back key as handled here.
            return autoDismiss;
        }
        return super.onDispatchKeyEvent(keyCode);
    }

    @Override
    public void onClick(View v) {
        // Taps rejected by ClickUtil.canOperate() reach neither the listener nor dismiss().
        if (!ClickUtil.canOperate()) {
            return;
        }
        int viewId = v.getId();
        // Sure calls dismiss() only when autoDismiss is set. Cancel and the single button always call
        // dismiss(). The single button reports onSure.
        if (viewId == R.id.tv_sure || viewId == R.id.tv_sure1) {
                if (listener != null) {
                    listener.onSure();
                }
                if (autoDismiss) {
                    dismiss();
                }
        } else if (viewId == R.id.tv_cancel || viewId == R.id.tv_cancel1) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
        } else if (viewId == R.id.tv_single) {
                if (listener != null) {
                    listener.onSure();
                }
                dismiss();
        }
    }

    public interface SureCancelListener {
        void onSure();

        void onCancel();
    }

}
