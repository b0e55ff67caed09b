package app.uikit.callback;

import com.netease.nim.uikit.business.inteface.CommonCallback;

/**
 * Abstract, so it can't be instantiated directly. Use its static method.
 */
public abstract class CallbackHelper {

    public static void notify(CommonCallback callback, String message) {
    }
}
