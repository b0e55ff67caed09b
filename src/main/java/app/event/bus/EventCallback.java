/*
 * Receives one event of any type as a plain Object, so the receiver has to test and cast it.
 */
package app.event.bus;

public interface EventCallback {
    void onEvent(Object event);
}
