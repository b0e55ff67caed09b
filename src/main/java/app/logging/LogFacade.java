/*
 * Single entry point for logging that checks LogConfig before forwarding to its delegate. Each
 * method returns at once while logging is disabled. Otherwise it fetches the delegate again on
 * every call, does nothing when it is null, and maps to one Logger method. Both exception and
 * errorWithThrowable go to Logger.error. error passes a null throwable.
 */
package app.logging;

public final class LogFacade {

    public static final LogFacade instance = new LogFacade();

    private LogFacade() {
    }

    /**
     * Uses the throwable's own message as the log text.
     */
    public final void exception(String tag, Throwable e) {
        if (!LogConfig.INSTANCE.isEnabled()) {
            return;
        }
        Logger delegate = LogConfig.INSTANCE.getDelegate();
        if (delegate != null) {
            delegate.error(tag, e.getMessage(), e);
        }
    }

    public final void info(String tag, String message) {
        if (!LogConfig.INSTANCE.isEnabled()) {
            return;
        }
        Logger delegate = LogConfig.INSTANCE.getDelegate();
        if (delegate != null) {
            delegate.info(tag, message);
        }
    }

    public final void debug(String tag, String message) {
        if (!LogConfig.INSTANCE.isEnabled()) {
            return;
        }
        Logger delegate = LogConfig.INSTANCE.getDelegate();
        if (delegate != null) {
            delegate.debug(tag, message);
        }
    }

    public final void verbose(String tag, String message) {
        if (!LogConfig.INSTANCE.isEnabled()) {
            return;
        }
        Logger delegate = LogConfig.INSTANCE.getDelegate();
        if (delegate != null) {
            delegate.verbose(tag, message);
        }
    }

    public final void error(String tag, String message) {
        if (!LogConfig.INSTANCE.isEnabled()) {
            return;
        }
        Logger delegate = LogConfig.INSTANCE.getDelegate();
        if (delegate != null) {
            delegate.error(tag, message, null);
        }
    }

    public final void errorWithThrowable(String tag, String message, Throwable e) {
        if (!LogConfig.INSTANCE.isEnabled()) {
            return;
        }
        Logger delegate = LogConfig.INSTANCE.getDelegate();
        if (delegate != null) {
            delegate.error(tag, message, e);
        }
    }
}
