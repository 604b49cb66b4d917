package com.brameza.videodown.bean

/**
 * Server switches: aBoolean shows the rate prompt, aBooleanAd the ads, aBooleanShare sharing.
 */
data class AppInfo(
    val aBoolean: Boolean,
    val aBooleanAd: Boolean,
    val aBooleanShare: Boolean
)
