package tasks

import java.io.IOException
import java.util.concurrent.Executor

/**
 * The result of work that finishes later: once complete it holds a result or an exception, and the
 * listeners and continuations added to it run on their executors (at once if it is already complete).
 */
class Task<T> {
    private var complete = false
    private var result: T? = null
    private var exception: Exception? = null
    /**
     * Actions added before completion. finish runs them once and empties the list.
     */
    private val waiting = ArrayList<Runnable>()

    fun isComplete(): Boolean = synchronized(this) { complete }

    fun isSuccessful(): Boolean = synchronized(this) { complete && exception == null }

    fun getException(): Exception? = synchronized(this) { exception }

    /** The result; throws IllegalStateException before completion and RuntimeException(cause) after a failure. */
    fun getResult(): T? = synchronized(this) {
        check(complete) { "Task is not yet complete" }
        // Wrapping keeps the original failure as the cause.
        exception?.let { throw RuntimeException(it) }
        result
    }

    /** As [getResult], but a failure with an IOException throws that IOException itself. */
    fun peekResult(): T? = synchronized(this) {
        (exception as? IOException)?.let { throw it }
        // getResult locks the same monitor again. JVM monitors are reentrant, so this cannot
        // deadlock.
        getResult()
    }

    /** Completes with [value]; false (and no change) if already complete. */
    fun complete(value: T): Boolean = finish(value, null)

    /** Completes with [e]; false (and no change) if already complete. */
    fun fail(e: Exception): Boolean = finish(null, e)

    private fun finish(value: T?, e: Exception?): Boolean {
        val ready: List<Runnable>
        synchronized(this) {
            // The first completion wins. Any later complete or fail returns false and changes
            // nothing.
            if (complete) return false
            complete = true
            result = value
            exception = e
            // The queue is copied and cleared under the lock and run outside it. Listeners can
            // then call back into this task without deadlock or concurrent modification.
            ready = ArrayList(waiting)
            waiting.clear()
        }
        ready.forEach { it.run() }
        return true
    }

    private fun whenComplete(executor: Executor, action: () -> Unit) {
        // Every action goes through its executor: DIRECT runs it inline, MAIN_THREAD posts it.
        val run = Runnable { executor.execute(action) }
        synchronized(this) {
            // Checked under the lock, so an action added while finish runs is either queued before
            // the drain or run below. It is never lost.
            if (!complete) {
                waiting.add(run)
                return
            }
        }
        run.run()
    }

    /** Completes this task as [source] completes. */
    @Suppress("UNCHECKED_CAST")
    private fun follow(source: Task<*>) {
        source.whenComplete(TaskUtils.DIRECT) {
            val e = source.getException()
            // The cast is unchecked, so a result of the wrong type fails only where it is read.
            if (e != null) fail(e) else complete(source.getResult() as T)
        }
    }

    /** [listener] runs on the main thread once this task completes. */
    fun addOnCompleteListener(listener: CompleteListener): Task<T> = addOnCompleteListener(TaskUtils.MAIN_THREAD, listener)

    fun addOnCompleteListener(executor: Executor, listener: CompleteListener): Task<T> {
        whenComplete(executor) { listener.onFinished(this) }
        return this
    }

    /** Runs [continuation] on completion (success or not); the task it returns gives the result. */
    fun continueWithTask(executor: Executor, continuation: Continuation): Task<Any?> {
        val next = Task<Any?>()
        whenComplete(executor) {
            try {
                // A null or non-Task return makes the cast throw, which fails next.
                next.follow(continuation.then(this) as Task<*>)
            } catch (e: Exception) {
                next.fail(e)
            }
        }
        return next
    }

    /** Runs [continuation] with the result after a success; a failure is passed on unchanged. */
    fun onSuccessTask(executor: Executor, continuation: SuccessContinuation): Task<Any?> {
        val next = Task<Any?>()
        whenComplete(executor) {
            // A failure skips the continuation and reaches next unchanged.
            val failure = getException()
            if (failure != null) {
                next.fail(failure)
            } else {
                try {
                    next.follow(continuation.fetchConfigs(getResult()))
                } catch (e: Exception) {
                    next.fail(e)
                }
            }
        }
        return next
    }
}
