package com.brameza.videodown.bean

/**
 * An Alipay order: the order string handed to PayTask and the order number to query.
 */
data class OrderAliBean(
    val order_info: String,
    val order_no: String
)
