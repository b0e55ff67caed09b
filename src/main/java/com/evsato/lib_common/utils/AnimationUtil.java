/*
 * Each method starts a view animation that repeats forever. pulse scales a view about its centre
 * and back. ring grows a view to 1.6 times its size while fading it out. setAnimation2 runs both
 * ring animations on two rings, half a cycle apart.
 */
package com.evsato.lib_common.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

/** Endless attention animations of small views; clearAnimation() stops them. */
public class AnimationUtil {
    /** A wiggle (e.g. the greet icon). */
    public static void createAnimation(View view) {
        RotateAnimation wiggle = new RotateAnimation(-12f, 12f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // With CycleInterpolator(2), the rotation swings back and forth twice within each 1000 ms
        // run.
        wiggle.setInterpolator(new CycleInterpolator(2));
        wiggle.setDuration(1000);
        wiggle.setRepeatCount(Animation.INFINITE);
        view.startAnimation(wiggle);
    }

    /** A slow pulse (e.g. an avatar or a buy button). */
    public static void createAvatarAnimation(View view) {
        // Grows to 108% and back, one second each way.
        view.startAnimation(pulse(1.08f, 1000));
    }

    /** "Playing now": the icon pulses and two rings spread out from it in turn. */
    public static void setAnimation2(ImageView icon, ImageView circle, ImageView circle1) {
        icon.startAnimation(pulse(0.9f, 800));
        // The rings are made visible first, so the animation has something to show.
        circle.setVisibility(View.VISIBLE);
        circle1.setVisibility(View.VISIBLE);
        circle.startAnimation(ring(0));
        // The 750 ms offset is half of the 1500 ms ring period, so the two rings spread out in
        // turn.
        circle1.startAnimation(ring(750));
    }

    private static Animation pulse(float scale, long duration) {
        ScaleAnimation animation = new ScaleAnimation(1f, scale, 1f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        // REVERSE makes every other repeat run backwards, so the view grows and then shrinks.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    private static Animation ring(long startOffset) {
        // The set's duration of 1500 ms applies to both the scale and the fade, so the ring
        // reaches full size just as it becomes fully transparent.
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation grow = new ScaleAnimation(1f, 1.6f, 1f, 1.6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        grow.setRepeatCount(Animation.INFINITE);
        AlphaAnimation fade = new AlphaAnimation(1f, 0f);
        fade.setRepeatCount(Animation.INFINITE);
        set.addAnimation(grow);
        set.addAnimation(fade);
        set.setDuration(1500);
        set.setStartOffset(startOffset);
        return set;
    }
}
