package com.brameza.videodown.overlay

import android.app.Activity
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.VolumeDialog
import app.media.MediaScanner
import com.brameza.videodown.R
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.ui.audio.AudioListActivity
import com.brameza.videodown.ui.image.ImageListActivity
import com.brameza.videodown.ui.video.VideoAddAudioActivity
import com.brameza.videodown.ui.video.VideoAdjustActivity
import com.brameza.videodown.ui.video.VideoCoverActivity
import com.brameza.videodown.ui.video.VideoListActivity
import com.brameza.videodown.ui.video.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/** Cover, music and adjust: from the main screen through the picker and the tool's steps to an ffprobe'd result. */
@RunWith(RobolectricTestRunner::class)
class CompositeToolsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    private lateinit var main: Activity

    @Before
    fun setUp() {
        main = AppRunner.mainScreen()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
    }

    /** A file made by ffmpeg from lavfi [inputs] in public [dir], scanned into the media store. */
    private fun make(dir: String, name: String, vararg inputs: String): String {
        val f = File(Environment.getExternalStoragePublicDirectory(dir), name).apply { parentFile!!.mkdirs() }
        run("ffmpeg", "-v", "error", "-y", *inputs.flatMap { listOf("-f", "lavfi", "-i", it) }.toTypedArray(),
            "-shortest", "-pix_fmt", "yuv420p", f.path)
        var done = false
        MediaScanner(context, f.path) { done = true }
        assertTrue(AppRunner.waitFor(10_000) { done })
        return f.path
    }

    private fun run(vararg cmd: String): String {
        val p = ProcessBuilder(*cmd).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        assertEquals(out, 0, p.waitFor())
        return out
    }

    private fun duration(path: String) =
        run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).trim().toDouble()

    /** Mean grey (0..255) of frame [n] of a video or of an image. */
    private fun grey(path: String, n: Int = 0): Double {
        val p = ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-vf", "select=eq(n\\,$n),scale=16:12", "-frames:v", "1",
            "-f", "rawvideo", "-pix_fmt", "gray", "-").start()
        return p.inputStream.readBytes().also { p.waitFor() }.map { it.toInt() and 255 }.average()
    }

    /** Mean level (dB) of [path]'s sound through [filter]. */
    private fun level(path: String, filter: String): Double {
        val log = run("ffmpeg", "-i", path, "-af", "$filter,volumedetect", "-vn", "-f", "null", "-")
        return Regex("mean_volume: (-?[0-9.]+) dB").find(log)!!.groupValues[1].toDouble()
    }

    /** Taps the row (or its child [child]) of [list] whose item [url] ends with [name]. */
    private fun tap(list: RecyclerView, urls: () -> List<String>, name: String, child: Int = 0) {
        assertTrue("${urls()} ${list.adapter?.itemCount}", AppRunner.waitFor(20_000) { urls().any { it.endsWith(name) } && (list.adapter?.itemCount ?: 0) > 0 })
        val i = urls().indexOfFirst { it.endsWith(name) }
        list.scrollToPosition(i); list.measure(0, 0); list.layout(0, 0, 480, 4000)
        val row = list.findViewHolderForAdapterPosition(i)!!.itemView
        (if (child == 0) row else row.findViewById<View>(child)).performClick()
    }

    /** Main screen → menu entry [entry] → the video picker → [name] → the tool's screen. */
    private fun open(entry: Int, name: String): Activity {
        val list = AppRunner.openEntry(main, entry) as VideoListActivity
        tap(list.binding.mVideoRecyclerView, { list.videoList.map { it.url } }, name)
        return AppRunner.launch(AppRunner.nextStarted(list)!!)
    }

    /** The path the tool hands to the player. */
    private fun played(from: Activity): String {
        val next = AppRunner.nextStarted(from, 60_000)!!
        assertEquals(VideoPlayActivity::class.java.name, next.component!!.className)
        return next.getStringExtra("INTENT_KEY")!!
    }

    @Test
    fun coverPutsThePickedFrameFirst() {
        val clip = make(Environment.DIRECTORY_DCIM, "cover.mp4", "color=white:d=1:s=160x120:r=25,fade=in:0:10", "sine=duration=1")
        val cover = open(8, "cover.mp4") as VideoCoverActivity
        // frames 1..8 are extracted on open; pick the 8th (the fade's brightest)
        tap(cover.binding.imgRecyclerView, { cover.imageList.map { it.url } }, "0008.png")
        val picked = cover.resultPath!!
        cover.binding.actionExport.performClick()
        val out = played(cover)
        assertEquals(duration(clip) + 0.3, duration(out), 0.1)
        assertEquals(grey(picked), grey(out), 8.0)
        assertTrue(grey(out, 12) < grey(picked) - 60) // then the clip, from its dark start
    }

    @Test
    fun coverTakesAnImageFromTheImageList() {
        make(Environment.DIRECTORY_DCIM, "cover2.mp4", "color=black:d=1:s=160x120:r=25", "sine=duration=1")
        make(Environment.DIRECTORY_PICTURES, "white.png", "color=white:s=80x60:r=25:d=0.04")
        val cover = open(8, "cover2.mp4") as VideoCoverActivity
        cover.binding.btnImage.performClick()
        val pick = AppRunner.nextStarted(cover)!!
        val images = AppRunner.launch(pick) as ImageListActivity
        tap(images.binding.mRecyclerView, { images.imageList.map { it.url } }, "white.png")
        shadowOf(cover).receiveResult(pick, shadowOf(images).resultCode, shadowOf(images).resultIntent)
        cover.binding.actionExport.performClick()
        val out = played(cover)
        assertTrue(grey(out) > 200)
        assertTrue(grey(out, 12) < 30)
    }

    @Test
    fun addMusicMixesThePickedAudioAtTheSetLevels() {
        make(Environment.DIRECTORY_DCIM, "music.mp4", "testsrc=duration=2:size=160x120:rate=25", "sine=f=300:duration=2")
        make(Environment.DIRECTORY_MUSIC, "tone.mp3", "sine=f=3000:duration=3")
        val tool = open(28, "music.mp4") as VideoAddAudioActivity
        tool.binding.imAddAudio.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_music).performClick()
        val audios = AppRunner.launch(AppRunner.nextStarted(tool)!!) as AudioListActivity
        tap(audios.binding.mVideoRecyclerView, { audios.adapter?.items.orEmpty().map { it.url } }, "tone.mp3", R.id.im_select)
        AppRunner.waitFor(1000) { tool.audioPath.isNotEmpty() }
        assertTrue(tool.audioPath.endsWith("tone.mp3"))
        // the video's own sound off, the added tone full
        tool.binding.imAudioSet.performClick()
        (ShadowDialog.getLatestDialog() as VolumeDialog).videoBar.progress = 0
        tool.binding.saveVideoAddAuido.performClick()
        val out = played(tool)
        assertEquals(2.0, duration(out), 0.2)
        val low = "lowpass=f=800,lowpass=f=800,lowpass=f=800" // the video's 300 Hz tone
        assertTrue(level(out, "highpass=f=2000") > -35)
        assertTrue(level(out, low) < -60)
    }

    @Test
    fun addMusicTakesAnotherVideosSound() {
        make(Environment.DIRECTORY_DCIM, "own.mp4", "testsrc=duration=2:size=160x120:rate=25", "sine=f=300:duration=2")
        make(Environment.DIRECTORY_DCIM, "donor.mp4", "testsrc=duration=3:size=160x120:rate=25", "sine=f=3000:duration=3")
        val tool = open(28, "own.mp4") as VideoAddAudioActivity
        tool.binding.imAddAudio.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_video_extract).performClick()
        val list = AppRunner.launch(AppRunner.nextStarted(tool)!!) as VideoListActivity
        tap(list.binding.mVideoRecyclerView, { list.videoList.map { it.url } }, "donor.mp4")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.viewConfirm).performClick()
        assertTrue(AppRunner.waitFor(30_000) { tool.audioPath.endsWith(".mp3") && list.isFinishing })
        tool.binding.saveVideoAddAuido.performClick()
        assertTrue(level(played(tool), "highpass=f=2000") > -35)
    }

    @Test
    fun adjustFasterHalvesTheDuration() {
        make(Environment.DIRECTORY_DCIM, "adjust.mp4", "testsrc=duration=2:size=160x120:rate=25", "sine=duration=2")
        val tool = open(12, "adjust.mp4") as VideoAdjustActivity
        tool.binding.viewVideoKf.performClick()
        tool.binding.saveVideo.performClick()
        assertEquals(1.0, duration(played(tool)), 0.2)
    }
}
