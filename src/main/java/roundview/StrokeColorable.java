/*
 * Lets RoundHelper push a state-resolved border colour into a view.
 */
package roundview;

/**
 * 支持设置Stroke颜色
 */
public interface StrokeColorable {

  void setStrokeColor(int strokeColor);
}
