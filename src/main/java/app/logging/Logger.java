/*
 * Four-level logging sink that LogFacade forwards to through LogConfig's delegate.
 */
package app.logging;

public interface Logger {

    void verbose(String tag, String message);

    void debug(String tag, String message);

    void error(String tag, String message, Throwable throwable);

    void info(String tag, String message);
}
