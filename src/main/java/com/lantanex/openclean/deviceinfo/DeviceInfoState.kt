/*
 * Holds the observable fields the device info layout binds to. Every text starts as "unKnow",
 * hasSwap as false and items as an empty list, until DeviceInfoAct sets them.
 */
package com.lantanex.openclean.deviceinfo

import base.BaseState
import com.kunminx.architecture.ui.page.State

class DeviceInfoState : BaseState() {

    val deviceName = State("unKnow")
    // ram
    val memoryUsage = State("unKnow")
    // swap
    val hasSwap = State(false)
    val swapUsage = State("unKnow")
    // 系统存储
    val systemStorage = State("unKnow")
    // 数据存储
    val dataStorage = State("unKnow")

    // cpu info
    val cpuModel = State("unKnow")
    val kernelVersion = State("unKnow")
    val cpuUsage = State("unKnow")
    val cpuFreqRange = State("unKnow")


    val items = State<List<SocCoreInfo>>(arrayListOf())

}
