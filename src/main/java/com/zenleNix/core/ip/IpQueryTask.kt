package com.zenleNix.core.ip

import kotlinx.coroutines.CoroutineScope

/** The start's IP lookup, launched by CleanController as a coroutine block (`completion` is the unused null it passes). */
class IpQueryTask(@Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    /**
     * scope is unused; the lookup runs in whatever context the launching coroutine uses.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        LoadTp101Coroutine().loadTp101()
    }
}
