package com.lantanex.openclean.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.view.View
import android.widget.TextView
import com.cleanmaster.open.R
import com.lantanex.openclean.AddWidgetsAct
import com.lantanex.openclean.Ui
import com.lantanex.openclean.WidgetsUsageAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** AddWidgetsAct pins the two home widgets; the providers draw their layouts and open the app. */
@RunWith(RobolectricTestRunner::class)
class HomeWidgetsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = AppWidgetManager.getInstance(app)

    @Test
    fun addWidgetsButtonsPinTheirWidgets() {
        // Robolectric's shadow reports pin requests as unsupported unless this is set, so the
        // buttons would pin nothing.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true)
        val screen = Robolectric.buildActivity(AddWidgetsAct::class.java).setup().get()
        val root = screen.window.decorView
        Ui.tap(root, "Add 4x2 widget")
        assertEquals(1, widgets.getAppWidgetIds(ComponentName(app, HomeWidget4And2::class.java)).size)
        // The 4x2 button must pin only its own provider and leave the 4x1 one empty.
        assertEquals(0, widgets.getAppWidgetIds(ComponentName(app, HomeWidget4and1::class.java)).size)
        Ui.tap(root, "Add 4x1 widget")
        assertEquals(1, widgets.getAppWidgetIds(ComponentName(app, HomeWidget4and1::class.java)).size)
        Ui.tap(root, "How to add widgets manually")
        // The guide opens as a new screen, so nextScreen must not be null.
        assertEquals(WidgetsUsageAct::class.java.name, Ui.nextScreen()!!.component!!.className)
        Ui.tap(root, "Back")
        assertTrue(screen.isFinishing)
    }

    @Test
    fun providersDrawTheirLayoutsAndOpenTheApp() {
        val shadow = shadowOf(widgets)
        val big = shadow.getViewFor(shadow.createWidget(HomeWidget4And2::class.java, R.layout.home_widget4_and2))
        // The percentage is live, so only its shape is checked: the label, one space, whole digits
        // and "%", e.g. "<label> 42%".
        assertTrue(big.findViewById<TextView>(R.id.tv_ram).text.matches(Regex(app.getString(R.string.ram_used) + " \\d+%")))
        assertTrue(big.findViewById<TextView>(R.id.tv_power).text.matches(Regex(app.getString(R.string.power) + " \\d+%")))
        Ui.assertShortcutsOpenTheApp(big)
        val small = shadow.getViewFor(shadow.createWidget(HomeWidget4and1::class.java, R.layout.home_widget4and1))
        assertTrue(small.findViewById<TextView>(R.id.tv_ram_usage).text.startsWith(app.getString(R.string.ram_used)))
        small.findViewById<View>(R.id.tv_clean).performClick()
        // The 4x1 clean button starts the app with the extra click=cleanup, the same key the
        // shortcuts carry.
        assertEquals("cleanup", shadowOf(app).nextStartedActivity.getStringExtra("click"))
    }
}
