package com.brameza.videodown.ui.video

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.media.MediaRepository
import app.media.MediaScanner
import com.brameza.videodown.ui.VoiceVideoActivity
import com.brameza.videodown.R
import com.tencent.mmkv.MMKV
import host.MediaStoreHost
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoToolsTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val video = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "input.mp4")

    /** One short ffmpeg-made clip (2 s, 160x120, with a tone) in DCIM, scanned into the MediaStore. */
    @Before
    fun setUp() {
        MMKV.initialize(context)
        MediaStoreHost.register()
        video.parentFile!!.mkdirs()
        val p = ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10",
            "-f", "lavfi", "-i", "sine=duration=2", "-shortest", "-pix_fmt", "yuv420p", video.path).inheritIO().start()
        assertEquals(0, p.waitFor())
        var done = false
        MediaScanner(context, video.path) { done = true }
        idleUntil { done }
    }

    private fun idleUntil(limitMs: Long = 60_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + limitMs
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(cond())
    }

    private fun <T : android.app.Activity> open(cls: Class<T>): T =
        Robolectric.buildActivity(cls, Intent(context, cls).putExtra("INTENT_KEY", video.path)).setup().get()

    /** Waits for the tool to open the player on its result and returns the result's path. */
    private fun result(activity: android.app.Activity): String {
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        return next.getStringExtra("INTENT_KEY")!!
    }

    private fun probe(path: String, entries: String): String {
        val p = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", path).start()
        return p.inputStream.bufferedReader().readText().trim().also { p.waitFor() }
    }

    /** Frame n of a video as 16x12 grey bytes. */
    private fun frame(path: String, n: Int): ByteArray {
        val p = ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-vf", "select=eq(n\\,$n),scale=16:12", "-frames:v", "1",
            "-f", "rawvideo", "-pix_fmt", "gray", "-").start()
        return p.inputStream.readBytes().also { p.waitFor() }
    }

    private fun diff(a: ByteArray, b: ByteArray) = a.indices.sumOf { Math.abs((a[it].toInt() and 255) - (b[it].toInt() and 255)) }

    @Test
    fun reverseWritesTheFramesBackwards() {
        val activity = open(VideoDaoActivity::class.java)
        activity.binding.saveVideoAll.performClick()
        val out = result(activity)
        assertTrue(out.endsWith("视频倒放.mp4"))
        val first = frame(out, 0)
        assertTrue(diff(first, frame(video.path, 19)) < diff(first, frame(video.path, 0)))
    }

    /** Robolectric's MediaPlayer has no playback params: give the player one that has, as a device's does. */
    private fun prepare(player: cn.jzvd.Jzvd) {
        (player.mediaInterface as cn.jzvd.JZMediaSystem).mediaPlayer = object : android.media.MediaPlayer() {
            override fun getPlaybackParams() = android.media.PlaybackParams()
            override fun setPlaybackParams(params: android.media.PlaybackParams) {}
        }
    }

    private fun duration(path: String) = probe(path, "format=duration").toDouble()

    @Test
    fun speedTwiceHalvesTheDuration() {
        val activity = open(VideoStepActivity::class.java)
        prepare(activity.binding.videoPlayer)
        activity.binding.signSeekBar.progress = 200
        activity.binding.saveVideo.performClick()
        val out = result(activity)
        assertTrue(out.endsWith("视频调速.mp4"))
        assertEquals(1.0, duration(out), 0.25)
    }

    private fun meanVolume(path: String): Double {
        val p = ProcessBuilder("ffmpeg", "-i", path, "-af", "volumedetect", "-vn", "-f", "null", "-").redirectErrorStream(true).start()
        val log = p.inputStream.bufferedReader().readText().also { p.waitFor() }
        return Regex("mean_volume: (-?[0-9.]+) dB").find(log)!!.groupValues[1].toDouble()
    }

    @Test
    fun volumeHalvesTheLevel() {
        val info = MediaRepository.loadVideos(context).single { it.url == video.path }
        val activity = Robolectric.buildActivity(VoiceVideoActivity::class.java,
            Intent(context, VoiceVideoActivity::class.java).putExtra("INTENT_KEY", info)).setup().get()
        activity.binding.voiceSeekBarBi.progress = 50
        activity.binding.viewSubmitLink.performClick()
        val out = result(activity)
        assertEquals(meanVolume(video.path) - 6.0, meanVolume(out), 0.5)
    }

    @Test
    fun playerRenamesAndShares() {
        val activity = Robolectric.buildActivity(VideoPlayActivity::class.java,
            Intent(context, VideoPlayActivity::class.java).putExtra("INTENT_KEY", video.path)).setup().get()
        activity.binding.viewReName.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.dialog_edit)!!.setText("renamed")
        dialog.findViewById<TextView>(R.id.btn_qd)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val renamed = File(activity.videoPath!!)
        assertEquals("renamed.mp4", renamed.name)
        assertTrue(renamed.length() > 0)
        assertFalse(video.exists())

        activity.binding.viewShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.brameza.videodown.fileprovider", uri.authority)
        assertEquals("renamed.mp4", uri.lastPathSegment)
    }

    @Test
    fun gifTakesTheChosenRange() {
        val activity = open(VideoGifActivity::class.java)
        activity.endPos = 1000 // the range the cut view reports after a drag
        activity.binding.saveVideoAll.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val out = shadowOf(activity).nextStartedActivity.getStringExtra("INTENT_KEY")!!
        assertTrue(out.endsWith("视频转gif.gif"))
        assertEquals("gif", probe(out, "stream=codec_name"))
        assertEquals(1.0, duration(out), 0.25)
    }
}
