/*
 * One row of the device list: a core number and its frequency as text.
 */
package com.lantanex.openclean.deviceinfo

data class SocCoreInfo(
    @JvmField val num: Int,
    @JvmField val frequency: String
)
