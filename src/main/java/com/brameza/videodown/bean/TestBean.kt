/*
 * Immutable pair of appid and noncestr strings, with no parcel support.
 */
package com.brameza.videodown.bean

data class TestBean(
    val appid:String,
    val noncestr:String
)
