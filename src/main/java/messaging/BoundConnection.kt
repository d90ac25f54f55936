package messaging

import android.content.Intent
import tasks.Task

/** A connection to a bound service; each [Request] completes once the service has handled its intent. */
object BoundConnection {
    class Request(val intent: Intent) {
        val completion = Task<Void?>()
    }
}
