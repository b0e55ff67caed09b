/*
 * Gives the router a new com.didi.drouter.remote.d_2 on each newInstance call; execute rejects
 * every method name with RemoteMethodMatchException.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;

public class RemoteRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new com.didi.drouter.remote.d_2();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
