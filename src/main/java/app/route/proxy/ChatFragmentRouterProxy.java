/*
 * Gives the router a new ChatFragment on each newInstance call; execute ignores its arguments and
 * returns null for every name.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.evsato.chat.mvp.ui.fragment.ChatFragment;

public class ChatFragmentRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new ChatFragment();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) {
        return null;
    }
}
