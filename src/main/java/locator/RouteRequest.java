/*
 * Builds a navigation request for a uri. Extras and activity flags are collected through chained
 * calls, then start looks the uri up in RouteTable. An activity target is launched with an Intent
 * carrying the extras and flags. Any other target is instantiated by RouteTable and, if it is a
 * fragment, given a copy of the extras as its arguments, or if it is a view, returned as one. The
 * outcome comes back as a RouteResult and is also passed to the callback when one is given.
 */
package locator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.base.ActivityCache;

import java.io.Serializable;

/**
 * A request for the route of a uri, with the extras handed to what it reaches: a screen is
 * started with them, a page gets them as its arguments.
 */
public class RouteRequest {
    /** Called with what the request reached. */
    public interface Callback {
        void onResult(RouteResult result);
    }

    private final String uri;
    private final Bundle extras = new Bundle();
    private int flags;

    /**
     * Package-private, so requests are created only inside the locator package.
     */
    RouteRequest(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public Bundle getExtras() {
        return extras;
    }

    public RouteRequest putExtra(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public RouteRequest putExtra(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public RouteRequest putExtra(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public RouteRequest putExtra(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public RouteRequest putExtra(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public RouteRequest putExtra(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public RouteRequest putExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }

    public RouteRequest setActivityFlags(int flags) {
        // Flags accumulate with OR, so each call adds to the earlier flags and never replaces
        // them.
        this.flags |= flags;
        return this;
    }

    public RouteResult start() {
        return start(null, null);
    }

    public RouteResult start(Context context) {
        return start(context, null);
    }

    /**
     * Starts the screen of the uri, or builds its page or view, and hands the result to the
     * callback. Without a context the current screen (else the application) starts it.
     */
    public RouteResult start(Context context, Callback callback) {
        if (context == null) {
            // Falls back to the cached current activity, then to the context ServiceLocator
            // provides.
            context = ActivityCache.currentActivity != null ? ActivityCache.currentActivity : ServiceLocator.context();
        }
        RouteResult result = new RouteResult();
        Class<?> target = RouteTable.get().routes.get(uri);
        if (target == null) {
            // An unregistered uri throws instead of returning an empty result.
            throw new IllegalArgumentException("no route for " + uri);
        }
        if (Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(context, target);
            intent.putExtras(extras);
            intent.addFlags(flags);
            if (!(context instanceof Activity)) {
                // Starting an activity from a context that is not an activity needs NEW_TASK, or
                // startActivity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            result.activityStarted = true;
        } else {
            Object instance = RouteTable.get().create(target, context);
            result.instance = instance;
            // Fragments get a copy of the extras, so later putExtra calls on this request do not
            // change their arguments.
            if (instance instanceof Fragment) {
                ((Fragment) instance).setArguments(new Bundle(extras));
                result.fragment = (Fragment) instance;
            } else if (instance instanceof View) {
                result.view = (View) instance;
            }
        }
        if (callback != null) {
            // The callback runs synchronously, after the activity is started or the instance is
            // built, and before start returns.
            callback.onResult(result);
        }
        return result;
    }
}
