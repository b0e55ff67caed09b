/*
 * Turns a View's clicks into an RxJava Observable. Subscribing on the main thread installs a
 * listener that emits the shared Notification on each click, and disposing removes that listener.
 */
package view.click;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import util.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ClickObservable extends Observable<Object> {
  private final View view;

  ClickObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ClickDisposable listener = new ClickDisposable(view, observer);
    // onSubscribe runs before the listener is set, so the observer holds the disposable before any
    // click can arrive.
    observer.onSubscribe(listener);
    view.setOnClickListener(listener);
  }

  static final class ClickDisposable extends MainThreadDisposable implements View.OnClickListener {
    private final View view;
    private final Observer<? super Object> observer;

    ClickDisposable(View view, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public void onClick(View v) {
      if (!isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }

    /**
     * Clearing the listener drops the reference back to the observer.
     */
    @Override protected void onDispose() {
      view.setOnClickListener(null);
    }
  }
}
