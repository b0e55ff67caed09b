/*
 * Gives the router a new MineFragment on each newInstance call; execute ignores its arguments and
 * returns null for every name.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.evsato.mine.mvp.ui.fragment.MineFragment;

public class MineFragmentRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new MineFragment();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) {
        return null;
    }
}
