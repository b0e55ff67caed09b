/*
 * Lets the router build a new AttentionServiceImpl on each newInstance call, while execute throws
 * RemoteMethodMatchException for every method name it receives.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.evsato.chat.serviceimpl.AttentionServiceImpl;

public class AttentionServiceRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new AttentionServiceImpl();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
