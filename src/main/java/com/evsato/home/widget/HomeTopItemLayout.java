/*
 * Builds a home header tile from one nav config entry. Each setData call discards the old views
 * and inflates one of two layouts, chosen by position. It then fills in the titles, colours and
 * background and picks one right-hand visual. A video-match link with at least two images gets an
 * image carousel. Otherwise a Lottie animation from nav.json plays and is replayed through
 * AnimationLoopListener, or a static right_img avatar is shown.
 */
package com.evsato.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.home.R;
import com.evsato.home.widget.carrousellayout.CarrouselLayout;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;

public class HomeTopItemLayout extends LinearLayout {

    /**
     * Holds the Lottie view of the most recently inflated layout. RestartRunnable reads this field
     * when it replays, so a replay targets whichever view is current at that moment.
     */
    @Nullable

    LottieAnimationView animationView;
    /**
     * Set only when the carousel branch inflates its banner. It is never cleared, so it can keep a
     * view from an earlier call.
     */
    public CarrouselLayout carrouselLayout;
    private int layoutType;
    private Context context;

    public HomeTopItemLayout(Context context) {
        super(context);
        setContext(context);
    }

    public HomeTopItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public HomeTopItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    public void setData(ConfigInfo.Nav nav, int position) {
        // Views are cleared on every call. layoutType starts at 0.
        removeAllViews();
        if (layoutType != position) {
            layoutType = position;
        }

        // Positions 0 to 2 use the left layout and larger positions use the top layout; both must
        // contain every id looked up below.
        if (position > 2)
            inflate(context, R.layout.item_home_top, this);
        else {
            inflate(context, R.layout.item_home_left, this);
        }

        ImageView iv_bg_frame = findViewById(R.id.bg_frame);
        ImageView iv_avatar = findViewById(R.id.iv_avatar);
        LinearLayout llAvatar2 = findViewById(R.id.ll_avatar2);

        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_desc = findViewById(R.id.tv_desc);
        animationView = findViewById(R.id.animation_view);

        animationView.setImageAssetsFolder("gift/");

        // A null nav leaves the freshly inflated layout with its default texts and visibility.
        if (nav == null) return;

        tv_content.setText(nav.title_1);
        tv_desc.setText(nav.title_2);

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so these
        // fields must hold valid colour strings.
        if (!TextUtils.isEmpty(nav.title1_color))
            tv_content.setTextColor(Color.parseColor(nav.title1_color));
        if (!TextUtils.isEmpty(nav.title2_color))
            tv_desc.setTextColor(Color.parseColor(nav.title2_color));

        GlideUtils.loadImageNew(context, iv_bg_frame, nav.bg_img, 6);

        if (!TextUtils.isEmpty(nav.link) && nav.link.equals("youyuan://join_video_match")) {
            // With fewer than two images nothing further is shown or hidden, and the right side
            // keeps the layout's inflated state.
            if (nav.img_list != null
                    && nav.img_list.size() >= 2
            ) {


                Utils.runOnUiThread(() -> {


                    if (llAvatar2.getChildCount() == 0) {

                        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_banner_ani, null);
                        carrouselLayout = inflate.findViewById(R.id.carrousel);
                        inflate.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ImageView imgCarrousel1 = inflate.findViewById(R.id.img_carrousel1);
                        ImageView imgCarrousel2 = inflate.findViewById(R.id.img_carrousel2);
                        ImageView imgCarrousel3 = inflate.findViewById(R.id.img_carrousel3);
                        GlideUtils.loadRouteImage(context, imgCarrousel1, nav.img_list.get(0));
                        GlideUtils.loadRouteImage(context, imgCarrousel2, nav.img_list.get(1));
                        // The third image is optional; with exactly two entries the third slot
                        // gets no image loaded.
                        if (nav.img_list.size() > 2)
                            GlideUtils.loadRouteImage(context, imgCarrousel3, nav.img_list.get(2));
                        llAvatar2.addView(inflate);
                    }
                    llAvatar2.setVisibility(VISIBLE);
                    animationView.setVisibility(GONE);
                    iv_avatar.setVisibility(GONE);
                });
            }

        } else {
            Utils.runOnUiThread(() -> {


                llAvatar2.setVisibility(GONE);

                // A non-empty json is loaded as a Lottie animation URL. Its images resolve from
                // the images/ asset folder rather than gift/.
                if (!TextUtils.isEmpty(nav.json)) {
                    animationView.setVisibility(VISIBLE);

                    animationView.setImageAssetsFolder("images/");

                    animationView.setAnimationFromUrl(nav.json);

                    animationView.setFailureListener(HomeTopItemLayout::printError);

                    // The listener replays the animation 2000 ms after each end, so it loops with
                    // a pause. Each rebuilt view gets its own listener.
                    animationView.addAnimatorListener(new AnimationLoopListener(this));
                    animationView.playAnimation();
                } else {
                    // Fallback when there is no animation: the static avatar is shown, and an
                    // image is loaded only if right_img is non-empty.
                    animationView.setVisibility(GONE);
                    llAvatar2.setVisibility(GONE);
                    iv_avatar.setVisibility(VISIBLE);
                    if (!TextUtils.isEmpty(nav.right_img))
                        GlideUtils.loadRouteImage(context, iv_avatar, nav.right_img);
                }
            });


        }
    }

    private static void printError(Throwable throwable) {
        throwable.printStackTrace();
    }

}
