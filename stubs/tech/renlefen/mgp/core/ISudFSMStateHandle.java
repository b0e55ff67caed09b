// Stand-in for the mini-game SDK (it loads game engines from its servers and runs them natively):
// the answer channel the game hands the app with each question.
package tech.renlefen.mgp.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);

    void failure(String dataJson);
}
