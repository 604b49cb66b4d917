// Part of the backend stand-in (BackendServer): OCR and speech recognition, handed on to Debian's
// tesseract (tesseract-ocr, tesseract-ocr-eng) and pocketsphinx (pocketsphinx, pocketsphinx-en-us; audio
// made 16 kHz mono by ffmpeg).
package backend

import com.google.gson.JsonParser
import java.io.File
import java.util.concurrent.TimeUnit

object Recognizers {
    /** The printed text lines of an image. */
    fun ocr(image: ByteArray, language: String): List<String> {
        val file = temp(image, "img")
        try {
            return run("tesseract", file.path, "stdout", "-l", language).lines().map { it.trim() }.filter { it.isNotEmpty() }
        } finally {
            file.delete()
        }
    }

    /** The words spoken in an audio clip of the given format (file extension), space-separated. */
    fun asr(audio: ByteArray, format: String): String {
        val input = temp(audio, format.filter { it.isLetterOrDigit() }.ifEmpty { "bin" })
        val wav = File.createTempFile("asr", ".wav")
        try {
            run("ffmpeg", "-y", "-loglevel", "error", "-i", input.path, "-ar", "16000", "-ac", "1", "-c:a", "pcm_s16le", wav.path)
            val lines = if (File("/usr/bin/pocketsphinx_continuous").exists()) {
                run("pocketsphinx_continuous", "-infile", wav.path, "-logfn", "/dev/null").lines()
            } else {
                // pocketsphinx 5 prints one JSON object per utterance, its text under "t"
                run("pocketsphinx", "single", wav.path).lines().filter { it.startsWith("{") }
                    .map { JsonParser.parseString(it).asJsonObject["t"].asString }
            }
            return lines.map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ")
        } finally {
            input.delete()
            wav.delete()
        }
    }

    private fun temp(bytes: ByteArray, ext: String): File =
        File.createTempFile("backend", ".$ext").apply { writeBytes(bytes) }

    private fun run(vararg cmd: String): String {
        val log = File.createTempFile("backend", ".log")
        try {
            val pb = ProcessBuilder(*cmd).redirectError(log)
            pb.environment()["OMP_THREAD_LIMIT"] = "1" // tesseract is many times slower with its thread pool
            val p = pb.start()
            val out = p.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
            if (!p.waitFor(300, TimeUnit.SECONDS)) p.destroyForcibly()
            if (p.exitValue() != 0) throw ApiError(500, "${cmd[0]} failed: " + log.readText().takeLast(300))
            return out
        } finally {
            log.delete()
        }
    }
}
