package app.media

object AudioFormatUtil {
    /** The file's extension in lower case without the dot ("mp3" for "a/b.MP3"), "" if none. */
    fun getExtension(path: String): String =
        path.substringAfterLast('/').substringAfterLast('.', "").lowercase()
}
