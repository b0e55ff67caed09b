// Stand-in for FloatingX's app control (library not served): the window is the helper's layout,
// added on top of the current activity's content view.
package com.petterp.floatingx.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.FxDisplayMode;
import com.petterp.floatingx.assist.helper.AppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;
import com.petterp.floatingx.listener.provider.IFxHolderProvider;
import com.petterp.floatingx.view.FxViewHolder;

public class FxAppControlImpl implements IFxAppControl {
    private final AppHelper helper;
    private View view;
    private FxViewHolder holder;

    public FxAppControlImpl(AppHelper helper) {
        this.helper = helper;
    }

    @Override
    public void show(Activity activity) {
        if (activity == null) {
            return;
        }
        ensureView(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (view.getParent() != content) {
            detach();
            FrameLayout.LayoutParams params = helper.layoutParams != null
                    ? new FrameLayout.LayoutParams(helper.layoutParams)
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = helper.gravity.value;
            content.addView(view, params);
        }
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isShow() {
        return view != null && view.getParent() != null && view.getVisibility() == View.VISIBLE;
    }

    @Override
    public void updateView(IFxHolderProvider provider) {
        // The view made here is inflated with the Application context, so it takes the
        // application's theme rather than an activity's.
        ensureView(helper.context);
        provider.apply(holder);
    }

    /** Takes the window off the screen for good (a new install of its tag). */
    public void cancel() {
        detach();
    }

    private void detach() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void ensureView(Context context) {
        if (view != null) {
            return;
        }
        view = LayoutInflater.from(context).inflate(helper.layoutId, null, false);
        holder = new FxViewHolder(view);
        if (helper.touchListener != null) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    helper.touchListener.onTouch(event);
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            helper.touchListener.onDown();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // a ClickOnly window stays where it is while the finger moves
                            if (helper.displayMode != FxDisplayMode.ClickOnly) {
                                helper.touchListener.onDragIng(event, v.getX(), v.getY());
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            helper.touchListener.onUp();
                            break;
                    }
                    // taps still reach the click listeners of the window's views
                    return false;
                }
            });
        }
    }
}
