/*
 * Holds one process-wide set of download collaborators: a task dispatcher, a runner, a file store,
 * file-strategy and breakpoint-store factories, a listener holder and a serializer. getInstance
 * lazily builds the shared manager through Builder from AppContextHolder.context. Builder replaces
 * any field left null with a default before calling the constructor. The constructor gives the
 * dispatcher a task factory created from the file store, so the dispatcher and the file store are
 * linked as soon as the manager exists.
 */
package download.listener;

import android.content.Context;
import android.util.SparseArray;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import breakpoint.BreakpointStore;
import breakpoint.DefaultBreakpointStore;
import breakpoint.ListenerHolder;
import dispatch.DownloadRunner;
import dispatch.TaskDispatcher;
import sdk.download.core.AppContextHolder;
import serial.Serializer;
import storage.FileStore;

public class DownloadManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built manager
     * to other threads.
     */
    public static volatile DownloadManager instance;

    public final Context context;

    public final dispatch.TaskDispatcher taskDispatcher;

    public final dispatch.DownloadRunner downloadRunner;

    public final FileStore fileStore;

    public final strategy.FileStrategy.FileStrategyFactory fileStrategy;

    public final breakpoint.BreakpointStore.BreakpointStoreFactory breakpointStore;

    public final ListenerHolder listenerHolder;

    public final serial.Serializer serializer;

    /**
     * Besides storing the arguments, this sets the dispatcher's task factory to one created from
     * this file store, including for a dispatcher supplied through Builder.
     */
    public DownloadManager(Context context, dispatch.TaskDispatcher taskDispatcher, dispatch.DownloadRunner downloadRunner, FileStore fileStore, strategy.FileStrategy.FileStrategyFactory fileStrategy, breakpoint.BreakpointStore.BreakpointStoreFactory breakpointStore, ListenerHolder listenerHolder, serial.Serializer serializer) {
        this.context = context;
        this.taskDispatcher = taskDispatcher;
        this.downloadRunner = downloadRunner;
        this.fileStore = fileStore;
        this.fileStrategy = fileStrategy;
        this.breakpointStore = breakpointStore;
        this.listenerHolder = listenerHolder;
        this.serializer = serializer;
        taskDispatcher.setTaskFactory(app.file.DownloadTaskFactory.create(fileStore));
    }


    /**
     * Collects optional collaborators as public fields, so callers only set what they want to
     * override.
     */
    public static class Builder {

        public final Context context;
        public TaskDispatcher dispatcher;
        public DownloadRunner runner;
        public FileStore fileStore;
        public strategy.FileStrategy.FileStrategyFactory fileStrategy;
        public BreakpointStore.BreakpointStoreFactory breakpointStore;
        public ListenerHolder listenerHolder;
        public Serializer serializer;

        public Builder(Context context) {
            // Keeps the application context rather than the one passed in, so the manager does not
            // hold on to an activity or another short-lived context.
            this.context = context.getApplicationContext();
        }

        public DownloadManager build() {
            if (dispatcher == null) {
                dispatcher = new TaskDispatcher(new ArrayList<>(), new ArrayList<>(),
                        new ArrayList<>(), new ArrayList<>());
            }
            if (runner == null)
                runner = new DownloadRunner();
            if (fileStore == null) {
                Context context = this.context;
                try {
                    // Creates the default file store reflectively through its Context constructor.
                    // If that constructor is missing, inaccessible or throws, the catch below
                    // falls back to an empty in-memory store.
                    fileStore = (FileStore) storage.DefaultFileStore.class.getDeclaredConstructor(Context.class).newInstance(context);//反射
                } catch (InstantiationException | IllegalAccessException |
                         NoSuchMethodException | InvocationTargetException e) {
                    fileStore = new storage.MemoryFileStore(
                            new SparseArray<>(),
                            new ArrayList<>(),
                            new HashMap<>()
                    );
                }
            }
            if (fileStrategy == null)
                fileStrategy = new strategy.DefaultFileStrategy.Factory();

            if (breakpointStore == null) {
                breakpointStore = new DefaultBreakpointStore.Factory();
            }
            if (listenerHolder == null)
                listenerHolder = new ListenerHolder();

            if (serializer == null)
                serializer = new Serializer();

            DownloadManager downloadManager = new DownloadManager(context, dispatcher, runner,
                    fileStore, fileStrategy, breakpointStore, listenerHolder, serializer);

            Objects.toString(fileStore);
            Objects.toString(fileStrategy);

            return downloadManager;
        }
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    // The context is read only while no instance exists yet. When it has not been
                    // set, the call throws IllegalStateException and leaves instance null, so a
                    // later call made after the context is set can still succeed.
                    Context context = AppContextHolder.context;
                    if (context != null) {
                        instance = (new Builder(context)).build();
                    } else {
                        throw new IllegalStateException("context == null");
                    }
                }
            }
        }
        return instance;
    }

    /**
     * @return the file store
     */
    public FileStore getFileStore() {
        return fileStore;
    }

    /**
     * @return the factory of the breakpoint store
     */
    public BreakpointStore.BreakpointStoreFactory getBreakpointStore() {
        return breakpointStore;
    }

    /**
     * @return the download runner
     */
    public DownloadRunner getDownloadRunner() {
        return downloadRunner;
    }

    public ListenerHolder getListenerHolder() {
        return listenerHolder;
    }

}
