package app.core;

import org.json.JSONObject;

/**
 * An ad object a page asks for by type ("load", "show", "hide", "style" messages). It answers the
 * messages it can handle and sends its events (such as "_error") to the listener of its owner.
 */
public abstract class Ad {

    /** Receives the events an ad sends. */
    public interface EventListener {
        void onEvent(Ad ad, String name, JSONObject data);
    }

    private EventListener eventListener;

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    /** Tells the page that no ad module is present to serve this ad. */
    public abstract void reportNoModule();

    /** Whether this ad takes a message of this type. */
    public abstract boolean canHandle(String type, JSONObject params);

    public abstract void release();

    protected void sendEvent(String name, JSONObject data) {
        if (eventListener != null) {
            eventListener.onEvent(this, name, data);
        }
    }

    /** Makes an ad from the page's parameters, or null when they are incomplete. */
    public abstract static class AdFactory {
        public abstract Ad create(JSONObject params);
    }
}
