package notification

import android.content.Intent
import android.view.View
import com.lantanex.openclean.SplashActivity
import com.lantanex.openclean.core.jb001DialogActivity

/** The pop-up's button: opens the app (SplashActivity, which passes `click` on to MainActivity) on the prompt's screen, and closes the pop-up. */
class DialogOpenListener(private val activity: jb001DialogActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(
            Intent(activity, SplashActivity::class.java).putExtra("click", activity.typeName)
        )
        activity.finish()
    }
}
