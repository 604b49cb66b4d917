package com.brameza.videodown.bean

/**
 * What the link parser found on the page: a video address, or else the image addresses.
 */
data class All_Bean(
    val url: String?,
    val imageUrl: List<String>?
)
