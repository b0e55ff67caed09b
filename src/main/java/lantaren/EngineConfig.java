/*
 * Pairs an NERtcOption with an ImLoginListener. Only the listener has a getter; the options are
 * just stored.
 */
package lantaren;

import com.netease.lava.nertc.sdk.NERtcOption;

public class EngineConfig {
    private NERtcOption options;

    private ImLoginListener listener;
    public EngineConfig(NERtcOption options, ImLoginListener listener) {
        this.options = options;
        this.listener = listener;
    }


    public ImLoginListener getListener() {
        return listener;
    }
}
