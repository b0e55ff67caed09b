/*
 * Gives the router a new FriendGroupingFragment on each newInstance call; execute ignores the
 * instance and arguments and returns null for every name.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.evsato.chat.mvp.ui.fragment.FriendGroupingFragment;

public class FriendGroupingFragmentRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new FriendGroupingFragment();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) {
        return null;
    }
}
