/*
 * Ends any RxJava stream type when a shared event Observable emits, so one instance can be applied
 * through compose to an Observable, Flowable, Single, Maybe or Completable. Each apply attaches
 * the event stream with takeUntil, converted to the matching type. Completables instead race the
 * upstream against a cancellation error. Two transformers are equal when they wrap equal
 * Observables.
 */
package app.lifecycle;

import org.reactivestreams.Publisher;

import util.Preconditions;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class LifecycleTransformer implements ObservableTransformer, FlowableTransformer, SingleTransformer, MaybeTransformer, CompletableTransformer {

    final Observable observable;

    LifecycleTransformer(Observable observable) {
        Preconditions.checkNotNull(observable, "observable == null");
        this.observable = observable;
    }

    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream.takeUntil(observable);
    }

    @Override
    public Publisher apply(Flowable upstream) {
        // Events are turned into a Flowable that keeps only the latest item, so a burst of events
        // cannot fail for lack of downstream requests.
        return upstream.takeUntil(observable.toFlowable(BackpressureStrategy.LATEST));
    }

    @Override
    public SingleSource apply(Single upstream) {
        // Only the first event matters: Single.takeUntil then signals CancellationException, and
        // an event stream that completes empty makes firstOrError fail with
        // NoSuchElementException.
        return upstream.takeUntil(observable.firstOrError());
    }

    @Override
    public MaybeSource apply(Maybe upstream) {
        return upstream.takeUntil(observable.firstElement());
    }

    @Override
    public CompletableSource apply(Completable upstream) {
        // Whichever source terminates first wins: an event maps through cancelOnCompletable to a
        // CancellationException error, and the upstream is disposed.
        return Completable.ambArray(upstream,
                observable.flatMapCompletable(LifecycleFunctions.cancelOnCompletable));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LifecycleTransformer that = (LifecycleTransformer) o;
        return observable.equals(that.observable);
    }

    @Override
    public int hashCode() {
        return observable.hashCode();
    }

    @Override
    public String toString() {
        return "LifecycleTransformer{" +
                "observable=" + observable +
                '}';
    }
}
