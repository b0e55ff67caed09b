/*
 * Gives the router a new VideoSpeedDatingFragment on each newInstance call; execute ignores its
 * arguments and returns null for every name.
 */
package app.route.proxy;

import android.content.Context;

import com.didi.drouter.store.IRouterProxy;
import com.evsato.home.mvp.ui.fragment.VideoSpeedDatingFragment;

public class VideoSpeedDatingFragmentRouterProxy implements IRouterProxy {
    @Override
    public Object newInstance(Context context) {
        return new VideoSpeedDatingFragment();
    }

    @Override
    public Object execute(Object instance, String methodName, Object[] args) {
        return null;
    }
}
