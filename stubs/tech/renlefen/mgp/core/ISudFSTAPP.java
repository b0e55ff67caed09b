// Stand-in for the mini-game SDK: a loaded game, as the app drives it (its view, the app's state
// changes sent to it, its end).
package tech.renlefen.mgp.core;

import android.view.View;

public interface ISudFSTAPP {
    View getGameView();

    boolean notifyStateChange(String state, String dataJson);

    void destroyMG();
}
