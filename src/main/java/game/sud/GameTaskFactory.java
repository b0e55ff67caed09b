/*
 * Acts as both the TaskFactory for GameTaskCache and the DataListener for GameDownloadManager,
 * producing GameTaskImpl instances. Its listener is the handler that handleInfoReady reads.
 */
package game.sud;

import android.util.SparseArray;

import download.DownloadTask;
import download.listener.GameTaskData;

public class GameTaskFactory implements GameDownloadManager.DataListener, GameTaskCache.TaskFactory {
    public TaskHandler listener;

    public void setListener(TaskHandler listener) {
        this.listener = listener;
    }


    @Override
    public GameTaskCache.CachedTask create(int id) {
        return new GameTaskImpl(id);
    }

    public interface TaskHandler {

    }

    public static class GameTaskImpl extends GameDownloadManager.GameTask {
        public SparseArray partInfos;
        public GameTaskData taskInfo;

        public GameTaskImpl(int id) {
            super(id);
        }

        @Override
        public void onInfoReady(DownloadTask info) {
            // The base call runs first so info and parts are set. One GameTaskData is then made
            // for the whole task and one for each part index, replacing any from an earlier call.
            super.onInfoReady(info);

            taskInfo = new GameTaskData();
            SparseArray partInfos = this.partInfos = new SparseArray();
            int size = info.parts.size();
            for (int i = 0; i < size; i++) {
                partInfos.put(i, new GameTaskData());
            }
        }
    }
}
