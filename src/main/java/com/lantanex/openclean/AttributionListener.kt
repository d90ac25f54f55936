package com.lantanex.openclean

import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import common.PreferenceStore

/** Keeps Adjust's latest attribution (network and campaign) in the preference store. */
class AttributionListener : OnAttributionChangedListener {
    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        if (attribution == null) return
        // A null network or campaign is stored as "", so a cleared value overwrites an older one.
        PreferenceStore.put(attribution.network ?: "", "adjust_network")
        PreferenceStore.put(attribution.campaign ?: "", "adjust_campaign")
    }
}
