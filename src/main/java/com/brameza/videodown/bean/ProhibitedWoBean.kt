package com.brameza.videodown.bean

/**
 * Text check answer: conclusion ("合规"/"不合规") and, per finding, the word-list hits.
 */
data class ProhibitedWoBean(
    val conclusion: String,
    val data: List<Data>?
) {
    data class Data(val hits: List<Hit>)
}
