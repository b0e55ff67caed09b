/*
 * Gives the router a new FriendGroupingChildFragment on each newInstance call; execute ignores the
 * instance and arguments and returns null for every name.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.evsato.chat.mvp.ui.fragment.FriendGroupingChildFragment;

public class FriendGroupingChildFragmentRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new FriendGroupingChildFragment();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) {
        return null;
    }
}
