/*
 * Base for the refresh-header views: it holds the title, arrow and progress views and animates the
 * progress view while a refresh runs. onReleased() and onStartAnimator() make the progress view
 * visible and spin it; onFinish() stops it, hides it and returns finishDuration to the layout. The
 * refresh kernel from onInitialized() paints the background in primaryColor. The set flags let
 * colors chosen explicitly win over the theme colors that setPrimaryColors() passes in. Subclasses
 * must assign titleView, arrowView and progressView before any of these methods run.
 */
package com.evsato.lib_common.refresh;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.evsato.lib_common.R;

import com.scwang.smart.drawable.PaintDrawable;

import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * T is the concrete subclass, so self() returns it and the color setters chain without casts.
 */
public abstract class MyClassicsAbstract<T extends MyClassicsAbstract> extends SimpleComponent {
    public static final int TITLE_ID = R.id.srl_classics_title;
    public static final int ARROW_ID = R.id.srl_classics_arrow;
    public static final int PROGRESS_ID = R.id.srl_classics_progress;

    protected TextView titleView;
    protected ImageView arrowView;
    protected ImageView progressView;

    /**
     * Null until onInitialized(); setPrimaryColor() checks it, so a color set earlier is only
     * stored.
     */
    protected RefreshKernel kernel;
    protected PaintDrawable arrowDrawable;
    protected PaintDrawable progressDrawable;

    /**
     * Milliseconds returned by onFinish(), 300 unless a subclass changes it.
     */
    protected int finishDuration = 300;
    /**
     * These flags are true only after an explicit color call; setPrimaryColors() resets them after
     * applying theme colors.
     */
    protected boolean accentColorSet;
    protected boolean primaryColorSet;
    protected int primaryColor;

    public MyClassicsAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Translate is the starting spinner style; a subclass may replace it, as the header does
        // from XML.
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        this.kernel = kernel;
        // A color stored by setPrimaryColor() before initialization is applied here; if none was
        // set, the field still holds 0.
        kernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headHeight, int extendHeight) {
        ImageView progressView = this.progressView;
        // Only a view that is not already VISIBLE starts spinning, so a second call while it spins
        // leaves the running animation untouched.
        if (progressView.getVisibility() != View.VISIBLE) {
            progressView.setVisibility(View.VISIBLE);
            Drawable drawable = progressView.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            } else {
                // Fallback spin: 36000 degrees over 100000 ms is 100 turns at 360 degrees per
                // second.
                progressView.animate().rotation(36000).setDuration(100000);
            }
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        ImageView progressView = this.progressView;
        Drawable drawable = progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            // A zero-duration rotation back to 0 replaces the long spin started in onStartAnimator().
            progressView.animate().rotation(0).setDuration(0);
        }
        // onStartAnimator() only starts the animation while the view is not VISIBLE, so hiding it here lets the
        // next refresh start it again.
        progressView.setVisibility(View.GONE);
        // The header stores this value and returns it again from its own onFinish().
        return finishDuration;
    }

    @SuppressWarnings({"unused", "UnusedReturnValue"})
    public T setAccentColor(@ColorInt int accentColor) {
        accentColorSet = true;
        // titleView must already be assigned; the drawables are optional, and the code skips them
        // when they are null.
        titleView.setTextColor(accentColor);
        if (arrowDrawable != null) {
            arrowDrawable.setColor(accentColor);
            arrowView.invalidateDrawable(arrowDrawable);
        }
        if (progressDrawable != null) {
            progressDrawable.setColor(accentColor);
            progressView.invalidateDrawable(progressDrawable);
        }
        return self();
    }

    @SuppressWarnings({"unchecked", "UnusedReturnValue"})
    public T setPrimaryColor(@ColorInt int primaryColor) {
        primaryColorSet = true;
        this.primaryColor = primaryColor;
        // Before onInitialized() the color is only stored, and onInitialized() applies it.
        if (kernel != null) {
            kernel.requestDrawBackgroundFor(this, primaryColor);
        }
        return self();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ImageView arrowView = this.arrowView;
        ImageView progressView = this.progressView;
        // Cancelling both view animators also stops the 100-second fallback spin when the view
        // leaves the window.
        arrowView.animate().cancel();
        progressView.animate().cancel();
        Drawable drawable = progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Top and bottom padding are reset to 0 on every measure pass, so vertical padding set in
        // XML or code never takes effect; left and right padding are kept.
        setPadding(getPaddingLeft(), SmartUtil.dp2px(0.0F), getPaddingRight(), SmartUtil.dp2px(0.0F));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (colors.length > 0) {
            // A bitmap background or an explicit primary color blocks the theme color.
            if (!(getBackground() instanceof BitmapDrawable) && !primaryColorSet) {
                setPrimaryColor(colors[0]);
                // Clearing the flag marks the theme color as not explicit, so a later theme call
                // can replace it. Example: colors {A, B} with nothing set explicitly make A the
                // primary and B the accent; {A} alone leaves the accent as it is.
                primaryColorSet = false;
            }
            if (!accentColorSet) {
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                }
                accentColorSet = false;
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Starts the progress animation as soon as the user lets go.
        onStartAnimator(refreshLayout, height, maxDragHeight);
    }
}
