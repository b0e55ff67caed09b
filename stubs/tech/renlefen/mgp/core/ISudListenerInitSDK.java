// Stand-in for the mini-game SDK: told when the SDK is ready.
package tech.renlefen.mgp.core;

public interface ISudListenerInitSDK {
    void onSuccess();

    void onFailure(int code, String msg);
}
