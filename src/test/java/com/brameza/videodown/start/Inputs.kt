package com.brameza.videodown.start

import android.graphics.RectF
import android.os.Environment
import app.media.MediaScanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Test inputs made by ffmpeg and scanned into the media store as a phone's gallery has them; results read by ffprobe/ffmpeg. */
object Inputs {
    val dcim: File get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

    /** Runs [cmd] (ffmpeg, ffprobe, espeak-ng), checks it ends well and returns what it printed (errors included). */
    fun run(vararg cmd: String): String {
        val p = ProcessBuilder(*cmd).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        assertEquals(out, 0, p.waitFor())
        return out
    }

    /** Runs [cmd] and returns its standard output as bytes (pixels). */
    fun bytes(vararg cmd: String): ByteArray {
        val p = ProcessBuilder(*cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start()
        return p.inputStream.readBytes().also { assertEquals(0, p.waitFor()) }
    }

    /** Scans [path] into the media store, as the app does after saving, and waits for the callback. */
    fun scan(path: String): String {
        var done = false
        MediaScanner(RuntimeEnvironment.getApplication(), path) { done = true }
        assertTrue("scan of $path called back", AppRunner.waitFor(60_000) { done })
        return path
    }

    /** [file] made by ffmpeg from the lavfi [sources] with the output [options], then scanned. */
    fun make(file: File, sources: List<String>, vararg options: String): String {
        file.parentFile!!.mkdirs()
        run("ffmpeg", "-v", "error", "-y", *sources.flatMap { listOf("-f", "lavfi", "-i", it) }.toTypedArray(), *options, file.path)
        return scan(file.path)
    }

    /** A [seconds] long test-card clip with a tone in DCIM, its file time set to [modified] if given, then scanned. */
    fun clip(name: String, seconds: Int = 1, size: String = "160x120", rate: Int = 10, modified: Long? = null): String {
        val file = File(dcim, name).apply { parentFile!!.mkdirs() }
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=$seconds:size=$size:rate=$rate",
            "-f", "lavfi", "-i", "sine=duration=$seconds", "-shortest", "-pix_fmt", "yuv420p", file.path)
        modified?.let { file.setLastModified(it) }
        return scan(file.path)
    }

    /** One [entries] answer of ffprobe on [path] ("format=duration", "stream=codec_name", ...). */
    fun probe(path: String, entries: String, vararg options: String) =
        run("ffprobe", "-v", "error", *options, "-show_entries", entries, "-of", "csv=p=0", path).trim()

    fun duration(path: String) = probe(path, "format=duration").toDouble()

    /** "width,height" of [path]'s first picture stream. */
    fun size(path: String) = probe(path, "stream=width,height", "-select_streams", "v:0")

    /** Frame [n] of [path] as grey bytes, row by row (scaled to [scale] if given). */
    fun frame(path: String, n: Int = 0, scale: String? = null) = bytes("ffmpeg", "-v", "error", "-i", path,
        "-vf", "select=eq(n\\,$n)" + (scale?.let { ",scale=$it" } ?: ""), "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "gray", "-")

    /** Mean grey difference of two frames [width] pixels wide: inside [box] (or outside it), or everywhere without one. */
    fun diff(a: ByteArray, b: ByteArray, box: RectF? = null, inside: Boolean = true, width: Int = 320) =
        a.indices.filter { box == null || box.contains((it % width).toFloat(), (it / width).toFloat()) == inside }
            .map { Math.abs((a[it].toInt() and 255) - (b[it].toInt() and 255)) }.average()

    /** Mean level (dB) of [path]'s sound, through [filter] if given. */
    fun meanVolume(path: String, filter: String? = null): Double {
        val log = run("ffmpeg", "-i", path, "-af", listOfNotNull(filter, "volumedetect").joinToString(","), "-vn", "-f", "null", "-")
        return Regex("mean_volume: (-?[0-9.]+) dB").find(log)!!.groupValues[1].toDouble()
    }
}
