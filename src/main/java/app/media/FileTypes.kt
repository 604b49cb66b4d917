package app.media

/**
 * File kinds by extension, numbered as Android's MediaFile: audio from 1, video from 21 (mp4 21,
 * m4v 22, 3gp 23, 3g2 24, wmv 25, then asf, mkv, ts, avi, webm), images from 31.
 */
object FileTypes {
    class FileType(val category: Int)

    val typeMap: Map<String, FileType> = listOf(
        "mp3", "m4a", "wav", "amr", "awb", "wma", "ogg", "aac", "mka", "flac"
    ).withIndex().associate { it.value to FileType(1 + it.index) } + listOf(
        "mp4", "m4v", "3gp", "3g2", "wmv", "asf", "mkv", "ts", "avi", "webm"
    ).withIndex().associate { it.value to FileType(21 + it.index) } + listOf(
        "jpg", "gif", "png", "bmp", "wbmp", "webp"
    ).withIndex().associate { it.value to FileType(31 + it.index) } + mapOf("jpeg" to FileType(31))

    /** The type of a file name by its extension (any case); null when unknown. */
    fun typeOf(name: String): FileType? = typeMap[name.substringAfterLast('.', "").lowercase()]
}
