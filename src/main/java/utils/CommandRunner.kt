package utils

import java.io.File

object CommandRunner {
    /** True for a path to a file on this device, false for a URL or a missing file. */
    fun isLocalFile(path: String): Boolean = File(path).isFile
}
