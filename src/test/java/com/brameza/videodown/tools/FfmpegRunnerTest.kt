/*
 * Runs real ffmpeg commands built by FfmpegRunner against files in a temp directory, then checks
 * which listener callback ended the run and the usage counter PrefsHelper holds under the tag. The
 * run helper passes a listener that adds each progress value to the shared progress list and sets
 * end to finish or error, then polls with AppRunner.waitFor for up to 60 s. MMKV is initialized
 * before each test. One test grabs frames from a generated 2 s video; the other points an audio
 * extraction at a file that does not exist.
 */
package com.brameza.videodown.tools

import android.app.Application
import app.media.PrefsHelper
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.start.Inputs
import com.tencent.mmkv.MMKV
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FfmpegRunnerTest {
    /**
     * A fresh temp directory for each test instance; its name has a space, so every path handed to
     * FfmpegRunner contains spaces.
     */
    private val dir = Files.createTempDirectory("ffmpeg runner").toFile()
    /**
     * Every progress value reported during a run; appended under the test instance's lock.
     */
    private val progress = mutableListOf<Int>()

    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    /** Runs cmd through FfmpegRunner and idles the main looper until it reports "finish" or "error". */
    private fun run(tag: String, durationMs: Long, cmd: String): String {
        // Stays empty until a callback fires; waitFor polls it.
        var end = ""
        FfmpegRunner.execute(tag, durationMs, cmd, object : FfmpegRunner.CoverTaskListener {
            override fun onProgress(progress: Int) { synchronized(this@FfmpegRunnerTest) { this@FfmpegRunnerTest.progress += progress } }
            override fun onFinish() { end = "finish" }
            override fun onError() { end = "error" }
        })
        // The result of waitFor is ignored: on timeout run returns the empty string, which fails
        // the caller's assertEquals.
        AppRunner.waitFor(60_000) { end != "" }
        return end
    }

    @Test
    fun frameGrabWritesEightFramesAndCountsOneUse() {
        val video = File(dir, "in put.mp4")
        // Generates a 2 s, 160x120 test pattern at 10 fps, so the input holds 20 frames.
        Inputs.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10", "-pix_fmt", "yuv420p", video.path)
        val frames = File(dir, "frames").apply { mkdirs() }

        // For 2000 ms the command is expected to write eight numbered PNGs, 0001.png to 0008.png.
        val cmd = FfmpegRunner.extractImageCommand(2000L, video.path, frames.path)
        assertEquals("finish", run("VIDEO_TAG_EXTRACT_IMAGE", 2000L, cmd))

        assertEquals((1..8).map { "%04d.png".format(it) }, frames.list()!!.sorted())
        assertTrue(frames.listFiles()!!.all { it.length() > 0 })
        // Progress is reported at least once and stays within 0..100.
        assertTrue(progress.isNotEmpty() && progress.all { it in 0..100 })
        // A successful run counts one use under the tag key.
        assertEquals(1, PrefsHelper.getInt("VIDEO_TAG_EXTRACT_IMAGE"))
    }

    @Test
    fun failingCommandReachesOnErrorWithoutCounting() {
        // The input file was never created, so ffmpeg fails.
        val cmd = FfmpegRunner.extractAudioCommand(File(dir, "missing.mp4").path, File(dir, "a.mp3").path)
        assertEquals("error", run("VIDEO_TAG_EXTRACT_AUDIO", 1000L, cmd))
        // A failed run leaves the tag's counter at 0.
        assertEquals(0, PrefsHelper.getInt("VIDEO_TAG_EXTRACT_AUDIO"))
    }
}
