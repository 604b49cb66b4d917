package utils

import java.io.File

object CommandRunner {
    /** True for a path to a file on this device, false for a URL or a missing file. */
    fun isLocalFile(path: String): Boolean = File(path).isFile

    /** a + n + b, as the trim filters of the audio cut join them. */
    fun buildTrim(a: String, n: Long, b: String): String = a + n + b

    /** Same as buildTrim, left open for more appends. */
    fun buildTrimStart(a: String, n: Long, b: String): StringBuilder = StringBuilder(a).append(n).append(b)

    fun buildFade(a: String, n: Int, b: String): String = a + n + b

    fun addArgs(list: ArrayList<String>, vararg args: String) {
        list.addAll(args)
    }
}
