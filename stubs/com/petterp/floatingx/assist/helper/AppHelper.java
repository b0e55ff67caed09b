// Stand-in for FloatingX's AppHelper (library not served): the settings of an app-wide floating
// window, made with its Builder.
package com.petterp.floatingx.assist.helper;

import android.app.Application;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.FxDisplayMode;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.listener.IFxTouchListener;

public class AppHelper {
    public final Application context;
    public final int layoutId;
    public final FxGravity gravity;
    public final FrameLayout.LayoutParams layoutParams;
    public final FxDisplayMode displayMode;
    public final String tag;
    public final IFxTouchListener touchListener;

    private AppHelper(Builder b) {
        context = b.context;
        layoutId = b.layoutId;
        gravity = b.gravity;
        layoutParams = b.layoutParams;
        displayMode = b.displayMode;
        tag = b.tag;
        touchListener = b.touchListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Application context;
        private int layoutId;
        private FxGravity gravity = FxGravity.TOP_OR_CENTER;
        private FrameLayout.LayoutParams layoutParams;
        private FxDisplayMode displayMode;
        private String tag = "";
        private IFxTouchListener touchListener;

        public Builder setContext(Application context) {
            this.context = context;
            return this;
        }

        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setGravity(FxGravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setLayoutParams(FrameLayout.LayoutParams layoutParams) {
            this.layoutParams = layoutParams;
            return this;
        }

        public Builder setDisplayMode(FxDisplayMode displayMode) {
            this.displayMode = displayMode;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTouchListener(IFxTouchListener touchListener) {
            this.touchListener = touchListener;
            return this;
        }

        public AppHelper build() {
            return new AppHelper(this);
        }
    }
}
