package view.click;

import android.view.View;

import util.Preconditions;

import io.reactivex.Observable;

public abstract class ViewClicks {

  /**
   * Create an observable of click events for {@code view}.
   * <p>
   * <em>Warning:</em> The created observable keeps a strong reference to {@code view}. Unsubscribe
   * to free this reference.
   * <p>
   * <em>Note:</em> The created observable uses {@link View#setOnClickListener} to observe clicks.
   * Only one observable can be used for a view at a time.
   *
   * @param view
   *          the view observe clicks on
   * @return an observable of click events 事件
   */
   public static Observable clicks(View view) {
    Preconditions.checkNotNull(view, "view == null");
    // Each subscription replaces whatever click listener the view already has, so only one
    // observable per view can be active at a time.
    return new ClickObservable(view);
  }
}
