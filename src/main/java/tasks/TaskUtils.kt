package tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

object TaskUtils {
    /** Runs on the main thread (posted). */
    @JvmField
    val MAIN_THREAD = Executor { Handler(Looper.getMainLooper()).post(it) }

    /** Runs in the thread that completes the task. */
    @JvmField
    val DIRECT = Executor { it.run() }

    /**
     * These tasks are already complete, so listeners added later run at once.
     */
    fun <T> forResult(value: T): Task<T> = Task<T>().apply { complete(value) }

    fun <T> forException(e: Exception): Task<T> = Task<T>().apply { fail(e) }

    /** Completes (successfully) once every task has completed, whatever their outcome; gives the tasks. */
    fun whenAllComplete(vararg tasks: Task<*>): Task<List<Task<*>>> {
        val all = Task<List<Task<*>>>()
        val left = AtomicInteger(tasks.size)
        // With no tasks, no listener would ever count down, so it completes at once.
        if (tasks.isEmpty()) all.complete(emptyList())
        for (task in tasks) {
            task.addOnCompleteListener(DIRECT) {
                // Only the last task to finish completes the result. The list keeps argument
                // order, not completion order.
                if (left.decrementAndGet() == 0) all.complete(tasks.toList())
            }
        }
        return all
    }
}
