package functions

/** An action without arguments or result (the callbacks run it, e.g. after a full permission grant). */
typealias NoArgFunction = () -> Unit
