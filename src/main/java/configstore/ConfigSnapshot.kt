package configstore

import org.json.JSONObject

/** Config values (key to string value) and the time they were fetched. */
class ConfigSnapshot(val values: JSONObject, val fetchTime: Long)
