/*
 * Copies each frame value of an integer ValueAnimator into the view model's progress, so its
 * observers follow the animation.
 */
package com.lantanex.openclean.filescan.cleanup

import android.animation.ValueAnimator

class AnimationUpdateListener(private val viewModel: CleanUpVM) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        viewModel.progress.postValue(value)
    }
}
