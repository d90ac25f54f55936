package remoteconfig

import configstore.ConfigCache
import configstore.ParameterHandler
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's remote config values: fetched values wait in [fetchedConfigsCache] until activation moves
 * them to [activatedConfigsCache]; reads go through [parameterHandler] (activated, then defaults).
 */
open class RemoteConfig {
    val activatedConfigsCache = ConfigCache()
    val fetchedConfigsCache = ConfigCache()
    val defaultConfigsCache = ConfigCache()
    val parameterHandler = ParameterHandler(activatedConfigsCache, defaultConfigsCache)

    /** Background thread of the fetch and activation steps. */
    val executor: Executor = Executors.newSingleThreadExecutor { Thread(it, "remote-config").apply { isDaemon = true } }

    fun getString(key: String): String = parameterHandler.getString(key)
}
