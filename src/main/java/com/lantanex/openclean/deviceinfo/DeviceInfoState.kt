package com.lantanex.openclean.deviceinfo

import base.BaseState
import com.kunminx.architecture.ui.page.State as ObservableValue

class DeviceInfoState : BaseState() {

    /**
     * Every text field starts as "unKnow" until the activity sets it, so the screen shows that
     * text for values that were never read.
     */
    val deviceName = ObservableValue("unKnow")
    // ram
    val memoryUsage = ObservableValue("unKnow")
    // swap
    val hasSwap = ObservableValue(false)
    val swapUsage = ObservableValue("unKnow")
    // 系统存储
    val systemStorage = ObservableValue("unKnow")
    // 数据存储
    val dataStorage = ObservableValue("unKnow")

    // cpu info
    val cpuModel = ObservableValue("unKnow")
    val kernelVersion = ObservableValue("unKnow")
    /**
     * Set only from the view model's messageResult, not while the activity sets up its views.
     */
    val thermalStatus = ObservableValue("unKnow")
    val cpuFreqRange = ObservableValue("unKnow")


    /**
     * Replaced as a whole list from itemsResult; it starts empty.
     */
    val items = ObservableValue<List<SocCoreInfo>>(arrayListOf())

}
