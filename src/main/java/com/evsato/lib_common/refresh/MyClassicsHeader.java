/*
 * A pull-to-refresh header that inflates its own layout and reads text, size, color and
 * spinner-style attributes from XML. onStateChanged() maps each RefreshState to a title text and
 * an arrow rotation. It also passes a code to setRefresh(), which swaps between a static image and
 * a Lottie animation. onFinish() first lets the base class stop and hide the progress view, then
 * shows the success or failure image and text. The constructor also prepares a date format and a
 * preferences file keyed by the Context's class.
 */
package com.evsato.lib_common.refresh;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.evsato.lib_common.R;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class MyClassicsHeader extends MyClassicsAbstract<MyClassicsHeader> implements RefreshHeader {
    /**
     * Static image shown while pulling, on release and after finishing; setRefresh() hides it
     * while the Lottie animation plays.
     */
    private final ImageView refreshImageView;
    private final LottieAnimationView lottieView;
    private final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * The constructor appends the Context's class name, giving each Context class its own key in
     * the preferences file.
     */
    protected String lastUpdateKey = "LAST_UPDATE_TIME";

    protected String pullingText;
    protected String loadingText;
    protected String releaseText;
    protected String finishText;
    protected String failedText;
    protected String secondaryText;
    protected String refreshingText;
    protected String updateText;

    protected int finishDuration2;
    protected boolean enableLastTime = true;

    protected DateFormat dateFormat;
    protected SharedPreferences preferences;

    public MyClassicsHeader(Context context) {
        // With null attrs no attribute has a value, so each setting keeps its default and each
        // text comes from its string resource.
        this(context, null);
    }

    /**
     * Codes: 0 shows the pulling image, 1 the release image, 2 the Lottie animation, 3 the success
     * image and 4 the failure image. Any other value changes nothing.
     */
    private void setRefresh(int state) {

        switch (state) {
            case 0:
                // Rewinding to frame 0 makes the next refresh start the animation from its
                // beginning.
                lottieView.setProgress(0);
                lottieView.setVisibility(View.INVISIBLE);
                refreshImageView.setVisibility(View.VISIBLE);
                refreshImageView.setImageResource(R.mipmap.refresh_pulling);
                break;
            case 1:
                lottieView.setProgress(0);
                lottieView.setVisibility(View.INVISIBLE);
                refreshImageView.setVisibility(View.VISIBLE);
                refreshImageView.setImageResource(R.mipmap.refresh_release);
                break;
            case 2:
                // Refreshing and RefreshReleased both map to code 2; the isAnimating() check keeps
                // the second of them from restarting the animation at frame 0.
                lottieView.setVisibility(View.VISIBLE);
                refreshImageView.setVisibility(View.GONE);
                //刷新动画
                if (!lottieView.isAnimating()) {
                    lottieView.setProgress(0);
                    lottieView.playAnimation();
                }

                break;
            case 3:
                // The animation is stopped before it is hidden, so it does not keep running while
                // invisible.
                lottieView.cancelAnimation();
                lottieView.setVisibility(View.INVISIBLE);
                refreshImageView.setVisibility(View.VISIBLE);
                refreshImageView.setImageResource(R.mipmap.refresh_finish);
                break;
            case 4:
                lottieView.cancelAnimation();
                lottieView.setVisibility(View.INVISIBLE);
                refreshImageView.setVisibility(View.VISIBLE);
                refreshImageView.setImageResource(R.mipmap.refresh_failed);
                break;
        }
    }

    @SuppressWarnings("deprecation")
    public MyClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // The layout must be inflated into this view before the lookups below, or they return
        // null.
        View.inflate(context, R.layout.my_srl_classics_header, this);

        arrowView = findViewById(R.id.srl_classics_arrow);
        progressView = findViewById(R.id.srl_classics_progress);
        lottieView = findViewById(R.id.lottie_refresh);
        refreshImageView = findViewById(R.id.img_refresh);
        titleView = findViewById(R.id.srl_classics_title);

        // All reads from this array must happen before ta.recycle() below.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);

        // This XML value is replaced by the base class's finishDuration the first time onFinish() runs.
        finishDuration2 = ta.getInt(R.styleable.ClassicsHeader_srlFinishDuration, finishDuration2);
        enableLastTime = ta.getBoolean(R.styleable.ClassicsHeader_srlEnableLastTime, enableLastTime);

        // The attribute is an index into SpinnerStyle.values, defaulting to the style set in the base
        // constructor. An index outside the array throws.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSizeTitle)) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTitle, SmartUtil.dp2px(16.0F)));
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlPrimaryColor)) {
            // Going through setPrimaryColor() marks the color as explicit, so setPrimaryColors()
            // leaves it alone later. The kernel is still null here, so the color is only stored.
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsHeader_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlAccentColor)) {
            // setAccentColor() writes to titleView, which is why the views are looked up before
            // the attributes are read.
            setAccentColor(ta.getColor(R.styleable.ClassicsHeader_srlAccentColor, 0));
        }

        // Each text uses the XML value when one is present and the matching string resource
        // otherwise.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsHeader_srlTextPulling);
        } else pullingText = getContext().getString(R.string.srl_header_pulling);
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsHeader_srlTextLoading);
        } else loadingText = getContext().getString(R.string.srl_header_loading);
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsHeader_srlTextRelease);
        } else releaseText = getContext().getString(R.string.srl_header_release);
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsHeader_srlTextFinish);
        } else finishText = getContext().getString(R.string.srl_header_finish);
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsHeader_srlTextFailed);
        } else failedText = getContext().getString(R.string.srl_header_failed);
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSecondary)) {
            secondaryText = ta.getString(R.styleable.ClassicsHeader_srlTextSecondary);
        } else secondaryText = getContext().getString(R.string.srl_header_secondary);
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsHeader_srlTextRefreshing);
        } else refreshingText = getContext().getString(R.string.srl_header_refreshing);
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextUpdate)) {
            updateText = ta.getString(R.styleable.ClassicsHeader_srlTextUpdate);
        } else updateText = getContext().getString(R.string.srl_header_update);

        // updateText is used as a SimpleDateFormat pattern, so it must be a valid pattern or this
        // constructor throws IllegalArgumentException.
        dateFormat = new SimpleDateFormat(updateText, Locale.getDefault());

        ta.recycle();
        // The layout editor preview shows the refreshing text; at runtime the header starts with
        // the pulling text.
        titleView.setText(isInEditMode() ? refreshingText : pullingText);
        // Both start hidden: onStateChanged() shows the arrow on pull, and onStartAnimator() shows
        // the progress view.
        arrowView.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);

        lastUpdateKey += context.getClass().getName();
        // Every header instance uses this one private file; the keys differ by Context class.
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = this.arrowView;
        // States not listed here leave the images, the title and the arrow as they were.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                setRefresh(0);
                titleView.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
                // Rotation 0 undoes the 180-degree turn that ReleaseToRefresh applies.
                arrowView.animate().rotation(0);
                break;
            case Loading:
                // Loading changes only the title and the arrow; the image and the animation stay
                // as they were.
                arrowView.setVisibility(GONE);
                titleView.setText(loadingText);
                break;
            case ReleaseToRefresh:
                setRefresh(1);
                titleView.setText(releaseText);
                arrowView.animate().rotation(180);
                break;
            case Refreshing:
            case RefreshReleased:
                setRefresh(2);
                titleView.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
            case ReleaseToTwoLevel:
                titleView.setText(secondaryText);
                arrowView.animate().rotation(0);
                break;
            default:
                break;

        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // super.onFinish() stops and hides the progress view and returns finishDuration, 300 by
        // default, which this method also returns.
        finishDuration2 = super.onFinish(refreshLayout, success);
        // Success picks code 3 and finishText; failure picks code 4 and failedText.
        if (success) {
            setRefresh(3);
            titleView.setText(finishText);
        } else {
            setRefresh(4);
            titleView.setText(failedText);
        }

        return finishDuration2;
    }

    @Override
    public MyClassicsHeader setAccentColor(int accentColor) {
        return super.setAccentColor(accentColor);
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
}
