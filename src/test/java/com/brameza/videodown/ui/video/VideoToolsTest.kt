package com.brameza.videodown.ui.video

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.media.MediaRepository
import app.media.MediaScanner
import app.media.PrefsHelper
import com.brameza.videodown.ui.VoiceVideoActivity
import com.brameza.videodown.R
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.tools.view.ShowVipDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VideoToolsTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val video = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "input.mp4")

    /** One short ffmpeg-made clip (2 s, 160x120, lossless, with a tone) in DCIM, scanned into the MediaStore. */
    @Before
    fun setUp() {
        AppRunner.startHost()
        video.parentFile!!.mkdirs()
        val p = ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10",
            "-f", "lavfi", "-i", "sine=duration=2", "-shortest", "-pix_fmt", "yuv420p", "-crf", "0", video.path).inheritIO().start()
        assertEquals(0, p.waitFor())
        scan()
    }

    private fun scan() {
        var done = false
        MediaScanner(context, video.path) { done = true }
        idleUntil { done }
    }

    private fun idleUntil(limitMs: Long = 60_000, cond: () -> Boolean) = assertTrue(AppRunner.waitFor(limitMs, cond))

    /** As a person: the app's main screen, menu entry [entry], the clip's row in the picker; returns the tool screen. */
    private fun pickTool(entry: Int): Activity {
        val main = AppRunner.mainScreen()
        scan() // the app's start gave the host a fresh media store
        val list = AppRunner.openEntry(main, entry) as VideoListActivity
        val grid = list.binding.mVideoRecyclerView
        idleUntil { (grid.adapter?.itemCount ?: 0) > 0 }
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 320, 2000)
        grid.findViewHolderForAdapterPosition(list.videoList.indexOfFirst { it.url == video.path })!!.itemView.performClick()
        return AppRunner.launch(AppRunner.nextStarted(list)!!)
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

    private fun probe(path: String, entries: String, vararg opts: String): String {
        val p = ProcessBuilder("ffprobe", "-v", "error", *opts, "-show_entries", entries, "-of", "csv=p=0", path).start()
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

    private fun size(path: String) = probe(path, "stream=width,height", "-select_streams", "v:0")

    @Test
    fun compressWritesASmallerFileAndCountsAUse() {
        val tool = pickTool(1) as VideoZipActivity
        tool.binding.saveVideo.performClick()
        val out = result(tool)
        assertTrue(out.endsWith("视频压缩.mp4"))
        assertTrue(File(out).length() < video.length())
        assertEquals(1, PrefsHelper.getInt("VIDEO_TAG_ZIP"))
    }

    @Test
    fun overTheLimitANonVipUserGetsTheVipDialogInsteadOfAResult() {
        val tool = pickTool(1) as VideoZipActivity
        assertTrue(PrefsHelper.getInt("MAX_TIMES") > 0) // the backend's allowance
        PrefsHelper.put(PrefsHelper.getInt("MAX_TIMES"), "VIDEO_TAG_ZIP")
        tool.binding.saveVideo.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ShowVipDialog)
        AppRunner.waitFor(1000) { false }
        assertNull(shadowOf(tool).nextStartedActivity)
    }

    private fun md5(path: String) = java.security.MessageDigest.getInstance("MD5").digest(File(path).readBytes())

    @Test
    fun md5ChangesTheChecksumNotTheVideo() {
        val tool = pickTool(2) as VideoMd5Activity
        tool.binding.saveVideo.performClick()
        val out = result(tool)
        assertTrue(out.endsWith("修改MD5码.mp4"))
        assertFalse(md5(out).contentEquals(md5(video.path)))
        assertEquals(duration(video.path), duration(out), 0.05)
    }

    @Test
    fun mirrorFlipsTheFrameUpsideDown() {
        val tool = pickTool(3) as VideoMirrorActivity
        tool.findViewById<View>(R.id.btn_mirror_imag02).performClick() // the vertical option
        tool.binding.saveVideo.performClick()
        val out = result(tool)
        assertEquals("160,120", size(out))
        val before = frame(video.path, 0)
        val flipped = ByteArray(before.size) { before[(11 - it / 16) * 16 + it % 16] }
        val after = frame(out, 0)
        assertTrue(diff(after, flipped) * 4 < diff(after, before))
    }

    @Test
    fun rotateTurnsTheFrameAQuarter() {
        val tool = pickTool(9) as VideoRatateActivity
        tool.findViewById<View>(R.id.btn_90).performClick()
        tool.binding.saveVideo.performClick()
        assertEquals("120,160", size(result(tool)))
    }

    @Test
    fun muteLeavesNoAudibleSound() {
        val tool = pickTool(13) as VideoClearAudioActivity
        tool.binding.saveVideo.performClick()
        val out = result(tool)
        assertTrue(out.endsWith("视频消音.mp4"))
        assertTrue(meanVolume(out) < -80)
        assertEquals(1, PrefsHelper.getInt("VIDEO_TAG_CLEARAUDIO"))
    }
}
