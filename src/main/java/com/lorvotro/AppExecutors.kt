/*
 * Hands out two executors: work goes to a three-thread pool by default, and MainThreadExecutor
 * posts each Runnable to a Handler on the main Looper, so it runs later on that thread even when
 * called from there.
 */
package com.lorvotro

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * App-wide executors: network and file work runs on a shared pool, and results are handed back
 * on the main thread.
 */
class AppExecutors(
    private val networkIO: Executor = Executors.newFixedThreadPool(3),
    private val mainThread: Executor = MainThreadExecutor()
) {

    fun networkIO() = networkIO

    fun mainThread() = mainThread

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
