package callbacks

import android.database.Cursor
import androidx.activity.result.ActivityResultCallback
import com.cleanmaster.open.R
import com.permissionx.guolindev.request.n_2
import com.permissionx.guolindev.request.s_2
import com.lantanex.openclean.MainActivity
import events.EventStore
import functional.Transform
import logging.DroppedLog
import messaging.BoundConnection
import permission.ExplainReasonCallback
import scope.PermissionScope
import sync.Guard
import tasks.CompleteListener
import tasks.Task

class RationaleCallbacks(val target: Any?) :
    Guard.CriticalSection, EventStore.Callback, CompleteListener,
    ActivityResultCallback<Any?>, ExplainReasonCallback,
    Transform {

    override fun onActivityResult(result: Any?) {
        val request = target as s_2
        request.e(n_2(request))
    }

    /**
     * Every remaining row is recorded as dropped with MESSAGE_TOO_OLD. Column 0 is read as an int
     * and column 1 as a string. An empty cursor records nothing.
     */
    override fun apply(cursor: Any?): Any? {
        while ((cursor as Cursor).moveToNext()) {
            (target as EventStore).recordDropped(
                cursor.getInt(0),
                DroppedLog.Reason.MESSAGE_TOO_OLD,
                cursor.getString(1)
            )
        }
        return null
    }

    override fun showRationale(scope: PermissionScope, deniedList: List<String>?) {
        (target as MainActivity).run {
            // The three strings go in the order showDialog takes them, with the denied list passed
            // through as given, possibly null.
            scope.showDialog(
                getString(R.string.gl),
                getString(R.string.ac),
                getString(R.string.co),
                deniedList
            )
        }
    }

    override fun execute(): Any? {
        (target as AdShowCallback).clientMetrics.reset()
        return null
    }

    override fun onFinished(task: Task<*>) {
        (target as BoundConnection.Request).completion.complete(null)
    }
}
