package com.evsato.lib_common.music.util;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * The music player's events: the play position posted by whoever moves it, handed to each
 * subscriber on its own handler's thread.
 */
public class MusicEvents {

    /** Hears one posted value. */
    public interface Callback {
        void onEvent(Object value);
    }

    private static final MusicEvents INSTANCE = new MusicEvents();

    private final List<Subscription> subscriptions = new ArrayList<>();

    private static final class Subscription {
        final Object owner;
        final Handler handler;
        final Callback callback;

        Subscription(Object owner, Handler handler, Callback callback) {
            this.owner = owner;
            this.handler = handler;
            this.callback = callback;
        }
    }

    public static MusicEvents getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribe(Object owner, Handler handler, Callback callback) {
        subscriptions.add(new Subscription(owner, handler, callback));
    }

    public synchronized void post(Object value) {
        for (Subscription s : subscriptions) {
            s.handler.post(() -> s.callback.onEvent(value));
        }
    }

    /** Drops every subscription. */
    public synchronized void clear() {
        subscriptions.clear();
    }
}
