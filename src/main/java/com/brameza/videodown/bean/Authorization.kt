package com.brameza.videodown.bean

/**
 * Access key pair that the link parser asks for.
 */
data class Authorization(
    val AccessKey: String,
    val SecretKey: String
)
