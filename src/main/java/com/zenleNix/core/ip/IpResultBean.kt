package com.zenleNix.core.ip

import androidx.annotation.Keep

/** The IP-location payload (`data`) of the lookup answer; Gson fills and serialises it. */
@Keep
class IpResultBean {
    var ip: String? = null
    var country: String? = null
    var countryCode: String? = null
    var region: String? = null
    var city: String? = null
    var isp: String? = null
    var org: String? = null
    var timezone: String? = null
}
