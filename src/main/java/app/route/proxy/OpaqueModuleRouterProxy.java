/*
 * Lets the router build a new RoutedModule on each newInstance call, while execute throws
 * RemoteMethodMatchException for every method name given.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;

import modules.RoutedModule;

public class OpaqueModuleRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new RoutedModule();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
