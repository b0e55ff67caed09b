/*
 * Creates or reuses a cached task for a download key, then copies the download's total length and
 * timestamp into the task info held by the data listener and marks that info as downloading. A
 * GameTaskCache built from the given factory owns the tasks. handleInfoReady gets a task through
 * getOrCreate, which also passes the DownloadTask to it. GameTask keeps that DownloadTask, its
 * timestamp and one entry per download part.
 */
package game.sud;

import android.util.SparseArray;

import download.DownloadTask;
import download.listener.GameTaskKey;
import log.Logger;
import task.GameTaskInfo;
import tech.renlefen.mgp.core.PkgDownloadStatus;
import view.GameViewTask;

public class GameDownloadManager {

    public GameDownloadManager(GameTaskCache.TaskFactory factory) {
        this.taskCache = new GameTaskCache(factory);
    }

    public void setTaskListener(TaskListener listener) {
        this.taskListener = listener;
    }

    //==========================外部接口==========================
    public final GameTaskCache taskCache;
    /**
     * Unlike taskListener, this field has no setter and is assigned directly, which is how a
     * GameTaskFactory becomes the data source.
     */
    public DataListener dataListener;
    public TaskListener taskListener;

    public interface DataListener {

    }

    public interface TaskListener {

    }

    /**
     * The casts require the cache's factory to produce GameTaskImpl, dataListener to be a
     * GameTaskFactory and its listener to also be a GameTaskInfo.TaskHolder. Any other type throws
     * ClassCastException. The task is created before the listeners are checked, so it exists even
     * when neither listener is set.
     */
    public void handleInfoReady(GameTaskKey key, DownloadTask info, boolean toStart) {
        final GameTask gameTask = (GameTask) taskCache.getOrCreate(key, info);
        // The field is read once into a local so the null check and the cast see the same object.
        final DataListener dataListener = this.dataListener;
        if (dataListener != null) {
            GameTaskFactory.TaskHandler handler = ((GameTaskFactory) dataListener).listener;
            if (handler != null) {
                GameTaskFactory.GameTaskImpl taskImpl = (GameTaskFactory.GameTaskImpl) gameTask;
                GameTaskInfo.TaskHolder holder = (GameTaskInfo.TaskHolder) handler;
                info.getTotalLength();
                GameTaskInfo taskInfo = holder.getTaskInfo();
                // When the holder has no task info yet, the task is still created and fed, but
                // nothing is copied or logged.
                if (taskInfo != null) {
                    taskInfo.totalLength = info.getTotalLength();
                    taskInfo.timestamp = info.getTimestamp();
                    taskInfo.setDownloadStatus(PkgDownloadStatus.PKG_DOWNLOAD_DOWNLOADING);
                    Logger.log("SudDownloadTask", "infoReady mgId:" + taskInfo.mgId);
                }
            }
        } else {
            TaskListener taskListener = this.taskListener;
            if (taskListener != null) {
                GameViewTask gvTask = (GameViewTask) taskListener;
            }
        }
    }
    //==========================外部接口==========================

    //====================游戏视角任务接口====================
    public static abstract class GameTask implements GameTaskCache.CachedTask {

        public final int id;
        public DownloadTask info;
        public long timestamp;
        /**
         * Maps a part index, from 0 to info.parts.size() - 1, to the value read from that part
         * when the info arrived.
         */
        public SparseArray parts;

        public GameTask(int id) {
            this.id = id;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public void onInfoReady(DownloadTask info) {
            this.info = info;
            this.timestamp = info.getTimestamp();
            SparseArray parts = new SparseArray();
            int size = info.parts.size();
            for (int i = 0; i < size; i++) {
                parts.put(i, info.getPart(i).value.get());
            }
            this.parts = parts;
        }

    }
    //====================游戏视角任务接口====================
}
