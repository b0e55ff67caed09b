/*
 * Holds the shape state that lets a view draw itself with rounded corners or as a circle, with an
 * optional border. initAttributes must run first, since it reads the attributes and creates the
 * path, paint, rect and region. onSizeChanged then records the size and rebuilds the path inside
 * the padding. draw uses that path to paint the border and clear everything outside the shape.
 * applyStrokeColorForState resolves a state-dependent border colour for the view.
 */
package roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.evsato.lib_common.R;

import java.util.ArrayList;
import java.util.List;

public class RoundHelper {

  public interface Marker {

  }

  public boolean roundAsCircle = false;
  public int strokeWidth = 0;

  public ColorStateList strokeColor; //for state
  public int defaultStrokeColor;
  public int strokeColorValue; //for color

  public boolean unused;
  /**
   * Corner radii as x/y pairs in Path.addRoundRect order: top-left, top-right, bottom-right,
   * bottom-left.
   */
  public float[] radii = new float[8];
  public RectF rectF;
  public Path path;
  public Paint paint;
  public boolean clipBackground;
  public Region region;

  /**
   * Does nothing unless the view implements StrokeColorable and the stroke colour list is
   * stateful. The view receives the resolved colour and decides how to store it.
   */
  public void applyStrokeColorForState(View view) {
    if (view instanceof StrokeColorable) {
      // Mirrors the view's current flags as attribute ids so the colour list can match them; for
      // example, an enabled, pressed view yields state_enabled and state_pressed.
      List<Integer> stateSet = new ArrayList<>();
      if (view instanceof Checkable) {
        stateSet.add(android.R.attr.state_checkable);
        if (((Checkable) view).isChecked()) {
          stateSet.add(android.R.attr.state_checked);
        }
      }
      if (view.isEnabled()) {
        stateSet.add(android.R.attr.state_enabled);
      }
      if (view.isFocused()) {
        stateSet.add(android.R.attr.state_focused);
      }
      if (view.isPressed()) {
        stateSet.add(android.R.attr.state_pressed);
      }
      if (view.isHovered()) {
        stateSet.add(android.R.attr.state_hovered);
      }
      if (view.isSelected()) {
        stateSet.add(android.R.attr.state_selected);
      }
      if (view.isActivated()) {
        stateSet.add(android.R.attr.state_activated);
      }
      if (view.hasWindowFocus()) {
        stateSet.add(android.R.attr.state_window_focused);
      }
      if (strokeColor != null && strokeColor.isStateful()) {
        int[] states = new int[stateSet.size()];
        for (int i = 0; i < stateSet.size(); i++) {
          states[i] = stateSet.get(i);
        }
        // When no entry of the list matches these states, defaultStrokeColor is used.
        int cursorWidthColor = strokeColor.getColorForState(states, defaultStrokeColor);
        ((StrokeColorable) view).setStrokeColor(cursorWidthColor);
      }
    }
  }

  public void initAttributes(Context context, AttributeSet attrs) {
    TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
    roundAsCircle = arr.getBoolean(R.styleable.RCAttrs_round_as_circle, false);
    strokeColor = arr.getColorStateList(R.styleable.RCAttrs_stroke_color);
    if (strokeColor != null) {
      strokeColorValue = strokeColor.getDefaultColor();
      defaultStrokeColor = strokeColor.getDefaultColor();
    } else {
      // A missing stroke_color means opaque white.
      strokeColorValue = Color.WHITE;
      defaultStrokeColor = Color.WHITE;
    }
    strokeWidth = arr.getDimensionPixelSize(R.styleable.RCAttrs_stroke_width, 0);
    clipBackground = arr.getBoolean(R.styleable.RCAttrs_clip_background, false);
    int round = arr.getDimensionPixelSize(R.styleable.RCAttrs_round_corner, 0);
    // Each corner falls back to round_corner when its own attribute is absent. For example,
    // round_corner 8px with only top_left set to 0 gives top-left 0 and the other three corners 8.
    int roundTopLeft = arr.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_left, round);
    int roundTopRight = arr
        .getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_right, round);
    int roundBottomLeft = arr
        .getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_left, round);
    int roundBottomRight = arr
        .getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_right, round);
    arr.recycle();

    radii[0] = roundTopLeft;
    radii[1] = roundTopLeft;
    radii[2] = roundTopRight;
    radii[3] = roundTopRight;
    radii[4] = roundBottomRight;
    radii[5] = roundBottomRight;
    radii[6] = roundBottomLeft;
    radii[7] = roundBottomLeft;


    rectF = new RectF();
    path = new Path();
    region = new Region();

    paint = new Paint();
    paint.setColor(0xffffffff);
    paint.setAntiAlias(true);
  }

  /**
   * Expects initAttributes and onSizeChanged to have run, since it uses the path and paint they
   * set up.
   */
  public void draw(Canvas canvas) {
    if (strokeWidth > 0) {
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
      paint.setColor(0xffffffff);
      // The stroke is centred on the path, so doubling the width puts strokeWidth pixels inside
      // the shape; strokeWidth 3 gives a 6px line, 3px on each side. This DST_OUT pass clears that
      // band before the colour is painted over it.
      paint.setStrokeWidth(strokeWidth * 2);
      paint.setStyle(Paint.Style.STROKE);
      canvas.drawPath(path, paint);

      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
      paint.setColor(strokeColorValue);
      paint.setStyle(Paint.Style.STROKE);
      canvas.drawPath(path, paint);
    }

    paint.setColor(0xffffffff);
    paint.setStyle(Paint.Style.FILL);
    // Up to API 27, DST_IN keeps only the pixels inside path. Later versions instead clear the
    // view rect minus path with DST_OUT, and both leave only the area covered by path.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
      canvas.drawPath(path, paint);
    } else {
      paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
      Path path = new Path();
      path.addRect(0, 0, (int) rectF.width(), (int) rectF.height(), Path.Direction.CW);
      path.op(this.path, Path.Op.DIFFERENCE);
      canvas.drawPath(path, paint);
    }
  }

  public void onSizeChanged(View view, int width, int height) {
    rectF.set(0, 0, width, height);
    updatePath(view);
  }

  /**
   * Rebuilds path inside the view's padding. rectF must already hold the view size, so this
   * depends on onSizeChanged having run.
   */
  public void updatePath(View view) {
    int w = (int) rectF.width();
    int h = (int) rectF.height();
    RectF targetRectF = new RectF();
    targetRectF.left = view.getPaddingLeft();
    targetRectF.top = view.getPaddingTop();
    targetRectF.right = w - view.getPaddingRight();
    targetRectF.bottom = h - view.getPaddingBottom();
    path.reset();

    if (roundAsCircle) {
      // The circle fits the shorter side of the padded area; a 100x60 view with no padding gives
      // radius 30, centred at (50, 30).
      float radius =
          (targetRectF.width() >= targetRectF.height() ? targetRectF.height() : targetRectF.width())
              / 2;
      // The centre comes from the full view size using integer division, not from the padded rect,
      // so unequal padding does not shift it.
      PointF center = new PointF(w / 2, h / 2);
      // API 27 及以下额外移动到左上角和右下角，使路径范围覆盖整个视图
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
        path.addCircle(center.x, center.y, radius, Path.Direction.CW);
        path.moveTo(0, 0);
        path.moveTo(w, h);
      } else {
        path.moveTo(targetRectF.left, center.y - radius);
        path.addCircle(center.x, center.y - radius + radius, radius, Path.Direction.CW);
      }
    } else {
      path.addRoundRect(targetRectF, radii, Path.Direction.CW);
    }
    Region clip = new Region((int) targetRectF.left,
        (int) targetRectF.top,
        (int) targetRectF.right,
        (int) targetRectF.bottom);
    // region receives the path's area, clipped to the padded bounds.
    region.setPath(path, clip);
  }
}
