/*
 * Lets the router build a new VideoCallManager on each newInstance call, while execute throws
 * RemoteMethodMatchException for every method name.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.evsato.videocall.manager.VideoCallManager;

public class VideoCallManagerRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new VideoCallManager();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        throw new RemoteMethodMatchException();
    }
}
