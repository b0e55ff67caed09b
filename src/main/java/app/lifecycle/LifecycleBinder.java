package app.lifecycle;

/**
 * Binds a source to an event stream.
 */
public interface LifecycleBinder {
    /**
     * Returns a transformer for the given event. The event is passed as an untyped Object.
     */
    LifecycleTransformer bindUntilEvent(Object event);
}
