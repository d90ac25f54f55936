package androidx.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** ProcessLifecycleOwner: start/resume on the first activity, delayed pause and stop when the last one goes, no duplicates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProcessLifecycleOwnerTest {
    @Test
    fun processEventsFollowTheActivities() {
        val events = ArrayList<Lifecycle.Event>()
        ProcessLifecycleOwner.attach(RuntimeEnvironment.getApplication())
        ProcessLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event -> events.add(event) })
        val idle = { millis: Long -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)) }

        val first = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(listOf(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME), events)

        // A second activity takes over: the delayed pause is cancelled, no new events.
        first.pause()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // The first activity stops while the second is started, so the process stays started.
        first.stop()
        idle(1000)
        assertEquals(3, events.size)

        // The last one goes: ON_PAUSE only after 700 ms, then ON_STOP.
        second.pause()
        // 500 ms is under the 700 ms delay, so there is no ON_PAUSE yet.
        idle(500)
        assertEquals(3, events.size)
        // 300 ms more makes 800 ms, past the delay, so ON_PAUSE is dispatched.
        idle(300)
        // ON_STOP comes after the delayed pause has been sent.
        second.stop()
        assertEquals(listOf(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), events.subList(3, events.size))

        // Back again: ON_START and ON_RESUME once.
        second.start().resume()
        // Exactly two new events: ON_CREATE is not sent again.
        assertEquals(listOf(Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME), events.subList(5, events.size))
    }
}
