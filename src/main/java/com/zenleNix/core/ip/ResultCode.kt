package com.zenleNix.core.ip

/** Status codes of the IP lookup API (the `code` field of its JSON answer). */
enum class ResultCode(val code: Int, val message: String) {
    /**
     * code is the number carried in the answer's JSON; keep each value unique.
     */
    SUCCESS(200, "success"),
    NOT_LOGIN_ERROR(401, "not logged in"),
    HEALTH_Q_TIME(1001, "health question time"),
    HEALTH_A_TIME(1002, "health answer time"),
    NOT_HEALTH_Q(1003, "no health question"),
    NO_COUNT_QA(1004, "no question count left"),
    ERROR(500, "error")
}
