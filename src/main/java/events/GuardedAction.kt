package events

/** An action that must run inside a guard; gives its result. */
fun interface GuardedAction {
    fun perform(): Any?
}
