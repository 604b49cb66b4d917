/*
 * Runs the cover, add-music and adjust tools end to end. Each test makes its inputs with ffmpeg in
 * public folders and opens a tool from the main screen by entry number. It drives the pickers and
 * dialogs, then measures the exported file through Inputs. setUp opens the main screen and makes
 * ShadowMediaPlayer report 2000 ms with no preparation delay for any media, so player-based
 * screens get a duration. Pictures are judged by the mean grey of a small frame. Sound is judged
 * by mean volume after filters that isolate each tone.
 */
package com.brameza.videodown.overlay

import android.app.Activity
import android.os.Environment
import android.view.View
import app.dialogs.VolumeDialog
import com.brameza.videodown.R
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.start.Inputs
import com.brameza.videodown.ui.audio.AudioListActivity
import com.brameza.videodown.ui.image.ImageListActivity
import com.brameza.videodown.ui.video.VideoAddAudioActivity
import com.brameza.videodown.ui.video.VideoAdjustActivity
import com.brameza.videodown.ui.video.VideoCoverActivity
import com.brameza.videodown.ui.video.VideoListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/** Cover, music and adjust: from the main screen through the picker and the tool's steps to an ffprobe'd result. */
@RunWith(RobolectricTestRunner::class)
class CompositeToolsTest {
    private lateinit var main: Activity

    @Before
    fun setUp() {
        main = AppRunner.mainScreen()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
    }

    /** A file made by ffmpeg from lavfi [inputs] in public [dir], scanned into the media store. */
    private fun make(dir: String, name: String, vararg inputs: String) =
        Inputs.make(File(Environment.getExternalStoragePublicDirectory(dir), name), inputs.toList(), "-shortest", "-pix_fmt", "yuv420p")

    /** Mean grey (0..255) of frame [n] of a video or of an image. */
    private fun grey(path: String, n: Int = 0) = Inputs.frame(path, n, "16:12").map { it.toInt() and 255 }.average()

    @Test
    fun coverPutsThePickedFrameFirst() {
        // A white clip fading in over its first 10 frames, so early frames are dark and frame 8 is
        // near the brightest of those extracted.
        val clip = make(Environment.DIRECTORY_DCIM, "cover.mp4", "color=white:d=1:s=160x120:r=25,fade=in:0:10", "sine=duration=1")
        val cover = AppRunner.openTool(main, 8, clip) as VideoCoverActivity
        // frames 1..8 are extracted on open; pick the 8th (the fade's brightest)
        AppRunner.tap(cover.binding.imgRecyclerView) { cover.imageList.indexOfFirst { it.url!!.endsWith("0008.png") } }
        // Tapping the row whose url ends in 0008.png makes that frame the cover in resultPath.
        val picked = cover.resultPath!!
        cover.binding.actionExport.performClick()
        val out = AppRunner.result(cover)
        // Export puts the picked frame in front: the output runs 0.3 s longer than the clip, opens
        // with the picked picture and by frame 12 shows the clip's darker start.
        assertEquals(Inputs.duration(clip) + 0.3, Inputs.duration(out), 0.1)
        assertEquals(grey(picked), grey(out), 8.0)
        assertTrue(grey(out, 12) < grey(picked) - 60) // then the clip, from its dark start
    }

    @Test
    fun coverTakesAnImageFromTheImageList() {
        val clip = make(Environment.DIRECTORY_DCIM, "cover2.mp4", "color=black:d=1:s=160x120:r=25", "sine=duration=1")
        val white = make(Environment.DIRECTORY_PICTURES, "white cover.png", "color=white:s=80x60:r=25:d=0.04")
        val cover = AppRunner.openTool(main, 8, clip) as VideoCoverActivity
        cover.binding.btnImage.performClick()
        // btnImage starts the image list; the test launches that intent itself, picks the PNG and
        // hands the list's result back to the cover screen.
        val pick = AppRunner.nextStarted(cover)!!
        val images = AppRunner.launch(pick) as ImageListActivity
        AppRunner.pick(images, white)
        shadowOf(cover).receiveResult(pick, shadowOf(images).resultCode, shadowOf(images).resultIntent)
        cover.binding.actionExport.performClick()
        val out = AppRunner.result(cover)
        // The white image comes first (grey above 200), then the black clip by frame 12 (below
        // 30).
        assertTrue(grey(out) > 200)
        assertTrue(grey(out, 12) < 30)
    }

    @Test
    fun addMusicMixesThePickedAudioAtTheSetLevels() {
        // The clip carries a 300 Hz tone, and the added audio a 3000 Hz tone lasting 3 s, so
        // filters can tell the two apart.
        val clip = make(Environment.DIRECTORY_DCIM, "music.mp4", "testsrc=duration=2:size=160x120:rate=25", "sine=f=300:duration=2")
        val tone = make(Environment.DIRECTORY_MUSIC, "tone.mp3", "sine=f=3000:duration=3")
        val tool = AppRunner.openTool(main, 28, clip) as VideoAddAudioActivity
        tool.binding.imAddAudio.performClick()
        // tv_music in the source dialog opens the audio list; tapping im_select on the row whose
        // url is the tone sets audioPath on the tool.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_music).performClick()
        val audios = AppRunner.launch(AppRunner.nextStarted(tool)!!) as AudioListActivity
        AppRunner.tap(audios.binding.mVideoRecyclerView, R.id.im_select) { audios.adapter?.items.orEmpty().indexOfFirst { it.url == tone } }
        AppRunner.waitFor(1000) { tool.audioPath.isNotEmpty() }
        assertTrue(tool.audioPath.endsWith("tone.mp3"))
        // the video's own sound off, the added tone full
        tool.binding.imAudioSet.performClick()
        val levels = ShadowDialog.getLatestDialog() as VolumeDialog
        // The bar has a width only after layout; it must span over two thirds of the window before
        // its progress is set.
        AppRunner.idleUntil { levels.videoBar.width > 0 }
        assertTrue(levels.videoBar.width > levels.window!!.decorView.width * 2 / 3) // a finger drags across the dialog
        // A video level of 0 mutes the clip's own 300 Hz tone while the added tone stays at full.
        levels.videoBar.progress = 0
        tool.binding.saveVideoAddAuido.performClick()
        val out = AppRunner.result(tool)
        // The output keeps the clip's 2 s even though the tone runs 3 s.
        assertEquals(2.0, Inputs.duration(out), 0.2)
        val low = "lowpass=f=800,lowpass=f=800,lowpass=f=800" // the video's 300 Hz tone
        // Above 2 kHz only the 3 kHz tone remains and must be loud; three 800 Hz low-passes leave
        // only the 300 Hz tone, which must be near silent.
        assertTrue(Inputs.meanVolume(out, "highpass=f=2000") > -35)
        assertTrue(Inputs.meanVolume(out, low) < -60)
    }

    @Test
    fun addMusicTakesAnotherVideosSound() {
        val clip = make(Environment.DIRECTORY_DCIM, "own.mp4", "testsrc=duration=2:size=160x120:rate=25", "sine=f=300:duration=2")
        val donor = make(Environment.DIRECTORY_DCIM, "donor.mp4", "testsrc=duration=3:size=160x120:rate=25", "sine=f=3000:duration=3")
        val tool = AppRunner.openTool(main, 28, clip) as VideoAddAudioActivity
        tool.binding.imAddAudio.performClick()
        // tv_video_extract takes sound from another video; after confirming, its audio is
        // extracted to an MP3 that becomes audioPath once the list closes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_video_extract).performClick()
        val list = AppRunner.launch(AppRunner.nextStarted(tool)!!) as VideoListActivity
        AppRunner.pick(list, donor)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.viewConfirm).performClick()
        assertTrue(AppRunner.waitFor(30_000) { tool.audioPath.endsWith(".mp3") && list.isFinishing })
        tool.binding.saveVideoAddAuido.performClick()
        assertTrue(Inputs.meanVolume(AppRunner.result(tool), "highpass=f=2000") > -35)
    }

    @Test
    fun adjustFasterHalvesTheDuration() {
        val clip = make(Environment.DIRECTORY_DCIM, "adjust.mp4", "testsrc=duration=2:size=160x120:rate=25", "sine=duration=2")
        val tool = AppRunner.openTool(main, 12, clip) as VideoAdjustActivity
        // The viewVideoKf control picks the faster speed, so a 2 s clip saves as about 1 s.
        tool.binding.viewVideoKf.performClick()
        tool.binding.saveVideo.performClick()
        assertEquals(1.0, Inputs.duration(AppRunner.result(tool)), 0.2)
    }
}
