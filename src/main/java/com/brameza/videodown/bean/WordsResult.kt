package com.brameza.videodown.bean

/** One recognised line of an OCR answer. */
data class WordsResult(val words: String)
