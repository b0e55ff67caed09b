package locator;

import android.content.Context;

import holder.ServiceHolder;

/**
 * The router: builds route requests by uri and hands out service implementations by interface.
 * Routes and services are those the app's classes declare (see RouteTable). The lookup is named
 * of, find, locate, lookup, load, get, getService and getHolder by its callers; all are one.
 */
public final class ServiceLocator {
    private static Context appContext;

    private ServiceLocator() {
    }

    /** Remembers the application, which builds services and starts screens without a context. */
    public static void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static Context context() {
        return appContext;
    }

    public static RouteRequest build(String uri) {
        return new RouteRequest(uri);
    }

    public static <T> ServiceHolder<T> build(Class<T> function) {
        return new ServiceHolder<>(function);
    }

    public static <T> ServiceHolder<T> of(Class<T> function) {
        return new ServiceHolder<>(function);
    }

    public static <T> ServiceHolder<T> find(Class<T> function) {
        return of(function);
    }

    public static <T> ServiceHolder<T> locate(Class<T> function) {
        return of(function);
    }

    public static <T> ServiceHolder<T> lookup(Class<T> function) {
        return of(function);
    }

    public static <T> ServiceHolder<T> load(Class<T> function) {
        return of(function);
    }

    public static <T> ServiceHolder<T> get(Class<T> function) {
        return of(function);
    }

    public static <T> ServiceHolder<T> getService(Class<T> function) {
        return of(function);
    }

    public static <T> ServiceHolder<T> getHolder(Class<T> function) {
        return of(function);
    }

    /** The implementation of a service interface; null when the app has none. */
    public static <T> T service(Class<T> function) {
        return RouteTable.get().service(function, appContext);
    }
}
