package app.game;

import com.google.gson.JsonObject;

import tech.renlefen.mgp.core.ISudFSTAPP;
import tech.renlefen.mgp.core.ISudFSMStateHandle;

/**
 * What the app tells a loaded game: the user joins it, a fresh code, the user's balance; and its
 * end.
 */
public class FstappDecorator {
    public static final String APP_COMMON_SELF_IN = "app_common_self_in";
    public static final String APP_COMMON_UPDATE_CODE = "app_common_update_code";
    public static final String APP_COMMON_GAME_SCORE = "app_common_game_score";

    private ISudFSTAPP fstapp;

    public void setFstapp(ISudFSTAPP fstapp) {
        this.fstapp = fstapp;
    }

    /** The user joins (isIn) or leaves the game, at seatIndex (-1 any), in team teamId. */
    public void notifySelfIn(boolean isIn, int seatIndex, boolean isSeatRandom, int teamId) {
        JsonObject data = new JsonObject();
        data.addProperty("isIn", isIn);
        data.addProperty("seatIndex", seatIndex);
        data.addProperty("isSeatRandom", isSeatRandom);
        data.addProperty("teamId", teamId);
        send(APP_COMMON_SELF_IN, data);
    }

    public void updateCode(String code, ISudFSMStateHandle listener) {
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        send(APP_COMMON_UPDATE_CODE, data);
    }

    public void updateBalance(long balance) {
        JsonObject data = new JsonObject();
        data.addProperty("score", balance);
        send(APP_COMMON_GAME_SCORE, data);
    }

    public void destroy() {
        if (fstapp != null) {
            fstapp.destroyMG();
            fstapp = null;
        }
    }

    private void send(String state, JsonObject data) {
        if (fstapp != null) {
            fstapp.notifyStateChange(state, data.toString());
        }
    }
}
