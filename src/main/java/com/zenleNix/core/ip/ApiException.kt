package com.zenleNix.core.ip

/** The API answered a code other than SUCCESS. */
class ApiException(val resultCode: ResultCode, message: String) :
    RuntimeException(message.ifEmpty { resultCode.message })
