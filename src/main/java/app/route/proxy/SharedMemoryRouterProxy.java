/*
 * Builds an ISharedMemory.DefaultSharedMemory for the router and lets callers reach three of its
 * methods through string keys, casting each argument by its position.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.memory.ISharedMemory;
import com.didi.drouter.store.IRouterProxy;

public class SharedMemoryRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new ISharedMemory.DefaultSharedMemory();
    }

    /**
     * Dispatches a call by its key: method name, "_$$_" and the argument count.
     */
    @Override
    public Object execute(Object instance, String methodName, Object[] args) throws RemoteMethodMatchException {
        // close_$$_2 goes to releaseMemory with a String and an Integer, and openSocket_$$_3 to
        // bindMemoryToSocket with a String, an Integer and a String; both return null.
        if ("close_$$_2".equals(methodName)) {
            ((ISharedMemory.DefaultSharedMemory)instance).releaseMemory((String)args[0], (Integer)args[1]);
            return null;
        } else if ("openSocket_$$_3".equals(methodName)) {
            ((ISharedMemory.DefaultSharedMemory)instance).bindMemoryToSocket((String)args[0], (Integer)args[1], (String)args[2]);
            return null;
        } else if ("acquireMemory_$$_3".equals(methodName)) {
            // Only this key returns a value, the result of createServerMemory; any other key
            // throws RemoteMethodMatchException.
            return ((ISharedMemory.DefaultSharedMemory)instance).createServerMemory((String)args[0], (Integer)args[1], (Integer)args[2]);
        } else {
            throw new RemoteMethodMatchException();
        }
    }
}
