/*
 * Decides whether this identity and another refer to the same download entry. The other object is
 * cast to GameTaskKey and its fields are compared against this object's abstract getters.
 */
package app.file;

import java.io.File;

import download.listener.GameTaskKey;

public abstract class FileIdentity {
    public static final File EMPTY_FILE = new File("");

    public abstract String getOwnerId();
    public abstract int getMode();
    public abstract File getCoverFile();
    public abstract File getBaseDir();
    public abstract String getAlias();

    /**
     * The other argument must be a GameTaskKey. Owner ids must be equal and non-empty, and this
     * base directory must not be the empty file. After that, equal cover files match at once.
     * Otherwise the base directories must be equal and both aliases must be non-null and equal.
     */
    public boolean matches(FileIdentity other) {
        String ownerId = getOwnerId();
        GameTaskKey key = (GameTaskKey) other;
        if (!ownerId.equals(key.ownerId)) {
            return false;
        }
        if (getOwnerId().equals("")) {
            return false;
        }
        if (getBaseDir().equals(EMPTY_FILE)) {
            return false;
        }
        if (getCoverFile().equals(key.coverFile)) {
            return true;
        }
        if (!getBaseDir().equals(key.baseDir)) {
            return false;
        }
        String alias = getAlias();
        String otherAlias = key.aliasHolder.alias;
        return otherAlias != null && alias != null &&
                otherAlias.equals(alias);
    }

}
