/*
 * Static slot for a Logger; reset() sets it back to null.
 */
package app.logging.holder;

public abstract class LoggerHolder {
    public static app.logging.Logger logger;
    public static void reset() {
        logger = null;
    }
}
