/*
 * Shows a centered confirm dialog with a title, a body text and either a button bar or a single
 * button, and reports taps through a SureCancelListener. The mode given to the constructor is
 * fixed for the instance: initViews uses it to choose the visible bar, and each text and color
 * setter uses it to pick which of the paired views to change. The setters return the same instance
 * for chaining before showWindow is called. Body text follows the HTML-or-tip-span rule, with
 * links routed to openLink. Button taps go through onClick, which calls the listener first and
 * then dismisses.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.Utils;

public class CustomPopWindow extends BaseCenterPop implements View.OnClickListener {
    private FrameLayout titleContainer;
    private TextView titleView;
    private TextView contentView;

    private TextView sureButtonAlt;
    private TextView cancelButtonAlt;
    private TextView cancelButton;
    private TextView sureButton;
    private LinearLayout bottomBarAlt;
    private LinearLayout bottomBar;
    private TextView singleButton;
    private View divider;
    private boolean dismissible = true;
    public SureCancelListener listener;
    /**
     * initViews acts only on exactly 1, while the setters only tell 0 from any other value, so a
     * mode of 2 keeps the default bar but takes the non-zero branch in the setters.
     */
    private final int mode;

    public CustomPopWindow(Context context) {
        this(context, 0);
    }

    public CustomPopWindow(Context context, int mode) {
        super(context);
        // mode is assigned before initViews because initViews reads it to choose the visible
        // button bar.
        this.mode = mode;
        initViews();
        // Outside taps are off by default; setCancelable can turn them back on together with
        // back-press handling.
        setOutSideDismiss(false);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_custom);
    }

    private void initViews() {
        titleContainer = findViewById(R.id.fl_title);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        bottomBarAlt = findViewById(R.id.ll_bot_0);
        bottomBar = findViewById(R.id.ll_bot_1);
        sureButton = findViewById(R.id.tv_sure);
        sureButtonAlt = findViewById(R.id.tv_sure1);
        cancelButtonAlt = findViewById(R.id.tv_cancel);
        cancelButton = findViewById(R.id.tv_cancel1);
        singleButton = findViewById(R.id.tv_single);
        divider = findViewById(R.id.view1);
        // The single button starts hidden and only appears through showSingleButtonWithColor.
        singleButton.setVisibility(View.GONE);
        sureButton.setOnClickListener(this);
        sureButtonAlt.setOnClickListener(this);
        cancelButtonAlt.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        singleButton.setOnClickListener(this);
        // In mode 1, ll_bot_1 is hidden and ll_bot_0 plus the extra separator view are shown;
        // other modes keep the layout's own visibility.
        if (mode == 1) {
            bottomBar.setVisibility(View.GONE);
            findViewById(R.id.view).setVisibility(View.VISIBLE);
            bottomBarAlt.setVisibility(View.VISIBLE);
        }
    }

    public CustomPopWindow setListener(SureCancelListener listener) {
        this.listener = listener;
        return this;
    }

    public CustomPopWindow setContent(CharSequence content) {
        setContentWithGravity(content, Gravity.CENTER);
        return this;
    }

    /**
     * 打开href
     */
    private void openLink(String url) {
        if (url.contains("webview://")) {
            // The substring drops the first 10 characters and the last one: for a 25-character url
            // the kept range is indexes 10 through 23.
            BaseWebViewActivity.start(getContext(), "", url.substring(10, url.length() - 1), 0, 0);
        }
    }

    public CustomPopWindow setContentWithGravity(CharSequence content, int gravity) {
        // Null or empty content is ignored, so the previous text and gravity stay.
        if (!TextUtils.isEmpty(content)) {
            String htmlStr = content.toString().trim();
            // The bracket test runs on trimmed text, but Html.fromHtml receives the untrimmed
            // string, and this branch sets no movement method.
            if (htmlStr.startsWith("<") && htmlStr.endsWith(">")) {
                contentView.setText(Html.fromHtml(content.toString()));
            } else {
                SpannableStringBuilder spanableInfo = ChatMsgUtil.getTipContent(content.toString(), "", url -> openLink(url));
                contentView.setText(spanableInfo);
                // The tip spans' click handlers fire only with this movement method, and that is
                // how openLink gets called.
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            contentView.setGravity(gravity);
        }
        return this;
    }

    public CustomPopWindow setPlainContent(CharSequence content) {
        // The text is shown as given, with no HTML or span parsing and no gravity change.
        contentView.setText(content);
        return this;
    }

    /**
     * false keeps the window open after a sure button and also changes the back key result in onDispatchKeyEvent.
     * The cancel buttons and the single button still call dismiss().
     */
    public CustomPopWindow setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    /** false: neither the back key nor a tap outside closes the window; the user has to pick a button. */
    public CustomPopWindow setCancelable(boolean cancelable) {
        setOutSideDismiss(cancelable);
        setBackPressEnable(cancelable);
        return this;
    }

    public void showWindow() {
        showPopupWindow();
    }

    public void dismissWindow() {
        dismiss();
    }

    public CustomPopWindow setTitle(String title) {
        this.titleView.setText(title);
        return this;
    }

    @Override
    public boolean onDispatchKeyEvent(KeyEvent event) {
        // 消费按下的返回键事件
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // When not dismissible the back key is consumed here. Otherwise it and other keys
            // fall through to super.onDispatchKeyEvent.
            if (!dismissible) {
                return true;
            }
        }
        return super.onDispatchKeyEvent(event);
    }

    public CustomPopWindow showSingleButton(String text) {
        // The primary color is resolved here through Utils.getColor, so showSingleButtonWithColor
        // receives a ready color value, not a resource id.
        return showSingleButtonWithColor(text, Utils.getColor(R.color.colorPrimary));
    }

    public CustomPopWindow showSingleButtonWithColor(String text, int color) {
        // Only ll_bot_1 is hidden here; ll_bot_0 keeps the visibility that initViews gave it.
        bottomBar.setVisibility(View.GONE);
        singleButton.setVisibility(View.VISIBLE);
        singleButton.setText(text);
        singleButton.setTextColor(color);
        return this;
    }

    public CustomPopWindow showConfirmButton() {
        // Uses the shared common_i_know string as the single button's label, in the primary color.
        return showSingleButton(getContext().getString(R.string.common_i_know));
    }

    public CustomPopWindow setCancelText(String cancel) {
        // Mode 0 writes to tv_cancel1; any other mode writes to tv_cancel and also makes it
        // visible.
        if (mode == 0) {
            cancelButton.setText(cancel);
        } else {
            cancelButtonAlt.setVisibility(View.VISIBLE);
            cancelButtonAlt.setText(cancel);
        }
        return this;
    }

    public CustomPopWindow setCancelTextColor(int color) {
        if (mode == 0) {
            // The argument goes through Utils.getColor, the same call showSingleButton makes with
            // a color resource id, so a resource id is expected here, not a resolved color.
            cancelButton.setTextColor(Utils.getColor(color));
        } else {
            cancelButtonAlt.setTextColor(Utils.getColor(color));
        }
        return this;
    }


    public CustomPopWindow setSureText(String sure) {
        // Mode 0 writes to tv_sure1, and any other mode writes to tv_sure.
        if (mode == 0) {
            sureButtonAlt.setText(sure);
        } else {
            sureButton.setText(sure);
        }
        return this;
    }

    public CustomPopWindow setSureTextColor(int color) {
        // Same mode split as setSureText, and like setCancelTextColor it expects a color resource
        // id.
        if (mode == 0) {
            sureButtonAlt.setTextColor(Utils.getColor(color));
        } else {
            sureButton.setTextColor(Utils.getColor(color));
        }
        return this;
    }

    public CustomPopWindow hideButtons() {
        // Hides both cancel views and the divider, but leaves both sure views as they are.
        cancelButtonAlt.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        return this;
    }

    public CustomPopWindow setSureButtonFixedWidth() {
        // Hides tv_cancel1 and gives tv_sure1 a fixed width of 135 dp converted to pixels.
        cancelButton.setVisibility(View.GONE);
        // The new LayoutParams replace the ones from the layout, so any weight or margins declared
        // there are dropped, and the height becomes MATCH_PARENT.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = DensityUtils.dp2px(BaseApplication.getInstance(), 135);
        sureButtonAlt.setLayoutParams(layoutParams);
        return this;
    }

    public CustomPopWindow setSureTextFullWidth(String sure) {
        // Unlike setSureText, this writes to tv_sure1 in every mode, then stretches it to the
        // parent's width.
        cancelButton.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        sureButtonAlt.setText(sure);
        sureButtonAlt.setLayoutParams(layoutParams);
        return this;

    }

    @Override
    public void onClick(View view) {
        // When ClickUtil.canOperate() is false, the tap is dropped before any listener call or
        // dismiss.
        if (!ClickUtil.canOperate()) {
            return;
        }
        int i = view.getId();
        // Both sure ids share one path: onSure runs, then dismiss() runs only when dismissible is true.
        if (i == R.id.tv_sure || i == R.id.tv_sure1) {
            if (null != listener) {
                listener.onSure();
            }
            if (dismissible) {
                dismiss();
            }
        } else if (i == R.id.tv_cancel || i == R.id.tv_cancel1) {
            if (null != listener) {
                listener.onCancel();
            }
            dismiss();
        } else if (i == R.id.tv_single) {
            if (null != listener) {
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
