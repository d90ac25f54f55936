package remoteconfig

/** A remote-config failure with its [code]. */
open class ConfigException(message: String, val code: Code) : Exception(message) {
    enum class Code {
        CONFIG_UPDATE_STREAM_ERROR
    }
}

/** The config server answered with a failing HTTP status. */
class ConfigFetchServerException(val httpStatusCode: Int, message: String, code: Code) : ConfigException(message, code)
