/*
 * A FrameLayout that switches between content, loading, empty and error views. The overlay views
 * are inflated on first need from layout ids that the config's callback supplies, and each is
 * inserted at child index 0. Every other child counts as content and is collected on first need.
 * Each show method runs switchToState on the main thread, posting to the view's queue when called
 * from another thread. switchToState makes the target view visible and hides the rest. Buttons in
 * the error view send retry through a network check, and send exit to the callback.
 */
package com.evsato.lib_common.pagestate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evsato.lib_common.R;

import java.util.ArrayList;
import java.util.List;

public class StatefulFrameLayout extends FrameLayout {

    /**
     * Created in init. Its callback supplies the overlay layout ids and receives retry, exit and
     * empty-view clicks.
     */
    PageStateManager config;
    /**
     * Filled either by collectContentViews or by setContentView, and never cleared.
     */
    private List<View> contentViews = new ArrayList<>();
    private View errorView;
    private View loadingView;
    private View emptyView;

    // 1 = loading, 2 = content, 3 = empty, 4 = error
    int state;
    /**
     * Kept so that overlays can be inflated on first need long after construction.
     */
    private LayoutInflater inflater;


    /**
     * Adds every current child that is not one of the three overlay fields. Nothing stops
     * duplicates, so callers only run it while the list is empty.
     */
    private void collectContentViews() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // An overlay field that is still null matches no child, so before inflation every
            // child counts as content.
            if (!view.equals(emptyView) && !view.equals(loadingView) && !view.equals(errorView)) {
                contentViews.add(view);
            }
        }
    }

    private boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private void hideContentViews() {
        for (int i = 0; i < contentViews.size(); i++) {
            View contentView = contentViews.get(i);
            contentView.setVisibility(View.GONE);
        }
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Throws when more than one child is already present at the time init runs.
        if (getChildCount() > 1) {
            throw new RuntimeException("content must be one");
        }
        config = new PageStateManager(context);
    }

    /**
     * Inflates without attaching. The setter then inserts the view at index 0 and stores it, and
     * its return value is the newly stored view.
     */
    View inflateEmptyView(int layoutId) {
        return setEmptyView(inflater.inflate(layoutId, this, false));
    }

    View inflateLoadingView(int layoutId) {
        return setLoadingView(inflater.inflate(layoutId, this, false));
    }

    View inflateErrorView(int layoutId) {
        return setErrorView(inflater.inflate(layoutId, this, false));
    }

    /**
     * When the device is offline, the no-network dialog is shown and the callback's onRetry is not
     * called.
     */
    private void onRetryClicked(View view) {
        if (!NetworkHelper.isNetworkAvailable(view.getContext())) {
            NetworkHelper.showNoNetworkDialog(view.getContext());
        } else {
            if (config.callback != null) {
                config.callback.onRetry(view);
            }
        }
    }

    private static void openNetworkSettings(View v) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        v.getContext().startActivity(intent);
    }

    private void onExitClicked(View view) {
        if (config.callback != null) {
            config.callback.onExit();
        }
    }


    /**
     * Sets the text of the first direct TextView child only; nested TextViews are not searched.
     * Empty or null text, or a view that is not a ViewGroup, leaves the view as it was.
     */
    private void setTextInView(View view, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    View view1 = viewGroup.getChildAt(i);
                    if (view1 instanceof TextView) {
                        ((TextView) view1).setText(text);
                        break;
                    }
                }
            }
        }
    }

    private void showContentViews() {
        for (int i = 0; i < contentViews.size(); i++) {
            View contentView = contentViews.get(i);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns early when the requested state equals the current one. Because state starts at 0,
     * the first call to any state always goes through. Callers pass the overlay field, which may
     * still be null. In that case the view is inflated here and view is reassigned. Example: the
     * first showError passes null with state 4, errorView gets inflated, view becomes that new
     * view, and the errorView branch below shows it.
     */
    private void switchToState(View view, int state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        if (state == 1) {
            if (loadingView == null) {
                view = inflateLoadingView(config.callback.customLoadingLayoutId());
            }
        } else if (state == 3) {
            if (emptyView == null) {
                view = inflateEmptyView(config.callback.customEmptyLayoutId());
            }
        } else if (state == 4) {
            if (errorView == null) {
                view = inflateErrorView(config.callback.customErrorLayoutId());
            }
        }
        // Collection runs after inflation, so the new overlay is not mistaken for content.
        if (contentViews.isEmpty()) {
            collectContentViews();
        }
        // The content state ignores view. The other branches are picked by comparing view against
        // the overlay fields, not by the state number.
        if (state == 2) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            showContentViews();
        } else if (view == loadingView) {
            loadingView.setVisibility(View.VISIBLE);
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            hideContentViews();
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        } else if (view == errorView) {
            errorView.setVisibility(View.VISIBLE);
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            hideContentViews();
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        } else if (view == emptyView) {
            emptyView.setVisibility(View.VISIBLE);
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            hideContentViews();
        }
    }

    /**
     * Get content view list, will collect when call it the first time. <p>
     *
     * @return View list
     */
    List<View> getContentView() {
        // Returns the live list itself, so a caller's changes also change which views later
        // switches hide and show.
        if (contentViews.isEmpty()) {
            collectContentViews();
        }
        return contentViews;
    }

    /**
     * Get empty view, will inflate with current inflater when null. <p>
     *
     * @return Empty view
     */
    View getEmptyView() {
        // A view inflated here is hidden at once, so fetching it does not cover the content, and
        // state stays unchanged.
        if (emptyView == null) {
            inflateEmptyView(config.callback.customEmptyLayoutId()).setVisibility(View.GONE);
        }
        return emptyView;
    }

    /**
     * Get error view, will inflate with current inflater when null. <p>
     *
     * @return Error view
     */
    View getErrorView() {
        if (errorView == null) {
            inflateErrorView(config.callback.customErrorLayoutId()).setVisibility(View.GONE);
        }
        return errorView;
    }

    /**
     * Get loading view, will inflate with current inflater when null. <p>
     *
     * @return Loading view
     */
    View getLoadingView() {
        if (loadingView == null) {
            inflateLoadingView(config.callback.customLoadingLayoutId()).setVisibility(View.GONE);
        }
        return loadingView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so loading is shown again each time the callback asks for loading
        // first. If the layout is already loading, the call does nothing.
        if (config.callback.isFirstStateLoading()) {
            showLoading();
        }
    }


    View setEmptyView(View emptyView) {
        // Replaces any earlier empty view and puts the new one first among the children.
        removeView(this.emptyView);
        addView(emptyView, 0);
        this.emptyView = emptyView;
        // Taps go to the callback, which by default forwards them to onRetry.
        this.emptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config.callback != null) {
                    config.callback.onEmtptyViewClicked(v);
                }
            }
        });
        return this.emptyView;
    }

    View setLoadingView(View loadingView) {
        removeView(this.loadingView);
        addView(loadingView, 0);
        this.loadingView = loadingView;
        return this.loadingView;
    }

    /**
     * Appends after the overlays and registers the view directly. Once the list is no longer
     * empty, automatic collection is skipped.
     */
    void setContentView(View view) {
        addView(view);
        contentViews.add(view);
    }

    View setErrorView(View errorView) {
        removeView(this.errorView);
        addView(errorView, 0);
        this.errorView = errorView;
        // The error layout must contain error_btn_retry, because its listener is set without a
        // null check. The net_setting and error_btn_exit views below are optional.
        this.errorView.findViewById(R.id.error_btn_retry).setOnClickListener(view -> onRetryClicked(view));
        TextView net_setting = (TextView) this.errorView.findViewById(R.id.net_setting);
        if (net_setting != null) {
            // setFlags replaces all of the paint's flags with underline alone, so anti-aliasing
            // has to be turned back on after it.
            net_setting.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            net_setting.getPaint().setAntiAlias(true);
            net_setting.setOnClickListener(view -> openNetworkSettings(view));
        }
        View error_btn_exit = this.errorView.findViewById(R.id.error_btn_exit);
        if (error_btn_exit != null) {
            error_btn_exit.setOnClickListener(view -> onExitClicked(view));
        }
        return this.errorView;
    }

    public void showContent() {
        // The same main-thread check and post pattern is used by showError and showLoading.
        if (isMainThread()) {
            switchToState(null, 2);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    switchToState(null, 2);
                }
            });
        }
    }

    public void showError(final CharSequence msg) {
        if (isMainThread()) {
            switchToState(errorView, 4);
            // The text is set after the switch, because the switch may have just inflated
            // errorView. The field is read again at that point. The same holds inside the posted
            // runnable, where errorView is read when the runnable runs.
            setTextInView(errorView, msg);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    switchToState(errorView, 4);
                    setTextInView(errorView, msg);
                }
            });
        }
    }

    public void showLoading() {
        if (isMainThread()) {
            switchToState(loadingView, 1);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    switchToState(loadingView, 1);
                }
            });
        }
    }

    /**
     * The inflater is created here, so overlays can be inflated whenever a state first needs them.
     */
    public StatefulFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflater = LayoutInflater.from(context);
        init(context, attrs, defStyleAttr);
    }

    public StatefulFrameLayout(Context context, AttributeSet attrs) {
        // Passes -1 as defStyleAttr to the three-argument constructor.
        this(context, attrs, -1);
    }

    public StatefulFrameLayout(Context context) {
        this(context, null);
    }
}
