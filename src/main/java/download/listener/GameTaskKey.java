package download.listener;

import java.io.File;

import app.file.FileIdentity;

/**
 * Identifies a download task: its id, and the owner, files and alias FileIdentity.matches compares.
 */
public abstract class GameTaskKey extends FileIdentity {

    public int id;
    public String ownerId;
    public File coverFile;
    public File baseDir;
    public final AliasHolder aliasHolder = new AliasHolder();

    /** The alias of the task's file; null until known. */
    public static class AliasHolder {
        public volatile String alias;
    }
}
