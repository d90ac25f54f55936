package com.lantanex.openclean

import com.adjust.sdk.AdjustFactory
import com.adjust.sdk.ILogger
import com.adjust.sdk.LogLevel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Adjust's own logger, replaced to see which calls reach Adjust: the app's placeholder token leaves Adjust
 * uninitialised, so each call it receives is logged as "Adjust not initialized, can't perform <call>".
 */
class AdjustLog : ILogger {
    val calls = ArrayList<String>()

    override fun warn(message: String?, vararg parameters: Any?) {
        // parameters[0] holds the name of the refused call. Only messages about a refused call are
        // recorded.
        if (message?.contains("can't perform") == true) calls.add(parameters[0].toString())
    }

    /**
     * The rest are no-ops, since only refused calls matter here.
     */
    override fun setLogLevel(logLevel: LogLevel?, isProductionEnvironment: Boolean) {}
    override fun setLogLevelString(logLevelString: String?, isProductionEnvironment: Boolean) {}
    override fun verbose(message: String?, vararg parameters: Any?) {}
    override fun debug(message: String?, vararg parameters: Any?) {}
    override fun info(message: String?, vararg parameters: Any?) {}
    override fun warnInProduction(message: String?, vararg parameters: Any?) {}
    override fun error(message: String?, vararg parameters: Any?) {}
    override fun Assert(message: String?, vararg parameters: Any?) {}
    override fun lockLogLevel() {}

    companion object {
        fun install() = AdjustLog().also { AdjustFactory.setLogger(it) }
        /**
         * Clears the installed logger so later tests do not record into this one.
         */
        fun remove() = AdjustFactory.setLogger(null)
    }
}

@RunWith(RobolectricTestRunner::class)
class AdjustLifecycleTest {
    @After
    fun restoreLogger() = AdjustLog.remove()

    @Test
    fun adjustIsToldWhenAScreenResumesAndPauses() {
        val log = AdjustLog.install()
        Robolectric.buildActivity(WidgetsUsageAct::class.java).setup().pause()
        // Filtered because other calls can also reach Adjust during setup.
        assertEquals(listOf("onResume", "onPause"), log.calls.filter { it == "onResume" || it == "onPause" })
    }
}
