/*
 * Adapts one untyped target to four callback interfaces, and each method casts target to its own
 * expected type. apply records every remaining cursor row as dropped with MESSAGE_TOO_OLD.
 * onExplainReason shows the permission rationale dialog from a MainActivity. execute resets an
 * EventStore, and onFinished completes a BoundConnection.Request's completion with null.
 */
package callbacks

import android.database.Cursor
import com.cleanmaster.open.R
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.request.ExplainScope
import com.lantanex.openclean.MainActivity
import events.EventStore
import functional.Transform
import logging.DroppedLog
import messaging.BoundConnection
import sync.Guard
import tasks.CompleteListener
import tasks.Task

class RationaleCallbacks(val target: Any?) :
    Guard.CriticalSection, EventStore.Callback, CompleteListener,
    ExplainReasonCallback,
    Transform {

    override fun apply(cursor: Any?): Any? {
        // Reads from the cursor's current position to its end; column 0 is the int passed as the
        // first argument and column 1 is the string, and an empty cursor records nothing.
        while ((cursor as Cursor).moveToNext()) {
            (target as EventStore).recordDropped(
                cursor.getInt(0),
                DroppedLog.Reason.MESSAGE_TOO_OLD,
                cursor.getString(1)
            )
        }
        return null
    }

    override fun onExplainReason(scope: ExplainScope, deniedList: List<String>) {
        (target as MainActivity).run {
            // The denied list goes first, then the three strings, in the order
            // showRequestReasonDialog takes them.
            scope.showRequestReasonDialog(
                deniedList,
                getString(R.string.gl),
                getString(R.string.ac),
                getString(R.string.co)
            )
        }
    }

    override fun execute(): Any? {
        (target as EventStore).reset()
        return null
    }

    /**
     * Completes with null whatever the task's outcome, because the task is not inspected.
     */
    override fun onFinished(task: Task<*>) {
        (target as BoundConnection.Request).completion.complete(null)
    }
}
