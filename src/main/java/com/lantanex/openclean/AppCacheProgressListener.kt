/*
 * Copies each frame of an integer ValueAnimator into the observable state of the activity it was
 * built with. The type picks the target: 0 casts to SplashActivity and sets its numeric progress,
 * and any other value casts to AppCacheScanAct and sets its progress text.
 */
package com.lantanex.openclean

import android.animation.ValueAnimator
import com.lantanex.openclean.filescan.appcache.AppCacheScanAct
import ads.AdState
import base.BaseActivity

class AppCacheProgressListener(val activity: BaseActivity, val type: Int) : ValueAnimator.AnimatorUpdateListener
{

 override fun onAnimationUpdate(animation: ValueAnimator) {
   when(type){
       0 ->{
           val splashActivity = activity as SplashActivity
           val s = splashActivity.state
           val animatedValue = animation.animatedValue as Int
           s.progress.set(animatedValue)
       }
       else ->{
           val appCacheScanAct = activity as AppCacheScanAct
           val s = appCacheScanAct.scanState
           val animatedValue = animation.animatedValue as Int
           s.progressText.set(animatedValue.toString())

           // Whenever an interstitial is loaded, the scan animator's duration is set to 2000 ms on
           // each update that sees it.
           if (AdState.interstitialAd != null)
           {
               appCacheScanAct.progressAnimator.setDuration(2000L)
           }
       }
   }
}
}
