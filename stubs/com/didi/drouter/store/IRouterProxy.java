// Stand-in for the DRouter library's IRouterProxy (not served by the registry): a hand-written
// factory for one routed class, so the router builds it without reflection. The project's router
// (locator.RouteTable) finds the proxies and uses newInstance.
package com.didi.drouter.store;

import android.content.Context;

public interface IRouterProxy {
    Object newInstance(Context context);

    Object execute(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException;

    /** Thrown by execute when no method of the instance matches the key. */
    class RemoteMethodMatchException extends Exception {
    }
}
