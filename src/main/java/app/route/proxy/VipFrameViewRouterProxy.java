/*
 * Gives the router a new VipFrameView built with the passed Context; execute returns null for
 * every method name.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.evsato.mine.widget.VipFrameView;

public class VipFrameViewRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new VipFrameView(context);
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) {
        return null;
    }
}
