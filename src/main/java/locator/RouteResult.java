package locator;

import android.view.View;

import androidx.fragment.app.Fragment;

/** What a route request reached: a started screen, or the page or view it built. */
public class RouteResult {
    boolean activityStarted;
    Fragment fragment;
    View view;
    Object instance;

    public boolean isActivityStarted() {
        return activityStarted;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public View getView() {
        return view;
    }

    /** The object built for a route that is neither a screen, a page nor a view. */
    public Object getInstance() {
        return instance;
    }
}
