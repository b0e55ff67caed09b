/*
 * Lets the router build a new RequestService on each newInstance call, while execute throws
 * RemoteMethodMatchException for every method name.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.evsato.lib_common.iservice.RequestService;

public class RequestServiceRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new RequestService();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
