/*
 * Image view whose drawable is used as a frame animation, played and stopped by the caller and
 * stopped automatically when the view leaves the window.
 */
package com.evsato.mine.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class VoiceImageView extends AppCompatImageView {

    public VoiceImageView(Context context) {
        super(context);
    }

    public VoiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VoiceImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The drawable is cast to AnimationDrawable, so the image must be a frame animation; with no
     * drawable the call does nothing.
     */
    public void startAnimation(){
        AnimationDrawable drawable = (AnimationDrawable) getDrawable();
        if(drawable!=null){
            drawable.start();
        }
    }
    /**
     * Stopping also returns to frame 0, so the idle image is always the first frame.
     */
    public void stopAnimation(){
        AnimationDrawable drawable = (AnimationDrawable) getDrawable();
        if(drawable!=null){
            drawable.stop();
            drawable.selectDrawable(0);
        }
    }

    /**
     * Stops the animation before detaching so it does not keep running while the view is off
     * screen.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
