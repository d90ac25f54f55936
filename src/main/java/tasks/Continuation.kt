package tasks

/** Work that follows a completed [Task]; used by [Task.continueWithTask] it returns the next Task. */
fun interface Continuation {
    /**
     * Must return a Task. Under continueWithTask, any other value, or null, fails the next task.
     */
    fun then(task: Task<*>): Any?
}
