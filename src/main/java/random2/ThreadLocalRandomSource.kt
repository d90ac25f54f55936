/*
 * Supplies RandomWrapper's values from ThreadLocalRandom.current(), fetched on every call so each
 * thread uses its own generator without a shared lock.
 */
package random2

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.RandomWrapper

/**
 * [RandomWrapper] backed by a [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : RandomWrapper() {
    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }

    /**
     * Returns a value in [0, start); start must be positive.
     */
    override fun nextDouble(start: Double): Double {
        return ThreadLocalRandom.current().nextDouble(start)
    }

    /**
     * origin is inclusive and bound exclusive; bound must exceed origin.
     */
    override fun nextInt(origin: Int, bound: Int): Int {
        return ThreadLocalRandom.current().nextInt(origin, bound)
    }

    override fun nextLong(bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(bound)
    }

    override fun nextLong(origin: Long, bound: Long): Long {
        return ThreadLocalRandom.current().nextLong(origin, bound)
    }
}
