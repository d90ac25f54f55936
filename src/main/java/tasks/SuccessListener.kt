package tasks

/** Called with the result of a successful [Task]. */
fun interface SuccessListener {
    /**
     * The result is Any?, so a task completed with null passes null.
     */
    fun onSuccess(result: Any?)
}
