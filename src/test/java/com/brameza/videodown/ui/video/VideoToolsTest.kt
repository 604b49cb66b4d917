/*
 * Robolectric tests that run one tool each on a single clip and check the output's frames, size,
 * duration or loudness, and that exercise the player's rename and share. Most tool screens are
 * built directly, as open() does with the clip's path under INTENT_KEY. Others are reached through
 * pickTool(), which goes via the main screen and the picker and so rescans the clip first.
 * result() accepts an output only while the tool is finishing. The compress and mute tests also
 * read the use counters kept in PrefsHelper, and one test fills a counter up to its limit.
 */
package com.brameza.videodown.ui.video

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View
import app.media.MediaRepository
import app.media.PrefsHelper
import com.brameza.videodown.ui.VoiceVideoActivity
import com.brameza.videodown.R
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.start.Inputs
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.ui.image.ShowImageActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import pl.droidsonroids.gif.GifDrawable

@RunWith(RobolectricTestRunner::class)
class VideoToolsTest {
    /**
     * This is a getter, so each test reads the application Robolectric made for that test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val video = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "input.mp4")

    /** One short ffmpeg-made clip (2 s, 160x120, lossless, with a tone) in DCIM, scanned into the MediaStore. */
    @Before
    fun setUp() {
        AppRunner.startHost()
        // -shortest stops at the shorter input, and both inputs are 2 s here. At 10 fps the clip
        // holds frames 0 to 19.
        Inputs.make(video, listOf("testsrc=duration=2:size=160x120:rate=10", "sine=duration=2"), "-shortest", "-pix_fmt", "yuv420p", "-crf", "0")
    }

    /** As a person: the app's main screen, menu entry [entry], the clip's row in the picker; returns the tool screen. */
    private fun pickTool(entry: Int): Activity {
        val main = AppRunner.mainScreen()
        Inputs.scan(video.path) // the app's start gave the host a fresh media store
        return AppRunner.openTool(main, entry, video.path)
    }

    private fun <T : android.app.Activity> open(cls: Class<T>): T =
        Robolectric.buildActivity(cls, Intent(context, cls).putExtra("INTENT_KEY", video.path)).setup().get()

    /** Waits for the tool to open the player on its result and returns the result's path. */
    private fun result(activity: Activity) = AppRunner.result(activity).also { assertTrue(activity.isFinishing) }

    /** Frame n of a video as 16x12 grey bytes. */
    private fun frame(path: String, n: Int) = Inputs.frame(path, n, "16:12")

    @Test
    fun reverseWritesTheFramesBackwards() {
        val activity = open(VideoDaoActivity::class.java)
        activity.binding.saveVideoAll.performClick()
        val out = result(activity)
        assertTrue(out.endsWith("视频倒放.mp4"))
        val first = frame(out, 0)
        // The clip's frames run 0 to 19, so a reversed output's first frame should be nearer the
        // source's frame 19 than its frame 0.
        assertTrue(Inputs.diff(first, frame(video.path, 19)) < Inputs.diff(first, frame(video.path, 0)))
    }

    /** Robolectric's MediaPlayer has no playback params: give the player one that has, as a device's does. */
    private fun prepare(player: cn.jzvd.Jzvd) {
        (player.mediaInterface as cn.jzvd.JZMediaSystem).mediaPlayer = object : android.media.MediaPlayer() {
            // Each call returns a new default PlaybackParams, and the setter ignores its argument,
            // so no speed is kept here.
            override fun getPlaybackParams() = android.media.PlaybackParams()
            override fun setPlaybackParams(params: android.media.PlaybackParams) {}
        }
    }

    @Test
    fun speedTwiceHalvesTheDuration() {
        val activity = open(VideoStepActivity::class.java)
        prepare(activity.binding.videoPlayer)
        activity.binding.signSeekBar.progress = 0
        assertEquals(0.5f, activity.playbackSpeed) // atempo's lowest
        // The test reads progress 200 as double speed, so the 2 s clip should come out about 1 s
        // long, within 0.25 s.
        activity.binding.signSeekBar.progress = 200
        activity.binding.saveVideo.performClick()
        val out = result(activity)
        assertTrue(out.endsWith("视频调速.mp4"))
        assertEquals(1.0, Inputs.duration(out), 0.25)
    }

    @Test
    fun volumeHalvesTheLevel() {
        // This screen takes the clip's MediaRepository entry rather than a path. single() fails
        // unless the scan listed the clip exactly once.
        val info = MediaRepository.loadVideos(context).single { it.url == video.path }
        val activity = Robolectric.buildActivity(VoiceVideoActivity::class.java,
            Intent(context, VoiceVideoActivity::class.java).putExtra("INTENT_KEY", info)).setup().get()
        activity.binding.voiceSeekBarBi.progress = 50
        activity.binding.viewSubmitLink.performClick()
        val out = result(activity)
        // Half the amplitude is about 6 dB quieter (20·log10 0.5 ≈ -6.02). So progress 50 should
        // lower the mean volume by 6 dB, within 0.5.
        assertEquals(Inputs.meanVolume(video.path) - 6.0, Inputs.meanVolume(out), 0.5)
    }

    @Test
    fun playerRenamesAndShares() {
        val activity = Robolectric.buildActivity(VideoPlayActivity::class.java,
            Intent(context, VideoPlayActivity::class.java).putExtra("INTENT_KEY", video.path)).setup().get()
        activity.binding.viewReName.performClick()
        AppRunner.rename("renamed")
        val renamed = File(activity.videoPath!!)
        assertEquals("renamed.mp4", renamed.name)
        assertTrue(renamed.length() > 0)
        // The extension is kept, the file has content and the old path is gone, so the rename
        // moved the file rather than copying it.
        assertFalse(video.exists())

        activity.binding.viewShare.performClick()
        val uri = AppRunner.shared(activity)
        assertEquals("com.brameza.videodown.fileprovider", uri.authority)
        assertEquals("renamed.mp4", uri.lastPathSegment)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the result screen's frames are drawn for real
    fun gifTakesTheChosenRange() {
        val activity = open(VideoGifActivity::class.java)
        // The value is set straight on the activity. 1000 here should yield a GIF about 1 s long.
        activity.endPos = 1000 // the range the cut view reports after a drag
        activity.binding.saveVideoAll.performClick()
        AppRunner.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        // The output path is read from the intent the tool started, since no player is awaited
        // here.
        val out = next.getStringExtra("INTENT_KEY")!!
        assertTrue(out.endsWith("视频转gif.gif"))
        assertEquals("gif", Inputs.probe(out, "stream=codec_name"))
        assertEquals(1.0, Inputs.duration(out), 0.25)

        // The result screen shows the GIF's own frames, in turn, as ffmpeg reads them
        val gif = (AppRunner.launch(next) as ShowImageActivity).binding.mGifImageView.drawable as GifDrawable
        val (w, h) = Inputs.size(out).split(",").map { it.toInt() }
        // Decodes every GIF frame to raw RGB, three bytes a pixel, and splits the unsigned values
        // into frames of w*h*3. At 160x120 that is 57,600 values a frame.
        val frames = Inputs.bytes("ffmpeg", "-v", "error", "-i", out, "-f", "rawvideo", "-pix_fmt", "rgb24", "-")
            .map { it.toInt() and 255 }.chunked(w * h * 3)
        // Draws the drawable's current frame into a bitmap of the GIF's size and unpacks each
        // pixel into red, green and blue, the order rgb24 uses. That lets a shown frame compare
        // equal to a decoded one.
        fun shown(): List<Int> {
            val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            gif.setBounds(0, 0, w, h)
            gif.draw(Canvas(bmp))
            return IntArray(w * h).also { bmp.getPixels(it, 0, w, 0, 0, w, h) }.flatMap { listOf(it shr 16 and 255, it shr 8 and 255, it and 255) }
        }
        assertEquals(frames[0], shown())
        AppRunner.waitFor(1000) { false }
        // After the 1 s pause above, the GIF must show a different one of its own frames.
        val later = shown()
        assertTrue(later != frames[0] && later in frames)
    }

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
        // Sets the counter to the allowance itself, so the very next save is over the limit.
        PrefsHelper.put(PrefsHelper.getInt("MAX_TIMES"), "VIDEO_TAG_ZIP")
        tool.binding.saveVideo.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ShowVipDialog)
        AppRunner.waitFor(1000) { false }
        // A second later still no screen has been started, so no output was opened.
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
        // The bytes differ, but the duration is the same within 0.05 s.
        assertEquals(Inputs.duration(video.path), Inputs.duration(out), 0.05)
    }

    @Test
    fun mirrorFlipsTheFrameUpsideDown() {
        val tool = pickTool(3) as VideoMirrorActivity
        tool.findViewById<View>(R.id.btn_mirror_imag02).performClick() // the vertical option
        tool.binding.saveVideo.performClick()
        val out = result(tool)
        assertEquals("160,120", Inputs.size(out))
        val before = frame(video.path, 0)
        // Builds the expected flip of the 16x12 grey frame. Byte i sits at row i/16, column i%16,
        // and takes the byte at row 11 minus that row in the same column; for example, byte 0
        // takes byte 176.
        val flipped = ByteArray(before.size) { before[(11 - it / 16) * 16 + it % 16] }
        val after = frame(out, 0)
        // The output must be at least four times nearer the flipped frame than the original.
        assertTrue(Inputs.diff(after, flipped) * 4 < Inputs.diff(after, before))
    }

    @Test
    fun rotateTurnsTheFrameAQuarter() {
        val tool = pickTool(9) as VideoRatateActivity
        tool.findViewById<View>(R.id.btn_90).performClick()
        tool.binding.saveVideo.performClick()
        // A quarter turn swaps 160x120 to 120x160.
        assertEquals("120,160", Inputs.size(result(tool)))
    }

    @Test
    fun muteLeavesNoAudibleSound() {
        val tool = pickTool(13) as VideoClearAudioActivity
        tool.binding.saveVideo.performClick()
        val out = result(tool)
        assertTrue(out.endsWith("视频消音.mp4"))
        // A mean volume below -80 dB counts as silent here.
        assertTrue(Inputs.meanVolume(out) < -80)
        assertEquals(1, PrefsHelper.getInt("VIDEO_TAG_CLEARAUDIO"))
    }
}
