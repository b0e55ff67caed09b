/*
 * Process-wide logging settings read through INSTANCE. Both values live in statics: a switch that
 * starts disabled, and an AndroidLogger delegate.
 */
package app.logging;

public final class LogConfig {

    public static final LogConfig INSTANCE = new LogConfig();

    private static boolean enabled = false;
    private static Logger delegate = new AndroidLogger();

    private LogConfig() {
    }

    public final Logger getDelegate() {
        return delegate;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
