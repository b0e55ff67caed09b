/*
 * Lets the router build a new RoutedService on each newInstance call, while execute throws
 * RemoteMethodMatchException for every method name given.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;

import service.RoutedService;

public class OpaqueServiceRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new RoutedService();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
