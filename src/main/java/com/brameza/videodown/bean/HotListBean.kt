/*
 * Response wrapping a code, a message and a mutable list of HotBean entries.
 */
package com.brameza.videodown.bean

data class HotListBean(
    val code: Int,
    val data: ArrayList<HotBean>,
    val msg: String
)
