package com.lantanex.openclean.appprocess

import android.graphics.drawable.Drawable

/**
 * Icon may be null when the package has none.
 */
data class RunningApp(
    val icon: Drawable?,
    val name: String,
    val pkName: String
)
