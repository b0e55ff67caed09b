/*
 * Replies to a game state handle with a success result.
 */
package app.sud;

import tech.renlefen.mgp.core.ISudFSMStateHandle;

import game.GameCodeResult;

/**
 * 应答器
 */
public abstract class SudResponder {

    /**
     * 回调：成功
     *
     * @param callback 回调
     */
    public static void sendSuccess(ISudFSMStateHandle callback) {
        GameCodeResult result = new GameCodeResult();
        result.code = 0;
        result.message = "success";
        // The result goes back as JSON built by the shared Gson instance.
        callback.success(JsonUtils.toJson2(result));
    }

}
