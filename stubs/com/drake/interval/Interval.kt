// Stand-in for the Interval timer library (com.drake.interval, not served by the Maven registry):
// counts ticks of a fixed period on the main thread and hands each count to its subscribers.
package com.drake.interval

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

class Interval(private val period: Long, private val unit: TimeUnit) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private var running = false

    /** Ticks counted since the last start or reset. */
    var count: Long = 0
        private set

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            count++
            handler.postDelayed(this, unit.toMillis(period))
            for (block in subscribers.toList()) {
                if (!running) break
                block(this@Interval, count)
            }
        }
    }

    fun subscribe(block: Interval.(Long) -> Unit): Interval {
        subscribers.add(block)
        return this
    }

    fun start(): Interval {
        if (running) return this
        running = true
        handler.postDelayed(tick, unit.toMillis(period))
        return this
    }

    fun stop() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun reset() {
        count = 0
    }
}
