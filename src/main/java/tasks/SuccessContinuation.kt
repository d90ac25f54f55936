package tasks

/** Work that follows a successful [Task]: gets its result, returns the next Task ([Task.onSuccessTask]). */
fun interface SuccessContinuation {
    /**
     * Gets the finished task's result. Anything thrown here fails the next task.
     */
    fun fetchConfigs(task: Any?): Task<*>
}
