/*
 * Holds one listed app's optional icon, display name and package name for binding.
 */
package com.lantanex.openclean.appprocess

import android.graphics.drawable.Drawable

data class RunningApp(
    @JvmField val icon: Drawable?,
    @JvmField val name: String,
    @JvmField val pkName: String
)
