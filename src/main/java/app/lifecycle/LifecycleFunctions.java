/*
 * Holds shared RxJava function objects for lifecycle binding. cancelOnCompletable turns any event
 * into a cancellation error and is used by LifecycleTransformer for Completables, errorToBoolean
 * maps the out-of-lifecycle error to true, and isTrue passes a Boolean through as a predicate.
 */
package app.lifecycle;

import com.trello.rxlifecycle2.OutsideLifecycleException;

import io.reactivex.Completable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.CancellationException;

abstract class LifecycleFunctions {
    /**
     * Turns every lifecycle event into a {@link Completable} failing with a {@link CancellationException}.
     */
    static final Function cancelOnCompletable = new Function() {
        @Override
        public Completable apply(Object o) {
            return Completable.error(new CancellationException());
        }
    };

    static final Function errorToBoolean = new Function() {
        public Boolean toBoolean(Throwable throwable) {
            if (throwable instanceof OutsideLifecycleException) {
                return true;
            }

            // Exceptions.propagate always throws, so any other throwable is rethrown here and the
            // false below only lets the method compile.
            Exceptions.propagate(throwable);
            return false;
        }

        @Override
        public Object apply(Object o) {
            return toBoolean((Throwable) o);
        }
    };

    static final Predicate isTrue = new Predicate() {
         public boolean isTrue(Boolean lifecycleEvent) {
             return lifecycleEvent;
         }

         @Override
         public boolean test(Object o) {
             // A null Boolean would fail with NullPointerException when unboxed.
             return isTrue((Boolean) o);
         }
     };
}
