/*
 * Lets the router build a new GameServiceImpl on each newInstance call, while execute throws
 * RemoteMethodMatchException for every method name given.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import game.GameServiceImpl;

public class OpaqueFactoryRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new GameServiceImpl();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
