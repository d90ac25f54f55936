/*
 * Unless the preference "debug_tp_1" is nonzero, fetches an IP-location result on the IO
 * dispatcher. Any result code other than SUCCESS is turned into an exception, and catch absorbs
 * it, so nothing reaches the sink. On success the data goes to Tp101Sink, which serializes it with
 * Gson and tests the JSON text for a substring.
 */
package com.zenleNix.core.ip

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import lookup.LookupSettings
import common.PreferenceStore

class LoadTp101Coroutine {

    suspend fun loadTp101() {
        if (PreferenceStore.getInt("debug_tp_1", 0) == 0) {
            flow<IpResultBean?> {
                val result = ApiServiceHolder.ipApijb001
                    .fetchIpLocation(LookupSettings.queryParam() ?: "")
                // Codes not listed here also throw, as a generic ApiException with
                // ResultCode.ERROR.
                when (result.code) {
                    ResultCode.NOT_LOGIN_ERROR.code -> throw NotLoginException()
                    ResultCode.HEALTH_Q_TIME.code -> throw ApiException(ResultCode.HEALTH_Q_TIME, "")
                    ResultCode.HEALTH_A_TIME.code -> throw ApiException(ResultCode.HEALTH_A_TIME, "")
                    ResultCode.NOT_HEALTH_Q.code -> throw ApiException(ResultCode.NOT_HEALTH_Q, "")
                    ResultCode.NO_COUNT_QA.code -> throw ApiException(ResultCode.NO_COUNT_QA, "")
                    ResultCode.SUCCESS.code -> Unit
                    else -> throw ApiException(ResultCode.ERROR, "")
                }
                // data may be null; the sink ignores null values.
                emit(result.data)
            }.flowOn(Dispatchers.IO)
                .catch { it.message }
                .collect(Tp101Sink)
        }
    }

    /**
     * Collects the single emitted value; the result of the contains check is not returned to the
     * caller.
     */
    object Tp101Sink : FlowCollector<IpResultBean?> {
        override suspend fun emit(value: IpResultBean?) {
            value?.let {
                // the bean's JSON text is checked for "google"
                val text: String? = Gson().toJson(it)
                text!!.contains("google")
            }
        }
    }

}
