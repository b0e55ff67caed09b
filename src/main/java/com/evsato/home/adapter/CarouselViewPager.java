/*
 * A ViewPager that turns its own pages on a timer. startAutoScroll runs only after
 * setHasData(true), and it replaces any running scheduler with a single-thread executor that calls
 * handleLifeCycle every timeOut seconds. Each tick either posts a one-page advance to the UI
 * thread or, when lifeCycle is 2, shuts the scheduler down. Attaching to a window starts the timer
 * and detaching stops it, so setHasData and setTimeOut must be called before attach or before the
 * next explicit startAutoScroll. Touches set a flag that stops ticks from advancing.
 */
package com.evsato.home.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class CarouselViewPager extends ViewPager {

    /**
     * This is null while stopped. It is replaced on every start.
     */
    private ScheduledExecutorService scheduler;
    // 在自动轮播上下文中，是否有足够的item可供滑动
    private boolean hasData;
    //自动轮播生命周期
    private int lifeCycle = 0;
    //是否正在触摸
    private boolean touching = false;
    //切换图片时间（s）
    private int timeOut = 2;

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void handleLifeCycle() {
        // Runs on the scheduler thread. lifeCycle 0 advances, 2 stops the timer, and any other
        // value lets ticks pass without scrolling.
        switch (lifeCycle) {
            case 0:
                if (!touching && getAdapter() != null && getAdapter().getCount() > 1) {
                    // Posting moves the page change onto the UI thread, since view methods must
                    // not be called from the executor thread. An adapter with one page or none is
                    // skipped.
                    post(() -> scrollToNext());
                }
                break;
            case 2:
                stopAutoScroll();
                break;
        }
    }

    private void scrollToNext() {
        // Advances one page with animation. With a CarouselPagerAdapter, finishUpdate then wraps
        // the position at the ends.
        setCurrentItem(getCurrentItem() + 1);
    }

    public void setHasData(boolean hasData) {
        this.hasData = hasData;
    }

    public void setLifeCycle(int lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    /**
     * Synchronized with startAutoScroll so that a start and a stop cannot interleave their reads
     * and writes of scheduler.
     */
    private synchronized void stopAutoScroll() {
        ExecutorService current = scheduler;
        if (current != null && !current.isShutdown()) {
            scheduler.shutdown();
        }
        scheduler = null;
    }

    /**
     * 开始自动轮播，没有数据时不启动
     */
    public synchronized void startAutoScroll() {
        // Without data this returns early and also leaves any scheduler that is already running
        // untouched.
        if (!hasData) {
            return;
        }
        stopAutoScroll();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first tick fires at once and then every timeOut * 1000 ms, which is 2000 ms by
        // default. A timeOut of 0 gives a zero period, which scheduleAtFixedRate rejects with
        // IllegalArgumentException.
        scheduler.scheduleAtFixedRate(() -> handleLifeCycle(), 0, timeOut * 1000, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The touching flag is tracked so auto scroll pauses while the user is swiping.
        switch (ev.getAction()) {
            // Every branch passes the event on to ViewPager unchanged; only the touching flag
            // differs. Down and move set it, up and cancel clear it.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                return super.onTouchEvent(ev);

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                return super.onTouchEvent(ev);

            default:
                return super.onTouchEvent(ev);
        }
    }
}
