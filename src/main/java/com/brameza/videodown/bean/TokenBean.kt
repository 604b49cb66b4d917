/*
 * Plain data holder for token fields; unlike the other beans here, it is not Parcelable.
 */
package com.brameza.videodown.bean

data class TokenBean(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val scope: String,
    val session_key: String,
    val session_secret: String
)
