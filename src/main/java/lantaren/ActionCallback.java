package lantaren;

/**
 * Outcome of a call action that gives back no data: success, or the error code.
 */
public interface ActionCallback {
    void onSuccess();

    void onFail(int code);
}
