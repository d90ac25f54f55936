package logging

/** Why events were dropped from the store; [number] is the value stored in log_event_dropped.reason. */
object DroppedLog {
    enum class Reason(val number: Int) {
        MESSAGE_TOO_OLD(1)
    }
}
