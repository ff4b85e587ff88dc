/*
 * Wraps an executor so that once shutdown() is called, no new task is queued and tasks already
 * queued are skipped when their turn comes.
 */
package com.solriro.vinscanner.view

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class ScopedExecutor(private val executor: Executor) : Executor {
    private val shutdown = AtomicBoolean()

    override fun execute(command: Runnable) {
        if (shutdown.get()) return
        executor.execute {
            if (shutdown.get()) return@execute
            command.run()
        }
    }

    fun shutdown() {
        shutdown.set(true)
    }
}
