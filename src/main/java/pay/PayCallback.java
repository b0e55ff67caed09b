package pay;

/**
 * Told how a payment ended. A failure reaches onPayFail with the store's message; screens that
 * only handle onPayFailed get it from there.
 */
public interface PayCallback {
    void onPaySuccess();

    default void onPayFail(String msg) {
        onPayFailed(msg);
    }

    default void onPayFailed(String msg) {
    }

    default void onPayCancel() {
        hideLoading();
    }

    /** Hides whatever the screen shows while paying; nothing by default. */
    default void hideLoading() {
    }
}
