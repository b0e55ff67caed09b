/*
 * Holds one android.graphics.Path, created once in a static initializer, and returns that same
 * instance on every call to getSharedPath. Anything one caller adds to it stays visible to the
 * next caller unless it is reset.
 */
package svga;

import android.graphics.Path;

public abstract class PathPool {
    private static final Path SHARED_PATH;
    public final static Path getSharedPath() {
        return SHARED_PATH;
    }
    static {
        SHARED_PATH = new Path();
    }
}
