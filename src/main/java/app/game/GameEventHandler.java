/*
 * Callbacks that MgDecorator invokes as the game reports in. Implementers must implement the five
 * lifecycle and question methods and override only the state defaults they care about.
 */
package app.game;

import tech.renlefen.mgp.SudMGPWrapper.state.SudMGPMGState;
import tech.renlefen.mgp.core.ISudFSMStateHandle;

/**
 * What a game tells the app, one callback per state (MgDecorator turns the game's raw states into
 * these). The questions (config, view size, code) must be answered; the states are optional.
 */
public interface GameEventHandler {
    /**
     * The handle comes straight from the game and MgDecorator does not answer it, so any reply to
     * it is up to the implementer.
     */
    void onGetGameCfg(ISudFSMStateHandle handle, String dataJson);

    void onGetGameViewInfo(ISudFSMStateHandle handle, String dataJson);

    void onExpireCode(ISudFSMStateHandle handle, String dataJson);

    /**
     * These carry no handle, so nothing is answered.
     */
    void onGameStarted();

    void onGameDestroyed();

    /**
     * Defaults do nothing; MgDecorator calls success("{}") on the handle itself after each of
     * these returns.
     */
    default void onGameMGCommonGameState(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameState state) {
    }

    /**
     * userId is the player the captain state is about, as passed to onPlayerStateChange.
     */
    default void onPlayerMGCommonPlayerCaptain(ISudFSMStateHandle handle, String userId, SudMGPMGState.MGCommonPlayerCaptain state) {
    }

    default void onGameMGCommonSelfClickJoinBtn(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfClickJoinBtn state) {
    }

    default void onGameMGCommonSelfClickCancelJoinBtn(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfClickCancelJoinBtn state) {
    }

    default void onGameMGCommonSelfClickReadyBtn(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfClickReadyBtn state) {
    }

    default void onGameMGCommonSelfClickCancelReadyBtn(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfClickCancelReadyBtn state) {
    }

    default void onGameMGCommonSelfClickStartBtn(ISudFSMStateHandle handle, SudMGPMGState.MGCommonSelfClickStartBtn state) {
    }

    default void onGameMGCommonGameGetScore(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameGetScore state) {
    }

    default void onGameMGCommonGameSetScore(ISudFSMStateHandle handle, SudMGPMGState.MGCommonGameSetScore state) {
    }
}
