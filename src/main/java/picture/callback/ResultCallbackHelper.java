/*
 * A single static entry point that accepts an OnResultCallbackListener from com.luck.picture.lib.
 */
package picture.callback;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public abstract  class ResultCallbackHelper {
    public static void setResultCallback( OnResultCallbackListener resultCallbackListener){
    }
}
