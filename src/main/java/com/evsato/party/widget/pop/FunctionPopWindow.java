package com.evsato.party.widget.pop;

/**
 * The room's functions on a user (mute, ban, kick...). The popups it opens report back through
 * ResultCallback.
 */
public class FunctionPopWindow {

    /** Hears the action done on the user: the action code the server was sent (2 mute, 3 ban). */
    public interface ResultCallback {
        void onResult(int action);
    }
}
