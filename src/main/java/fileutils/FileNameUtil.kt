package fileutils

import java.io.File

object FileNameUtil {
    /**
     * The text a saved text work holds (UTF-8), shown as its name in the works list and as the
     * body on the text screen.
     */
    fun getFileName(file: File): String = file.readText()
}
