// Stand-in for XPopup's BasePopupView: a popup whose content (getImplLayoutId()) is shown in its own
// full-screen, see-through dialog window over the current activity. It runs onCreate() once before
// the first show, onShow() / onDismiss() around each show, and onDestroy() after each dismiss or
// when the host activity is destroyed. It is a LifecycleOwner (created, resumed while shown,
// destroyed after dismiss), so lifecycleScope works on it. PopupInfo decides back press, touch
// outside, dimming, focus and fading.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** The settings this popup is shown with; a default PopupInfo when none was given. */
    public PopupInfo popupInfo;
    /** Set once the content is built and onCreate() has run. */
    protected boolean isCreated;

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private Dialog dialog;
    private boolean isShowing;
    private boolean watchingHost;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The view group the content layout is inflated into. */
    protected ViewGroup getContentContainer() {
        return this;
    }

    /** Called once, after the content is inflated and before the popup is first shown. */
    protected void onCreate() {
    }

    /** Called each time the popup has been shown. */
    protected void onShow() {
    }

    /** Called each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Called after each dismiss, and when the host activity is destroyed. */
    protected void onDestroy() {
    }

    public boolean isShow() {
        return isShowing;
    }

    public BasePopupView show() {
        if (isShowing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        watchHost();
        if (!isCreated) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                ViewGroup container = getContentContainer();
                container.addView(LayoutInflater.from(getContext()).inflate(layoutId, container, false));
            }
            isCreated = true;
            onCreate();
        }
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (dialog == null) {
            dialog = createDialog();
        }
        applyWindowSettings(dialog.getWindow());
        setBackgroundColor(popupInfo.hasShadowBg ? Color.parseColor("#7F000000") : Color.TRANSPARENT);
        isShowing = true;
        dialog.show();
        if (popupInfo.isAnimated) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(300).start();
        } else {
            setAlpha(1f);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        return this;
    }

    public void dismiss() {
        if (!isShowing) {
            return;
        }
        isShowing = false;
        animate().cancel();
        if (dialog != null) {
            dialog.dismiss();
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        destroy();
    }

    private void destroy() {
        onDestroy();
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        d.setCancelable(false);
        d.setOnKeyListener((dlg, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
            return true;
        });
        return d;
    }

    private void applyWindowSettings(Window window) {
        if (window == null) {
            return;
        }
        if (popupInfo.isRequestFocus) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /** The host activity's end destroys a popup still showing on it. */
    private void watchHost() {
        if (watchingHost || !(getContext() instanceof LifecycleOwner)) {
            return;
        }
        watchingHost = true;
        ((LifecycleOwner) getContext()).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (isShowing) {
                    dismiss();
                }
            }
        });
    }

    /** A touch outside the content dismisses the popup when PopupInfo allows it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !isInsideContent(event)
                && popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }

    private boolean isInsideContent(MotionEvent event) {
        ViewGroup container = getContentContainer();
        View content = container == this ? (getChildCount() > 0 ? getChildAt(0) : null) : container;
        if (content == null) {
            return false;
        }
        Rect rect = new Rect();
        content.getGlobalVisibleRect(rect);
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }
}
