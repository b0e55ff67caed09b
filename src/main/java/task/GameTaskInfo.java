package task;

import tech.renlefen.mgp.core.PkgDownloadStatus;

/**
 * A game package's download: the game's id, its total length, when that was recorded, and its
 * download state.
 */
public class GameTaskInfo {

    public long mgId;
    public long totalLength;
    public long timestamp;
    private PkgDownloadStatus downloadStatus;

    public void setDownloadStatus(PkgDownloadStatus downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /** Holds the info of the game package being downloaded. */
    public interface TaskHolder {
        GameTaskInfo getTaskInfo();
    }
}
