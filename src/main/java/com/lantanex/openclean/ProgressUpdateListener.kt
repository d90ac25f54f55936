/*
 * Pushes each frame of an integer ValueAnimator into the state of one of three loading screens,
 * chosen by type. Type 0 sets SplashActivity's numeric progress, type 1 sets
 * BatteryInfoLoadingAct's progress text, and any other value sets CleaningActivity's percent text.
 * The activity must match the type, or the cast throws ClassCastException. So must the animator:
 * it has to produce Int values.
 */
package com.lantanex.openclean

import android.animation.ValueAnimator
import com.lantanex.openclean.battery.BatteryInfoLoadingAct
import com.lantanex.openclean.filescan.CleaningActivity
import ads.AdState
import base.BaseActivity

class ProgressUpdateListener(val activity: BaseActivity, val type: Int) : ValueAnimator.AnimatorUpdateListener
{

 override fun onAnimationUpdate(animation: ValueAnimator) {
   when(type){
       0 ->{
           val splashActivity = activity as SplashActivity
           val s = splashActivity.state
           val animatedValue = animation.animatedValue as Int
           s.progress.set(animatedValue)
       }
       1 ->{
           val batteryInfoLoadingAct = activity as BatteryInfoLoadingAct
           val s = batteryInfoLoadingAct.state
           val animatedValue = animation.animatedValue as Int
           // The value is stored as text, so a frame value of 42 shows as "42".
           s.progress.set(animatedValue.toString())

           // While an interstitial is loaded, every update sets the loading animator's duration to
           // 2000 ms. The next branch does the same for CleaningActivity.
           if (AdState.interstitialAd != null)
           {
               batteryInfoLoadingAct.animator.setDuration(2000L)
           }

       }
       else ->{
           val cleaningActivity = activity as CleaningActivity
           val s = cleaningActivity.state
           val animatedValue = animation.animatedValue as Int
           s.percent.set(animatedValue.toString())

           if (AdState.interstitialAd != null)
           {
               cleaningActivity.animator.setDuration(2000L)
           }
       }
   }
}
}
