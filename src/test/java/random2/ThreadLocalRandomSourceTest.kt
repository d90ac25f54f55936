package random2

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * ThreadLocalRandomSource with its base RandomWrapper: numbers stay in their bounds. Robolectric, because
 * kotlin.random reads android.os.Build when android-all is on the classpath.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThreadLocalRandomSourceTest {
    @Test
    fun numbersStayInTheirBounds() {
        val random = ThreadLocalRandomSource()
        repeat(1000) {
            // Lower bound inclusive, upper bound exclusive.
            assertTrue(random.nextInt(5, 10) in 5 until 10)
            assertTrue(random.nextLong(-3L, 3L) in -3L until 3L)
            assertTrue(random.nextLong(7L) in 0L until 7L)
            assertTrue(random.nextDouble(2.0).let { it >= 0.0 && it < 2.0 })
            // n bits give 0 until 2^n: 4 bits give 0 to 15.
            assertTrue(random.nextBits(4) in 0 until 16)
        }
        // With 0 bits the only value is 0.
        assertEquals(0, random.nextBits(0))
        // The result has the length of the array passed in.
        assertEquals(8, random.nextBytes(ByteArray(8)).size)
    }
}
