package app.ui.listener;

/**
 * Declares nothing, so concrete subclasses must implement every RefreshListener method.
 */
public abstract class RefreshListenerAdapter implements RefreshListener {
}
