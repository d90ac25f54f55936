package callbacks

import android.app.Application
import android.os.Bundle
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tasks.Task
import tasks.TaskUtils

/** TaskCallbacks.then: the registration result's branches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskCallbacksTest {
    private fun result(key: String, value: String) = TaskUtils.forResult(Bundle().apply { putString(key, value) })

    /**
     * then must throw an IOException, and its message names the failure.
     */
    private fun failure(task: Task<*>) = assertThrows(IOException::class.java) { TaskCallbacks(null).then(task) }.message

    @Test
    fun registrationResultBranches() {
        assertEquals("token-1", TaskCallbacks(null).then(result("registration_id", "token-1")))
        assertEquals("app", TaskCallbacks(null).then(result("unregistered", "app")))
        // "RST" maps to INSTANCE_ID_RESET, while other error codes become the message unchanged.
        assertEquals("INSTANCE_ID_RESET", failure(result("error", "RST")))
        assertEquals("TOO_MANY_REGISTRATIONS", failure(result("error", "TOO_MANY_REGISTRATIONS")))
        // An empty bundle, like a null one, gives SERVICE_NOT_AVAILABLE.
        assertEquals("SERVICE_NOT_AVAILABLE", failure(TaskUtils.forResult(Bundle())))
        assertEquals("SERVICE_NOT_AVAILABLE", failure(TaskUtils.forResult<Bundle?>(null)))
        // A failed task's IOException message passes through.
        assertEquals("TIMEOUT", failure(TaskUtils.forException<Bundle>(IOException("TIMEOUT"))))
    }
}
