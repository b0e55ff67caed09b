/*
 * Keeps shared popup defaults in static fields and offers a Builder that fills a PopupInfo for one
 * popup. The colors, animation duration and background are private and only exposed through
 * getters. The offsets and the point are public statics that any caller can change for everyone. A
 * Builder's setters write straight into its PopupInfo, and applyTo hands that same object to a
 * popup.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public abstract class PopupDefaults {

    private static int backgroundColor = Color.parseColor("#121212");
    private static int animationDuration = 300;
    private static int shadowColor = Color.parseColor("#55000000");
    private static int defaultBackground = 0;
    private static int overlayColor = Color.parseColor("#7F000000");
    public static int defaultOffsetX = 0;
    public static int defaultOffsetY = 0;
    /**
     * defaultPoint stays null until some caller assigns it.
     */
    public static PointF defaultPoint=null;

    public static int getAnimationDuration() {
        return animationDuration;
    }

    public static int getDefaultBackground() {
        return defaultBackground;
    }

    public static int getBackgroundColor() {
        return backgroundColor;
    }

    public static int getOverlayColor() {
        return overlayColor;
    }

    public static int getShadowColor() {
        return shadowColor;
    }

    /**
     * Each Builder collects its settings in its own PopupInfo, and every setter returns this for
     * chaining.
     */
    public static class Builder {
        private Context context;
        /**
         * Created once per Builder and final, so calling applyTo on two popups from one Builder
         * gives both of them the same PopupInfo.
         */
        private final PopupInfo options = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * 将收集的配置交给弹窗
         *
         * @param basePopupView
         */
        public BasePopupView applyTo(BasePopupView basePopupView) {
            // Assigns this builder's PopupInfo instance itself. Setters called on the builder afterwards
            // still change the popup that received it.
            basePopupView.popupInfo = options;
            return basePopupView;
        }

        /**
         * These setters only record a value; nothing reaches a popup until applyTo runs, and after
         * that changes reach it through the shared PopupInfo.
         */
        public Builder setDismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            options.isDismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder setDismissOnBackPressed(Boolean dismissOnBackPressed) {
            options.isDismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder setAnimated(boolean animated) {
            options.isAnimated = animated;
            return this;
        }

        public Builder setHasShadow(boolean hasShadow) {
            options.hasShadowBg = hasShadow;
            return this;
        }

        public Builder setFocusable(boolean isFocuseable) {
            options.isRequestFocus = isFocuseable;
            return this;
        }

    }
}
