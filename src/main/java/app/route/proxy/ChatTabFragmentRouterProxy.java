/*
 * Gives the router a new ChatTabFragment on each newInstance call; execute ignores its arguments
 * and returns null for every method name.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.evsato.chat.mvp.ui.fragment.ChatTabFragment;

public class ChatTabFragmentRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new ChatTabFragment();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) {
        return null;
    }
}
