package app.diagnosis;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.MessageQueue;

import com.netease.yunxin.artemis.ArtemisTask.YXArtemisDig;
import com.netease.yunxin.artemis.ArtemisTask.YXArtemisHttp;
import com.netease.yunxin.artemis.ArtemisTask.YXArtemisIcmp;
import com.netease.yunxin.artemis.ArtemisTask.YXArtemisTcp;
import com.netease.yunxin.artemis.ArtemisTask.YXArtemisTelnet;
import com.netease.yunxin.artemis.ArtemisTask.YXArtemisTraceRouter;
import com.netease.yunxin.artemis.ArtemisTask.YXArtemisUdp;

import crash.CrashHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class DiagnosisEngine {
    public static DiagnosisEngine instance;
    public static HashMap taskClassNames = new HashMap();
    public EngineThread engineThread;
    public ArrayList pendingTasks;
    public ActivityManager activityManager;
    public ActivityManager.MemoryInfo memoryInfo;
    public double memoryThresholdMb;
    public Context context;
    public final MessageQueue.IdleHandler idleHandler;

    public DiagnosisEngine() {
        this.pendingTasks = new ArrayList();
        registerTaskClasses();
        this.memoryThresholdMb = 200.0d;
        // Posts the pending tasks once enough memory is available; stays registered until then.
        this.idleHandler = new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // Nothing is pending. Returning false removes this handler from the queue.
                if (DiagnosisEngine.this.pendingTasks.size() == 0) {
                    return false;
                }
                // With too little free memory, returning true keeps the handler so it retries on
                // the next idle. With no context the reading is 0, so it never proceeds.
                if (DiagnosisEngine.this.getAvailableMemoryMb() < DiagnosisEngine.this.memoryThresholdMb) {
                    return true;
                }
                // Each task runs on the engine thread after its own delay.
                for (int i = 0; i < DiagnosisEngine.this.pendingTasks.size(); i++) {
                    DelayedTask task = (DelayedTask) DiagnosisEngine.this.pendingTasks.get(i);
                    if (DiagnosisEngine.this.engineThread != null && task != null) {
                        Handler taskHandler = EngineThread.taskHandler;
                        if (taskHandler != null) {
                            taskHandler.postDelayed(task, task.getDelay());
                        }
                    }
                }
                // Once the tasks are posted, the handler is removed.
                return false;
            }
        };
    }

    /**
     * Maps the numeric task types 1 to 7 to task class names.
     */
    public static void registerTaskClasses() {
        taskClassNames.put(Integer.valueOf(1), YXArtemisTcp.class.getName());
        taskClassNames.put(Integer.valueOf(2), YXArtemisUdp.class.getName());
        taskClassNames.put(Integer.valueOf(3), YXArtemisIcmp.class.getName());
        taskClassNames.put(Integer.valueOf(4), YXArtemisTelnet.class.getName());
        taskClassNames.put(Integer.valueOf(7), YXArtemisDig.class.getName());
        taskClassNames.put(Integer.valueOf(6), YXArtemisHttp.class.getName());
        taskClassNames.put(Integer.valueOf(5), YXArtemisTraceRouter.class.getName());
    }

    /**
     * Created on the first call and shared afterwards.
     */
    public static DiagnosisEngine getInstance() {
        if (instance == null) {
            instance = new DiagnosisEngine();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void startThread() {
        Context context = null;
        if (this.context != null) {
            context = this.context;
        }
        Thread thread = EngineThread.sharedThread;
        EngineThread current;
        // Reuses the shared engine thread while it is alive. Otherwise a new thread replaces it.
        if (thread != null && thread.isAlive()) {
            current = EngineThread.sharedThread;
        } else {
            EngineThread.sharedThread = new EngineThread("YXArtemisEngine", context);
            EngineThread.sharedThread.setUncaughtExceptionHandler(new CrashHandler());
            EngineThread.sharedThread.start();
            // The handler is created after start so it binds to the new thread's looper.
            EngineThread.taskHandler = new Handler(EngineThread.sharedThread.getLooper());
            current = EngineThread.sharedThread;
        }
        this.engineThread = current;
    }

    /**
     * Does nothing until startThread has set engineThread and idlePostHandler is non-null.
     */
    public void postIdleHandler(MessageQueue.IdleHandler idleHandler) {
        EngineThread thread = this.engineThread;
        if (thread != null) {
            Handler handler = EngineThread.idlePostHandler;
            if (handler != null) {
                handler.post(new EngineThread.AddIdleHandlerTask(thread, idleHandler));
            }
        }
    }

    public double getAvailableMemoryMb() {
        if (this.context != null) {
            // ActivityManager and MemoryInfo are fetched once. The same MemoryInfo is refilled on
            // each call.
            if (this.activityManager == null) {
                this.activityManager = (ActivityManager) this.context.getSystemService("activity");
                this.memoryInfo = new ActivityManager.MemoryInfo();
            }
            this.activityManager.getMemoryInfo(this.memoryInfo);
            // Converts bytes to MB: 209715200 bytes gives 200.0, exactly the default threshold.
            return ((((double) this.memoryInfo.availMem) * 1.0d) / 1024.0d) / 1024.0d;
        } else {
            return 0.0d;
        }
    }
}
