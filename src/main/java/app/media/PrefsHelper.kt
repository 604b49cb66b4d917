package app.media

import com.tencent.mmkv.MMKV

/**
 * The app's settings and counters in MMKV. Setters take the value first, then the key.
 * MMKV.initialize must have run (BaseApplication does it).
 */
object PrefsHelper {

    val mmkv: MMKV?
        get() = MMKV.defaultMMKV()

    /** Stores a Boolean, Int or Long as itself, anything else as its text; null removes the key. */
    fun put(value: Any?, key: String) {
        when (value) {
            is Boolean -> mmkv?.encode(key, value)
            is Int -> mmkv?.encode(key, value)
            is Long -> mmkv?.encode(key, value)
            else -> mmkv?.encode(key, value?.toString())
        }
    }

    fun getString(key: String, def: String? = null): String? = mmkv?.decodeString(key, def) ?: def

    fun getBoolean(key: String, def: Boolean = false): Boolean = mmkv?.decodeBool(key, def) ?: def

    /** Also reads the usage counters (a feature tag, "MAX_TIMES", "WATCH_TV_*"): 0 until set. */
    fun getInt(key: String, def: Int = 0): Int = mmkv?.decodeInt(key, def) ?: def
}
