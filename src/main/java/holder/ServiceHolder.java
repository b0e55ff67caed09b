package holder;

import locator.ServiceLocator;

/** Holds a service interface and hands out its implementation when asked. */
public class ServiceHolder<T> {
    private final Class<T> function;

    public ServiceHolder(Class<T> function) {
        this.function = function;
    }

    public T get() {
        return ServiceLocator.service(function);
    }

    public T getService() {
        return get();
    }
}
