package com.zenleNix.core.ip

/** The API answered NOT_LOGIN_ERROR. */
class NotLoginException : RuntimeException(ResultCode.NOT_LOGIN_ERROR.message)
