package asr

/**
 * A recognition answer: the text, or the error; serverTime (seconds) comes with a rejected
 * timestamp.
 */
data class AsrResult(
    val text: String?,
    val error: String? = null,
    val serverTime: Long = 0
)
