/*
 * Bridges the game SDK's ISudFSMMG callbacks to a GameEventHandler. Lifecycle and question
 * callbacks are forwarded untouched with their handle. State changes are parsed with Gson into
 * SudMGPMGState types, recorded in a GameRoomState where relevant, forwarded when a matching
 * callback exists, and then answered with success("{}"). destroy clears the room state and
 * detaches the listener; after that, callbacks still parse and answer but reach no one.
 */
package app.game;

import com.google.gson.Gson;

import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.renlefen.mgp.core.ISudFSMMG;
import tech.renlefen.mgp.core.ISudFSMStateHandle;

/**
 * Receives what the game says, keeps the room's game state (captain, players, game state) and
 * passes each state on to the listener as its own callback.
 */
public class MgDecorator implements ISudFSMMG {
    /**
     * One Gson instance parses every state payload.
     */
    private final Gson gson = new Gson();
    /**
     * Lives as long as this object; destroy resets it rather than replacing it.
     */
    private final GameRoomState roomState = new GameRoomState();
    /**
     * May be null before setListener or after destroy; every forward checks it.
     */
    private GameEventHandler listener;

    public void setListener(GameEventHandler listener) {
        this.listener = listener;
    }

    /**
     * Both getters read the room state that the state callbacks below write.
     */
    public String getCaptainUserId() {
        return roomState.getCaptainId();
    }

    public int getGameState() {
        return roomState.getGameState();
    }

    public void destroy() {
        roomState.reset();
        listener = null;
    }

    @Override
    public void onGameStarted() {
        if (listener != null) listener.onGameStarted();
    }

    @Override
    public void onGameDestroyed() {
        if (listener != null) listener.onGameDestroyed();
    }

    /**
     * Question callbacks are passed on without a reply here; with no listener, the handle is never
     * answered.
     */
    @Override
    public void onExpireCode(ISudFSMStateHandle handle, String dataJson) {
        if (listener != null) listener.onExpireCode(handle, dataJson);
    }

    @Override
    public void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson) {
        if (listener != null) listener.onGetGameViewInfo(handle, dataJson);
    }

    @Override
    public void onGetGameCfg(ISudFSMStateHandle handle, String dataJson) {
        if (listener != null) listener.onGetGameCfg(handle, dataJson);
    }

    @Override
    public void onGameStateChange(ISudFSMStateHandle handle, String state, String dataJson) {
        // Each case parses only the payload type that matches the state name.
        switch (state) {
            // The braces scope the local s to this case; the state is recorded before the listener
            // sees it.
            case SudMGPMGState.MG_COMMON_GAME_STATE: {
                SudMGPMGState.MGCommonGameState s = gson.fromJson(dataJson, SudMGPMGState.MGCommonGameState.class);
                roomState.setGameState(s);
                if (listener != null) listener.onGameMGCommonGameState(handle, s);
                break;
            }
            // Stored only; no GameEventHandler callback exists for the key word.
            case SudMGPMGState.MG_COMMON_KEY_WORD_TO_HIT:
                roomState.updateKeyWordToHit(gson.fromJson(dataJson, SudMGPMGState.MGCommonKeyWordToHit.class));
                break;
            // The button and score states are only forwarded, not stored.
            case SudMGPMGState.MG_COMMON_SELF_CLICK_JOIN_BTN:
                if (listener != null) listener.onGameMGCommonSelfClickJoinBtn(handle, gson.fromJson(dataJson, SudMGPMGState.MGCommonSelfClickJoinBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_CANCEL_JOIN_BTN:
                if (listener != null) listener.onGameMGCommonSelfClickCancelJoinBtn(handle, gson.fromJson(dataJson, SudMGPMGState.MGCommonSelfClickCancelJoinBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_READY_BTN:
                if (listener != null) listener.onGameMGCommonSelfClickReadyBtn(handle, gson.fromJson(dataJson, SudMGPMGState.MGCommonSelfClickReadyBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_CANCEL_READY_BTN:
                if (listener != null) listener.onGameMGCommonSelfClickCancelReadyBtn(handle, gson.fromJson(dataJson, SudMGPMGState.MGCommonSelfClickCancelReadyBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_SELF_CLICK_START_BTN:
                if (listener != null) listener.onGameMGCommonSelfClickStartBtn(handle, gson.fromJson(dataJson, SudMGPMGState.MGCommonSelfClickStartBtn.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_GET_SCORE:
                if (listener != null) listener.onGameMGCommonGameGetScore(handle, gson.fromJson(dataJson, SudMGPMGState.MGCommonGameGetScore.class));
                break;
            case SudMGPMGState.MG_COMMON_GAME_SET_SCORE:
                if (listener != null) listener.onGameMGCommonGameSetScore(handle, gson.fromJson(dataJson, SudMGPMGState.MGCommonGameSetScore.class));
                break;
            // Unknown states are ignored but still answered below.
            default:
                break;
        }
        // Runs for every state, with or without a listener; if Gson throws on a malformed payload,
        // this reply is skipped.
        handle.success("{}");
    }

    @Override
    public void onPlayerStateChange(ISudFSMStateHandle handle, String userId, String state, String dataJson) {
        switch (state) {
            // Captain changes update the room state with the userId, then reach the listener.
            case SudMGPMGState.MG_COMMON_PLAYER_CAPTAIN: {
                SudMGPMGState.MGCommonPlayerCaptain s = gson.fromJson(dataJson, SudMGPMGState.MGCommonPlayerCaptain.class);
                roomState.updateCaptain(userId, s);
                if (listener != null) listener.onPlayerMGCommonPlayerCaptain(handle, userId, s);
                break;
            }
            // Player in, ready and playing states update the room state only.
            case SudMGPMGState.MG_COMMON_PLAYER_IN:
                roomState.updatePlayerIn(userId, gson.fromJson(dataJson, SudMGPMGState.MGCommonPlayerIn.class));
                break;
            case SudMGPMGState.MG_COMMON_PLAYER_READY:
                roomState.updatePlayerReady(userId, gson.fromJson(dataJson, SudMGPMGState.MGCommonPlayerReady.class));
                break;
            case SudMGPMGState.MG_COMMON_PLAYER_PLAYING:
                roomState.updatePlayerPlaying(userId, gson.fromJson(dataJson, SudMGPMGState.MGCommonPlayerPlaying.class));
                break;
            default:
                break;
        }
        // The same reply as for game states, sent for every player state.
        handle.success("{}");
    }
}
