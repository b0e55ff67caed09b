/*
 * Static facade over ripple and touch helpers. Most methods forward to RippleCompat, while
 * setRippleColor and setHotspotInset act on the drawable directly. The class is abstract and
 * cannot be instantiated.
 */
package ui.animation;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import touch.TouchExpander;

public abstract class RippleHelper {

  public static Drawable createRippleDrawable(ColorStateList color) {
    return RippleCompat.createRippleDrawable(color);
  }

  public static void setTextAppearance(TextView view, int resId) {
    RippleCompat.setTextAppearance(view, resId);
  }

  /**
   * The cast requires a RippleDrawable; any other drawable throws ClassCastException.
   */
  public static void setRippleColor(Drawable drawable, ColorStateList colors) {
    ((RippleDrawable) drawable).setColor(colors);
  }

  public static void setTouchExpander(View view, TouchExpander touchExpander) {
    RippleCompat.setTouchExpander(view, touchExpander);
  }

  public static void setBackground(View v, Drawable drawable) {
    RippleCompat.setBackground(v, drawable);
  }

  public static boolean canRequestLayout(ViewParent parent) {
    return RippleCompat.canRequestLayout(parent);
  }

  public static boolean isAttachedOverlapping(View view) {
    return RippleCompat.isAttachedOverlapping(view);
  }

  public static void setHotspotInset(
      Drawable currentBackground, int left, int top, int right, int bottom) {
    // One eighth of the width is used as the inset on every side, including top and bottom. For
    // example, bounds (0, 0, 160, 80) give an inset of 20 and a hotspot of (20, 20, 140, 60).
    // Integer division makes widths below 8 give no inset.
    int width = right - left;
    int paddingH = width / 8;
    DrawableCompat.setHotspotBounds(
        currentBackground, paddingH + left, paddingH + top, -paddingH + right, -paddingH + bottom);
  }
}
