package l8

/** A value could not be encoded as JSON. */
class EncodingException(message: String) : RuntimeException(message)
