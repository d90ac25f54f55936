package functional

/** A function from one value to another (used on cursors of the event store). */
fun interface Transform {
    fun apply(input: Any?): Any?
}
