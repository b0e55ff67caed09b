/*
 * Gives the router a new TrendFragment on each newInstance call; execute ignores its arguments and
 * returns null for every name.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.evsato.trend.mvp.ui.fragment.TrendFragment;

public class TrendFragmentRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new TrendFragment();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) {
        return null;
    }
}
