package recognizer

/**
 * Shared by the requests of one recognition: where the text goes, and how far the server's
 * clock (seconds) is ahead of this device's.
 */
class RecognizeState {
    var listener: (Any?, String) -> Unit = { _, _ -> }
    var serverTimeOffset: Long = 0
}
