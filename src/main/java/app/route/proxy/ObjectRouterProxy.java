/*
 * Lets the router build a new RoutedObject on each newInstance call, while execute throws
 * RemoteMethodMatchException for every method name given.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;

import routing.RoutedObject;

public class ObjectRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new RoutedObject();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
