/*
 * Lets the router build a new RoutedProvider on each newInstance call, while execute throws
 * RemoteMethodMatchException for every method name given.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;

import provider.RoutedProvider;

public class OpaqueProviderRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new RoutedProvider();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
