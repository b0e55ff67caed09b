/*
 * Stores tasks made by a TaskFactory. The first task ever created fills the single cached slot,
 * and each later one goes into a SparseArray keyed by id. getOrCreate and find both lock on the
 * cache instance. find checks the slot first and then the array.
 */
package game.sud;

import android.util.SparseArray;

import download.DownloadTask;
import download.listener.GameTaskKey;

public class GameTaskCache {

    public interface CachedTask {
        int getId();

        void onInfoReady(DownloadTask info);
    }

    public interface TaskFactory {
        CachedTask create(int id);
    }

    public GameTaskCache(TaskFactory factory) {
        this.factory = factory;
    }

    public final TaskFactory factory;
    public volatile CachedTask cached;
    public final SparseArray tasks = new SparseArray();

    /**
     * A new task is created on every call, outside the lock, even when one with this id exists.
     * For example, two calls with id 5 leave the first task in cached and the second in tasks, and
     * find(5) then returns the first. The info is delivered inside the lock.
     */
    public CachedTask getOrCreate(GameTaskKey key, DownloadTask info) {
        CachedTask task = factory.create(key.id);
        synchronized (this) {
            if (cached == null) {
                cached = task;
            } else {
                tasks.put(key.id, task);
            }
            if (info != null) {
                task.onInfoReady(info);
            }
            return task;
        }
    }

    public CachedTask find(GameTaskKey key, DownloadTask info) {
        CachedTask find;
        int id = key.id;
        // The slot and the array are read under separate locks, so a task added between the two
        // blocks can still be found in the array.
        synchronized (this) {
            CachedTask task = cached;
            if (task != null && task.getId() == id) {
                find = task;
            } else {
                find = null;
            }
        }
        if (find == null) {
            synchronized (this) {
                find = (CachedTask) tasks.get(id);
            }
        }
        return find;
    }
}
