package com.brameza.videodown.bean

/**
 * VIP status of a member; v_t is the VIP end time in epoch milliseconds.
 */
data class VipBean(
    val isVIP: Boolean,
    val v_t: Long
)
