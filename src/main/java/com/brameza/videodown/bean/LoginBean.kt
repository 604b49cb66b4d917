package com.brameza.videodown.bean

/**
 * A login answer. v_t is the VIP end time in epoch milliseconds (0 when never VIP).
 */
data class LoginBean(
    val wx: Wx?,
    val memberId: String?,
    val v_t: Long?,
    val openId: String?,
    val isVIP: Boolean?
)
