package com.brameza.videodown.bean

/**
 * One VIP offer; amount is in hundredths of a yuan. select marks the chosen row.
 */
data class Price(
    val id: Int,
    val sortNumber: Int,
    var select: Boolean,
    val name: String,
    val amount: Int,
    val discountDesc: String?,
    val originalPriceDesc: String?
)
