/*
 * Lets the router build a new CallServiceImpl on each newInstance call, while execute throws
 * RemoteMethodMatchException for every method name.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.evsato.home.serviceimpl.CallServiceImpl;

public class CallServiceRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new CallServiceImpl();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
