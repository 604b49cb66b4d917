package utils

import java.io.File

object CommandBuilder {
    /** True for a path to a file on this device, false for a URL or a missing file. */
    fun isLocalFile(path: String): Boolean = File(path).isFile

    /** prefix + value + suffix, as the trim filters of the audio cut join them. */
    fun buildTrim(prefix: String, value: Long, suffix: String): String = prefix + value + suffix

    /** Same as buildTrim, left open for more appends. */
    fun buildTrimStart(prefix: String, value: Long, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

    fun buildFade(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    fun addArgs(list: ArrayList<String>, vararg args: String) {
        list.addAll(args)
    }
}
