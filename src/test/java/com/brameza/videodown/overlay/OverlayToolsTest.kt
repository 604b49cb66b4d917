/*
 * Walks the overlay and merge tools from their own screens to a probed output. Each test taps
 * through pickers and dialogs, then compares frames of the result against the source inside and
 * outside a box. The box is read from the on-screen view and scaled by the clip's 320x240 over the
 * view's size, so the change must land in that box and nowhere else. Frame bytes are read one per
 * pixel, row by row. Tests that open tools start from the main screen before making clips.
 */
package com.brameza.videodown.overlay

import android.content.Intent
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.PrefsHelper
import com.brameza.videodown.R
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.start.Inputs
import com.brameza.videodown.tools.view.SelectColorDialog
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.ui.WaterSetActivity
import com.brameza.videodown.ui.image.ImageListActivity
import com.brameza.videodown.ui.video.VideoAddSrcActivity
import com.brameza.videodown.ui.video.VideoClearLogoActivity
import com.brameza.videodown.ui.video.VideoEpilogueActivity
import com.brameza.videodown.ui.video.VideoMultipleListActivity
import com.brameza.videodown.ui.video.VideoWaterActivity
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
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The overlay and composite video tools, each from its screen's own taps to an ffprobe'd result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sticker is drawn into the overlay picture
class OverlayToolsTest {
    /**
     * A getter, so each use returns the application of the test now running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AppRunner.startHost()

    /** A 1 s clip with a tone in DCIM, scanned into the media store as the phone's gallery would have it. */
    private fun clip(name: String, size: String = "320x240") = Inputs.clip(name, 1, size, 25)

    /** width,height, duration (s), stream types of [path]. */
    private fun probe(path: String) = Triple(Inputs.size(path),
        Inputs.duration(path), Inputs.probe(path, "stream=codec_type").lines().filter { it.isNotBlank() })

    @Test
    fun mergeJoinsTwoPickedVideosEndToEnd() {
        val a = clip("merge_a.mp4")
        val b = clip("merge_b.mp4", "160x120")
        // The merge screen is built directly, with its mode passed in INTENT_KEY, instead of being
        // reached from the main screen.
        val screen = Robolectric.buildActivity(VideoMultipleListActivity::class.java,
            Intent(context, VideoMultipleListActivity::class.java).putExtra("INTENT_KEY", "VIDEO_TAG_MERGE")).setup().get()
        val grid = screen.findViewById<RecyclerView>(R.id.mVideoRecyclerView)
        // Pick a then b (the grid lists newest first), then 确定 → 顺序拼接
        for (path in listOf(a, b)) AppRunner.tap(grid) { screen.displayList.indexOfFirst { it.url == path } }
        // tv_number counts the picks, so two taps must show 2.
        assertEquals("2", screen.findViewById<TextView>(R.id.tv_number).text)
        screen.findViewById<android.view.View>(R.id.bt_sure).performClick()
        // btn_type01 in the confirm dialog chooses the in-order join.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_type01).performClick()
        val (size, duration, streams) = probe(AppRunner.result(screen))
        // The output takes the first clip's 320x240 size; two 1 s clips give about 2 s with one
        // video and one audio stream.
        assertEquals("320,240", size)
        assertTrue("duration $duration", duration in 1.8..2.3)
        assertEquals(listOf("video", "audio"), streams)
    }

    /**
     * The byte at i read as an unsigned 0..255 pixel value.
     */
    private fun ByteArray.at(i: Int) = this[i].toInt() and 255

    @Test
    fun addTextBurnsTheStickerIn() {
        val main = AppRunner.mainScreen() // first: it starts the media store afresh
        val src = clip("addlogo.mp4")
        val tool = AppRunner.openTool(main, 27, src) as VideoAddSrcActivity
        tool.binding.imAddText.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.sample_text).setText("LOGO TEXT")
        val bar = dialog.findViewById<View>(R.id.colorSlider)
        // A single ACTION_UP at 10% of the slider's width sets the text colour.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width * 0.1f, bar.height / 2f, 0))
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        val sticker = tool.binding.stickerView
        assertTrue(AppRunner.waitFor(2000) { sticker.currentSticker != null })
        // Corner values 0,1 and 6,7 serve as the top-left and bottom-right of the box. kx and ky
        // turn view pixels into clip pixels; a 640-wide view, for example, gives kx 0.5.
        val c = sticker.currentSticker!!.corners()
        val kx = 320f / tool.binding.mDrawView.width
        val ky = 240f / tool.binding.mDrawView.height
        val box = RectF(c[0] * kx, c[1] * ky, c[6] * kx, c[7] * ky)
        tool.binding.saveVideoT.performClick()
        val out = AppRunner.result(tool)
        // Inside the box the output must differ from the source by more than 10; outside it, with
        // false as the last argument, by less than 3.
        assertTrue(Inputs.diff(Inputs.frame(out), Inputs.frame(src), box) > 10)
        assertTrue(Inputs.diff(Inputs.frame(out), Inputs.frame(src), box, false) < 3)
    }

    @Test
    fun movingTextIsDrawnInTheColourPicked() {
        val main = AppRunner.mainScreen()
        val src = clip("water.mp4")
        val tool = AppRunner.openTool(main, 20, src) as VideoWaterActivity
        tool.binding.viewWater.performClick()
        val set = AppRunner.launch(AppRunner.nextStarted(tool)!!) as WaterSetActivity
        set.binding.viewEditText.setText("HELLO")
        set.binding.viewTextColor.performClick()
        // The first swatch of the top row is tapped; per the note it is white.
        AppRunner.tap((ShadowDialog.getLatestDialog() as SelectColorDialog).binding.recyclerviewTop) { 0 } // white
        set.binding.viewSubmit.performClick()
        assertTrue(AppRunner.waitFor(2000) { tool.text == "HELLO" })
        tool.binding.saveVideo.performClick()
        val out = AppRunner.result(tool)
        // at t=0 the text starts at the left edge, half way down
        val band = RectF(0f, 80f, 160f, 160f)
        val (o, i) = Inputs.frame(out) to Inputs.frame(src)
        assertTrue(Inputs.diff(o, i, band) > 3)
        assertTrue(Inputs.diff(o, i, band, false) < 3)
        // Band pixels that changed by more than 60 are the drawn text; index i is at x = i % 320,
        // y = i / 320. Their mean above 200 shows the text was drawn in white.
        val drawn = o.indices.filter { band.contains((it % 320).toFloat(), (it / 320).toFloat()) && Math.abs(o.at(it) - i.at(it)) > 60 }
        assertTrue(drawn.map { o.at(it) }.average() > 200)
    }

    @Test
    fun endingCardAddsTwoSecondsAndCountsUnderItsGate() {
        val main = AppRunner.mainScreen()
        val src = clip("end.mp4")
        // A single red 200x200 frame, written straight to DCIM.
        val avatar = Inputs.make(File(Inputs.dcim, "avatar.png"), listOf("color=c=red:s=200x200"), "-frames:v", "1")
        val tool = AppRunner.openTool(main, 21, src) as VideoEpilogueActivity
        tool.binding.viewImg.performClick()
        val images = AppRunner.launch(AppRunner.nextStarted(tool)!!) as ImageListActivity
        AppRunner.pick(images, avatar)
        // Picking an image closes the list.
        assertTrue(images.isFinishing)
        tool.binding.viewText.performClick()
        // rename fills in and confirms the text dialog that viewText opened.
        AppRunner.rename("THE END")
        tool.binding.saveVideo.performClick()
        val out = AppRunner.result(tool)
        val (size, duration, streams) = probe(out)
        assertEquals("320,240", size)
        // The 1 s clip plus the 2 s card gives about 3 s.
        assertEquals(3.0, duration, 0.3)
        assertEquals(listOf("video", "audio"), streams)
        // the card (frame 40: the clip is 30 frames at 30 fps) is black but for the red avatar, top middle, and the text
        val card = Inputs.frame(out, 40)
        // Pure red has a BT.601 luma of 0.299 × 255 ≈ 76, so the top-middle square must differ
        // from black by about 76; the top-left corner stays near black.
        assertEquals(76.0, Inputs.diff(card, ByteArray(card.size), RectF(150f, 50f, 170f, 70f)), 10.0)
        assertTrue(Inputs.diff(card, ByteArray(card.size), RectF(0f, 0f, 40f, 40f)) < 5)
        // the use counts where the gate reads it: at the limit the gate asks for VIP instead
        assertEquals(1, PrefsHelper.getInt("TAG_VIDEO_EPILOGUE"))
        // With MAX_TIMES at 1 and one use already counted, a fresh screen from the same intent
        // shows the VIP dialog on save and starts nothing within 2 s.
        PrefsHelper.put(1, "MAX_TIMES")
        val again = AppRunner.launch(tool.intent) as VideoEpilogueActivity
        again.binding.saveVideo.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ShowVipDialog)
        assertNull(AppRunner.nextStarted(again, 2000))
    }

    /** The first watermark box, in the 320x240 clip's pixels. */
    private fun logoBox(tool: VideoClearLogoActivity): RectF {
        // cvVideo01 is the first box; its top-left and size are in llCe's pixels and are scaled to
        // the clip like the sticker box.
        val v = tool.binding.cvVideo01
        val kx = 320f / tool.binding.llCe.width
        val ky = 240f / tool.binding.llCe.height
        return RectF(v.leftTopLocation[0] * kx, v.leftTopLocation[1] * ky,
            (v.leftTopLocation[0] + v.cutWidth) * kx, (v.leftTopLocation[1] + v.cutHeight) * ky)
    }

    @Test
    fun removeWatermarkBlursOnlyTheBox() {
        val main = AppRunner.mainScreen()
        val src = clip("clearlogo.mp4")
        val tool = AppRunner.openTool(main, 25, src) as VideoClearLogoActivity
        // The boxes are placed only once layoutPending clears, so the box is read after that.
        assertTrue(AppRunner.waitFor(5000) { !tool.layoutPending })
        val box = logoBox(tool)
        tool.binding.saveVideo.performClick()
        val out = AppRunner.result(tool)
        assertTrue(Inputs.diff(Inputs.frame(out), Inputs.frame(src), box) > 10)
        assertTrue(Inputs.diff(Inputs.frame(out), Inputs.frame(src), box, false) < 3)
        // ffmpeg fails (the clip is gone): the loading goes and the failure is said
        File(src).delete()
        tool.binding.saveVideo.performClick()
        AppRunner.idleUntil { !AppRunner.loading() }
        assertEquals("操作失败,请稍后重试！", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.viewMsg).text)
    }

    @Test
    fun removeWatermarkOnlyWithinTheChosenTime() {
        val main = AppRunner.mainScreen()
        val src = Inputs.clip("clearlogo_time.mp4", 2, "320x240", 25)
        val tool = AppRunner.openTool(main, 25, src) as VideoClearLogoActivity
        assertTrue(AppRunner.waitFor(5000) { !tool.layoutPending })
        // the first bar's end handle dragged to the middle: the box is cleared in the first second only
        val bar = tool.binding.cutView01
        // Down at the bar's right end and up at its middle: on this 2 s clip the clearing covers
        // about the first second, so frame 40 (1.6 s at 25 fps) must match the source.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width - 1f, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.width / 2f, bar.height / 2f, 0))
        val box = logoBox(tool)
        tool.binding.saveVideo.performClick()
        val out = AppRunner.result(tool)
        assertTrue(Inputs.diff(Inputs.frame(out), Inputs.frame(src), box) > 10)
        assertTrue(Inputs.diff(Inputs.frame(out, 40), Inputs.frame(src, 40), box) < 3)
    }
}
