package com.brameza.videodown.tools

import app.media.PrefsHelper

/** The ad switch and the usage counters (read them with PrefsHelper.getInt). */
object CoroutineUtils {

    /** Ads show when the server turned them on ("showAdvert") and the user is not VIP. */
    fun isShowAd(): Boolean =
        PrefsHelper.getBoolean("showAdvert", false) &&
                PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"

    /** Counts one use under key: a feature tag after a job, or a WATCH_TV_* key after a rewarded ad. */
    @Synchronized
    fun addCount(key: String) {
        PrefsHelper.put(PrefsHelper.getInt(key) + 1, key)
    }
}
