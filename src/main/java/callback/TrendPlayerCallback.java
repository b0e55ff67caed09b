package callback;

import android.view.View;

/**
 * A feed row's video was tapped: the row's position and the view that holds the player.
 */
public interface TrendPlayerCallback {
    void onVideoClick(int position, View playerContainer);
}
