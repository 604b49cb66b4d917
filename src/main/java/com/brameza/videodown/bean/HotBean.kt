/*
 * One hot list entry with its name, hot value and URL.
 */
package com.brameza.videodown.bean

data class HotBean(
    val hot: String,
    val name: String,
    val url: String
)
