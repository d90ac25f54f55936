/*
 * Forwards activity pause and resume to the Adjust SDK, so its session tracking follows the
 * foreground activity once these callbacks are registered with an Application. Every other
 * lifecycle callback is deliberately empty.
 */
package com.lantanex.openclean

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

class AdjustLifecycleCallbacks constructor(val controller: CleanController) : Application.ActivityLifecycleCallbacks
{

    override fun onActivityPaused(activity: Activity)
    {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity)
    {
        Adjust.onResume()
    }

    override fun onActivityStarted(activity: Activity)
    {
    }

    override fun onActivityStopped(activity: Activity)
    {
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?)
    {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle)
    {
    }

    override fun onActivityDestroyed(activity: Activity)
    {
    }
}
