/*
 * Runs Runnables on the main looper through a Handler or on one background thread started when the
 * object initializes, and builds fixed-size thread pools.
 */
package com.ironsource.environment.threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ThreadUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val backgroundThread = BackgroundThread("background").apply {
        start()
        waitUntilReady()
    }

    @JvmStatic
    fun createThreadPool(): ThreadPoolExecutor {
        val numCores = Runtime.getRuntime().availableProcessors()
        // Core and maximum sizes both equal the core count and the queue is unbounded, so with 8
        // cores extra tasks wait rather than adding threads.
        return ThreadPoolExecutor(numCores, numCores, Long.MAX_VALUE, TimeUnit.NANOSECONDS, LinkedBlockingQueue())
    }

    @JvmStatic
    fun cancelTask(action: Runnable) {
        // Only callbacks posted to the main handler are removed; tasks handed to the background
        // thread are not touched here.
        mainHandler.removeCallbacks(action)
    }

    @JvmStatic
    @JvmOverloads
    fun postMainDelayed(action: Runnable, delayMs: Long = 0) {
        mainHandler.postDelayed(action, delayMs)
    }

    @JvmStatic
    @JvmOverloads
    fun postBackgroundDelayed(action: Runnable, delayMs: Long = 0) {
        backgroundThread.postDelayed(action, delayMs)
    }

    fun postMain(action: Runnable) {
        postMainDelayed(action, 0)
    }

    fun postBackground(action: Runnable) {
        postBackgroundDelayed(action, 0)
    }
}
