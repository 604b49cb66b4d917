/*
 * Holds one matched keyword from a word-list check.
 */
package com.brameza.videodown.bean

data class WordHitPosition(val keyword: String)
