/*
 * One match: dataset name, probability, matched words and their hit positions.
 */
package com.brameza.videodown.bean

data class Hit (
    val datasetName: String,
    val modelHitPositions: List<List<Double>>,
    val probability: Double,
    val wordHitPositions: List<WordHitPosition>,
    val words: List<String>
)
