package app.task;

/**
 * A named unit of work for a task queue; getDelay() runs it once and answers the delay in
 * nanoseconds before it runs again, or -1 when it is done.
 */
public abstract class Task {
    public final String name;
    public final boolean cancelable;

    public Task(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long getDelay();
}
