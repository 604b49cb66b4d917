package com.brameza.videodown.overlay

import android.app.Activity
import android.content.Intent
import android.graphics.RectF
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.MediaScanner
import app.media.PrefsHelper
import com.brameza.videodown.R
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.tools.view.SelectColorDialog
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.ui.WaterSetActivity
import com.brameza.videodown.ui.image.ImageListActivity
import com.brameza.videodown.ui.video.VideoAddSrcActivity
import com.brameza.videodown.ui.video.VideoClearLogoActivity
import com.brameza.videodown.ui.video.VideoEpilogueActivity
import com.brameza.videodown.ui.video.VideoListActivity
import com.brameza.videodown.ui.video.VideoMultipleListActivity
import com.brameza.videodown.ui.video.VideoWaterActivity
import com.brameza.videodown.ui.video.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The overlay and composite video tools, each from its screen's own taps to an ffprobe'd result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sticker is drawn into the overlay picture
class OverlayToolsTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val dcim get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)

    @Before
    fun setUp() = AppRunner.startHost()

    /** A 1 s clip with a tone, scanned into the media store as the phone's gallery would have it. */
    private fun clip(name: String, size: String = "320x240"): String {
        val f = File(dcim, name).apply { parentFile!!.mkdirs() }
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=$size:rate=25",
            "-f", "lavfi", "-i", "sine=duration=1", "-shortest", "-pix_fmt", "yuv420p", f.path)
        return scan(f)
    }

    private fun scan(f: File): String {
        var done = false
        MediaScanner(context, f.path) { done = true }
        AppRunner.waitFor(10_000) { done }
        return f.path
    }

    private fun run(vararg cmd: String): String {
        val p = ProcessBuilder(*cmd).redirectErrorStream(true).start()
        val out = p.inputStream.bufferedReader().readText()
        assertEquals(out, 0, p.waitFor())
        return out
    }

    /** width, height, duration (s), stream types of [path]. */
    private fun probe(path: String): Triple<String, Double, List<String>> {
        val v = run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height", "-of", "csv=p=0", path).trim()
        val d = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).trim().toDouble()
        val s = run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", path).lines().filter { it.isNotBlank() }
        return Triple(v, d, s)
    }

    /** Played result: the path the tool hands to the player. */
    private fun played(from: android.app.Activity, ms: Long = 60_000): String {
        val next = AppRunner.nextStarted(from, ms)!!
        assertEquals(VideoPlayActivity::class.java.name, next.component!!.className)
        return next.getStringExtra("INTENT_KEY")!!
    }

    @Test
    fun mergeJoinsTwoPickedVideosEndToEnd() {
        clip("merge_a.mp4")
        clip("merge_b.mp4", "160x120")
        val screen = Robolectric.buildActivity(VideoMultipleListActivity::class.java,
            Intent(context, VideoMultipleListActivity::class.java).putExtra("INTENT_KEY", "VIDEO_TAG_MERGE")).setup().get()
        val grid = screen.findViewById<RecyclerView>(R.id.mVideoRecyclerView)
        assertTrue(AppRunner.waitFor(10_000) { (grid.adapter?.itemCount ?: 0) >= 2 })
        grid.measure(0, 0); grid.layout(0, 0, 320, 2000)
        // Pick a then b (the grid lists newest first), then 确定 → 顺序拼接
        val order = listOf("merge_a.mp4", "merge_b.mp4").map { n -> screen.displayList.indexOfFirst { it.url.endsWith(n) } }
        order.forEach { grid.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        assertEquals("2", screen.findViewById<TextView>(R.id.tv_number).text)
        screen.findViewById<android.view.View>(R.id.bt_sure).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_type01).performClick()
        val (size, duration, streams) = probe(played(screen))
        assertEquals("320,240", size)
        assertTrue("duration $duration", duration in 1.8..2.3)
        assertEquals(listOf("video", "audio"), streams)
    }

    /** A one-colour PNG in DCIM, scanned like a photo. */
    private fun image(name: String): String {
        val f = File(dcim, name)
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=red:s=200x200", "-frames:v", "1", f.path)
        return scan(f)
    }

    /** Taps row [position] of [list] as a finger does, once the list has rows. */
    private fun tap(list: RecyclerView, position: () -> Int) {
        assertTrue(AppRunner.waitFor(10_000) { (list.adapter?.itemCount ?: 0) > 0 })
        list.measure(0, 0); list.layout(0, 0, 320, 4000)
        list.findViewHolderForAdapterPosition(position())!!.itemView.performClick()
    }

    /** From the [main] screen: menu entry [entry] → the video picker → the row of [path] → the tool it opens. */
    private fun tool(main: Activity, entry: Int, path: String): Activity {
        val picker = AppRunner.openEntry(main, entry) as VideoListActivity
        tap(picker.binding.mVideoRecyclerView) { picker.videoList.indexOfFirst { it.url == path } }
        return AppRunner.launch(AppRunner.nextStarted(picker)!!)
    }

    /** Frame [n] of [path] as grey bytes, a row per 320 (the clips' width). */
    private fun grey(path: String, n: Int = 0): ByteArray {
        val p = ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-vf", "select=eq(n\\,$n)", "-frames:v", "1",
            "-f", "rawvideo", "-pix_fmt", "gray", "-").start()
        return p.inputStream.readBytes().also { p.waitFor() }
    }

    /** Mean grey difference of two 320-wide frames inside [r] (or outside it). */
    private fun diff(a: ByteArray, b: ByteArray, r: RectF, inside: Boolean = true): Double {
        val d = a.indices.filter { r.contains((it % 320).toFloat(), (it / 320).toFloat()) == inside }
            .map { Math.abs(a.at(it) - b.at(it)) }
        return d.average()
    }

    private fun ByteArray.at(i: Int) = this[i].toInt() and 255

    @Test
    fun addTextBurnsTheStickerIn() {
        val main = AppRunner.mainScreen() // first: it starts the media store afresh
        val src = clip("addlogo.mp4")
        val tool = tool(main, 27, src) as VideoAddSrcActivity
        tool.binding.imAddText.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.sample_text).setText("LOGO TEXT")
        val bar = dialog.findViewById<View>(R.id.colorSlider)
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width * 0.1f, bar.height / 2f, 0))
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        val sticker = tool.binding.stickerView
        assertTrue(AppRunner.waitFor(2000) { sticker.currentSticker != null })
        val c = sticker.currentSticker!!.corners()
        val kx = 320f / tool.binding.mDrawView.width
        val ky = 240f / tool.binding.mDrawView.height
        val box = RectF(c[0] * kx, c[1] * ky, c[6] * kx, c[7] * ky)
        tool.binding.saveVideoT.performClick()
        val out = played(tool)
        assertTrue(diff(grey(out), grey(src), box) > 10)
        assertTrue(diff(grey(out), grey(src), box, false) < 3)
    }

    @Test
    fun movingTextIsDrawnInTheColourPicked() {
        val main = AppRunner.mainScreen()
        val src = clip("water.mp4")
        val tool = tool(main, 20, src) as VideoWaterActivity
        tool.binding.viewWater.performClick()
        val set = AppRunner.launch(AppRunner.nextStarted(tool)!!) as WaterSetActivity
        set.binding.viewEditText.setText("HELLO")
        set.binding.viewTextColor.performClick()
        tap((ShadowDialog.getLatestDialog() as SelectColorDialog).binding.recyclerviewTop) { 0 } // white
        set.binding.viewSubmit.performClick()
        assertTrue(AppRunner.waitFor(2000) { tool.text == "HELLO" })
        tool.binding.saveVideo.performClick()
        val out = played(tool)
        // at t=0 the text starts at the left edge, half way down
        val band = RectF(0f, 80f, 160f, 160f)
        val (o, i) = grey(out) to grey(src)
        assertTrue(diff(o, i, band) > 5)
        assertTrue(diff(o, i, band, false) < 3)
        val drawn = o.indices.filter { band.contains((it % 320).toFloat(), (it / 320).toFloat()) && Math.abs(o.at(it) - i.at(it)) > 60 }
        assertTrue(drawn.map { o.at(it) }.average() > 200)
    }

    @Test
    fun endingCardAddsTwoSecondsAndCountsUnderItsGate() {
        val main = AppRunner.mainScreen()
        val src = clip("end.mp4")
        val avatar = image("avatar.png")
        val tool = tool(main, 21, src) as VideoEpilogueActivity
        tool.binding.viewImg.performClick()
        val images = AppRunner.launch(AppRunner.nextStarted(tool)!!) as ImageListActivity
        tap(images.binding.mRecyclerView) { images.imageList.indexOfFirst { it.url == avatar } }
        assertTrue(images.isFinishing)
        tool.binding.viewText.performClick()
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.dialog_edit).setText("THE END")
        rename.findViewById<View>(R.id.btn_qd).performClick()
        tool.binding.saveVideo.performClick()
        val out = played(tool)
        val (size, duration, streams) = probe(out)
        assertEquals("320,240", size)
        assertEquals(3.0, duration, 0.3)
        assertEquals(listOf("video", "audio"), streams)
        // the card (frame 40: the clip is 30 frames at 30 fps) is black but for the red avatar, top middle, and the text
        val card = grey(out, 40)
        assertEquals(76.0, diff(card, ByteArray(card.size), RectF(150f, 50f, 170f, 70f)), 10.0)
        assertTrue(diff(card, ByteArray(card.size), RectF(0f, 0f, 40f, 40f)) < 5)
        // the use counts where the gate reads it: at the limit the gate asks for VIP instead
        assertEquals(1, PrefsHelper.getInt("TAG_VIDEO_EPILOGUE"))
        PrefsHelper.put(1, "MAX_TIMES")
        val again = AppRunner.launch(tool.intent) as VideoEpilogueActivity
        again.binding.saveVideo.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ShowVipDialog)
        assertNull(AppRunner.nextStarted(again, 2000))
    }

    @Test
    fun removeWatermarkBlursOnlyTheBox() {
        val main = AppRunner.mainScreen()
        val src = clip("clearlogo.mp4")
        val tool = tool(main, 25, src) as VideoClearLogoActivity
        assertTrue(AppRunner.waitFor(5000) { !tool.autoPlay })
        val v = tool.binding.cvVideo01
        val kx = 320f / tool.binding.llCe.width
        val ky = 240f / tool.binding.llCe.height
        val box = RectF(v.leftTopLocation[0] * kx, v.leftTopLocation[1] * ky,
            (v.leftTopLocation[0] + v.cutWidth) * kx, (v.leftTopLocation[1] + v.cutHeight) * ky)
        tool.binding.saveVideo.performClick()
        val out = played(tool)
        assertTrue(diff(grey(out), grey(src), box) > 10)
        assertTrue(diff(grey(out), grey(src), box, false) < 3)
    }
}
