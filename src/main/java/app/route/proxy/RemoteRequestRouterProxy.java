/*
 * Builds a new routing.RemoteRequest.Dispatcher for the router and forwards one keyed call to it.
 */
package app.route.proxy;

import android.content.Context;
import android.os.Bundle;

import com.didi.drouter.store.IRouterProxy;

import java.util.Map;

public class RemoteRequestRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new routing.RemoteRequest.Dispatcher();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        // The key request_$$_4 casts its four arguments in order to String, Bundle, Map and
        // c_2.d_2, then returns null; any other key throws RemoteMethodMatchException.
        if ("request_$$_4".equals(methodName)) {
            ((routing.RemoteRequest.Dispatcher)instance).request((String)args[0], (Bundle)args[1], (Map)args[2], (com.didi.drouter.remote.c_2.d_2)args[3]);
            return null;
        } else {
            throw new RemoteMethodMatchException();
        }
    }
}
