package app.util.order

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** NaturalOrder and ReverseOrder sort both ways and reverse into each other. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderTest {
    @Test
    @Suppress("UNCHECKED_CAST")
    fun comparatorsSortBothWaysAndReverseIntoEachOther() {
        // The cast lets Int values be sorted by comparators typed over Comparable<Any?>.
        val items = mutableListOf(3, 1, 2) as MutableList<Comparable<Any?>>
        items.sortWith(NaturalOrder)
        assertEquals(listOf(1, 2, 3), items)
        items.sortWith(ReverseOrder)
        assertEquals(listOf(3, 2, 1), items)
        // reversed() returns the other object each time, not a new comparator.
        assertSame(ReverseOrder, NaturalOrder.reversed())
        assertSame(NaturalOrder, ReverseOrder.reversed())
    }
}
