package notification

import android.app.Activity
import android.view.View

/** The pop-up's close button: finishes the pop-up. */
class DialogCloseListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
