package camera;

import match.MatchInteractionListener;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the last self-video status each matching screen was told, so it can be read back.
 */
public final class CallbackHelper {
    private static final Map<MatchInteractionListener, int[]> STATUS = new WeakHashMap<>();

    private CallbackHelper() {
    }

    public static synchronized void onSelfVideoStatus(MatchInteractionListener listener, int type, int status) {
        STATUS.put(listener, new int[]{type, status});
    }

    /** The last {type, status} the listener was given, or null. */
    public static synchronized int[] getSelfVideoStatus(MatchInteractionListener listener) {
        return STATUS.get(listener);
    }
}
