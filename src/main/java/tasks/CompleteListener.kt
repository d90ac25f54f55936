package tasks

/** Called once a [Task] completes, successfully or not. */
fun interface CompleteListener {
    /**
     * Gets the task itself, so check isSuccessful before calling getResult.
     */
    fun onFinished(task: Task<*>)
}
