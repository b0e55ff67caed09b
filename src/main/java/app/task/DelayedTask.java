/*
 * Wraps a callback as a task whose getDelay runs the callback on each call and then returns -1.
 */
package app.task;

import kotlin.jvm.functions.Function0;

public final class DelayedTask extends Task
{
    final String tag;
    final boolean repeat;
    final Function0 callback;

    public DelayedTask(String tag, boolean repeat, Function0 callback)
    {
        super(tag, repeat);
        this.tag = tag;
        this.repeat = repeat;
        this.callback = callback;
    }

    @Override
    public long getDelay()
    {
        this.callback.invoke();
        return -1;
    }
}
