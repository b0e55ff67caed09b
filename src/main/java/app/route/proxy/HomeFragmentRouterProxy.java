/*
 * Gives the router a new HomeFragment on each newInstance call; execute ignores its arguments and
 * returns null for every name.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.evsato.home.mvp.ui.fragment.HomeFragment;

public class HomeFragmentRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new HomeFragment();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) {
        return null;
    }
}
