/*
 * Drives the custom views with synthetic touches at fixed sizes and checks the numbers they
 * expose: crop box coordinates, trim ranges in milliseconds, the picker's index and a sticker's
 * position. sized measures and lays out a view at exact pixels so touches land at known
 * coordinates; drag turns a flat list of x,y pairs into one DOWN, then MOVEs, then an UP. Each
 * test builds its own view on the application context, with no activity around it.
 */
package com.brameza.videodown.tools.view

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.tools.sticker.ImageSticker
import com.brameza.videodown.tools.sticker.StickerDeleteAction
import com.brameza.videodown.tools.sticker.StickerIcon
import com.brameza.videodown.tools.sticker.StickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the crop, trim, GIF and audio-cut jobs read from the views after a user's drags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Exact measure specs and a layout at the origin, so view coordinates equal the numbers passed
     * to drag.
     */
    private fun <V : View> V.sized(w: Int, h: Int) = apply {
        measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        layout(0, 0, w, h)
    }

    /**
     * Pairs are sent in order: the first as DOWN, the last as UP, the rest as MOVE. With a single
     * pair only DOWN is sent, because when takes the first matching branch, so taps repeat the
     * point.
     */
    private fun View.drag(vararg xy: Float) {
        for (i in xy.indices step 2) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; xy.size - 2 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Every event gets down time and event time 0 and meta state 0.
            dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[i], xy[i + 1], 0))
        }
    }

    @Test
    fun cropBoxKeepsTheChosenRatioInVideoPixels() {
        // the view covers a 1920x1080 video drawn at 320x180
        val view = CutView(context).sized(320, 180)
        // Aspect is width over height, so 9:16 is portrait.
        view.setAspect(9 / 16f)
        // the crop job's arithmetic: box / area of the video size
        fun videoSize(): Pair<Float, Float> = view.cutArr.let {
            (it[2] - it[0]) / view.rectWidth * 1920 to (it[3] - it[1]) / view.rectHeight * 1080
        }
        val (w, h) = videoSize()
        // At 9:16 the box fills the full height: 1080 tall and about 607.5 wide in video pixels.
        assertEquals(1080f, h, 1f)
        assertEquals(9 / 16f, w / h, 0.01f)
        // the right-bottom corner dragged in, then past the right edge: ratio kept, box inside
        val a = view.cutArr
        // Starts on the box's right-bottom corner, moves 20 left and 40 up, then jumps to x 400,
        // beyond the 320-wide view.
        view.drag(a[2], a[3], a[2] - 20, a[3] - 40, 400f, 150f, 400f, 150f)
        val (w2, h2) = videoSize()
        assertEquals(9 / 16f, w2 / h2, 0.01f)
        // After the inward drag the box is shorter than the full height and stays inside the view
        // horizontally.
        assertTrue(h2 < 1080 && view.cutArr[2] <= 320 && view.cutArr[0] >= 0)
    }

    @Test
    fun rangeBarsReportMilliseconds() {
        val reported = ArrayList<Pair<Int, Int>>()
        val bar = VDurationCutView02(context).sized(432, 60)
        bar.setRangeChangeListener(object : VDurationCutView02.RangeChangeListener {
            override fun onStart() {}
            override fun onRangeChanged(start: Int, end: Int) { reported += start to end }
        })
        // The 10 000 becomes the bar's length: moving the start handle 200 of the bar's 400 px
        // gives 200 / 400 × 10 000 = 5 000 ms.
        bar.setMediaFileInfo(_MediaInfo(0, "v.mp4", 10_000, 0, "/v.mp4"))
        // start handle (x 16) to the middle (x 216 of the 16..416 bar)
        bar.drag(16f, 30f, 216f, 30f)
        // Two pairs send only DOWN and UP, so a single change is reported.
        assertEquals(listOf(5_000 to 10_000), reported)

        val ranges = ArrayList<AudioEditView.AudioRange>()
        val audio = AudioEditView(context).sized(432, 80)
        audio.setOnScrollListener(object : AudioEditView.AudioEditListener {
            override fun onRangeChanged(range: AudioEditView.AudioRange) { ranges += range }
            override fun onSeekRequested(range: AudioEditView.AudioRange) { ranges += range }
        })
        audio.setDuration(60_000)
        // With 60 s over 400 px from x 16, x 316 is 300 px in, three quarters of the track: 45 000
        // ms.
        audio.drag(420f, 40f, 316f, 40f) // end handle from 60 s to 45 s
        // DOWN and UP at one point count as a tap: 100 / 400 of 60 s is 15 000 ms, reported
        // through onSeekRequested.
        audio.drag(116f, 40f, 116f, 40f) // a tap at 15 s
        assertEquals(listOf(0L, 45_000L, AudioEditView.HANDLE_END), ranges[0].let { listOf(it.start, it.end, it.movedHandle) })
        assertEquals(15_000, ranges[1].position)
    }

    @Test
    fun pickerTurnsByWholeRows() {
        val picker = EasyPickerView(context).sized(100, 300)
        picker.setDataList(arrayListOf("00", "01", "02"))
        picker.setRecycleMode(false)
        // One row is 40 dp, converted to pixels with the display density.
        val row = 40 * context.resources.displayMetrics.density
        // Dragging up by one row moves on to the next item, index 1.
        picker.drag(50f, 150f, 50f, 150f - row, 50f, 150f - row)
        assertEquals(1, picker.curIndex)
        // Three rows down from index 1 would pass index 0; with recycle mode off the index stops
        // there.
        picker.drag(50f, 150f, 50f, 150f + 3 * row, 50f, 150f + 3 * row) // stops at the first row
        assertEquals(0, picker.curIndex)
    }

    @Test
    fun stickerIsCentredDraggedAndDeletedByItsIcon() {
        val file = java.io.File.createTempFile("logo", ".png")
        file.outputStream().use { Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val view = StickerView(context).sized(320, 480)
        val delete = StickerIcon(3, null).apply { iconEvent = StickerDeleteAction() }
        view.setDrawableStickerIcons(listOf(delete))
        // A 400x100 bitmap scaled to width 200 keeps its 4:1 ratio, so it becomes 200x50.
        val sticker = ImageSticker(context, file.path, 200) // scaled to 200x50
        view.addSticker(sticker, StickerView.CENTER)
        // Centred in 320x480, the sticker's left edge is (320 − 200) / 2 = 60 and its top is (480
        // − 50) / 2 = 215.
        assertEquals(listOf(60f, 215f), sticker.corners().take(2))
        // Dragging from the centre by 10, 20 moves the sticker by the same amount, to 70, 235.
        view.drag(160f, 240f, 170f, 260f, 170f, 260f)
        assertEquals(listOf(70f, 235f), sticker.corners().take(2))
        // the delete icon sits on the right-bottom corner
        view.drag(270f, 285f, 270f, 285f)
        assertNull(view.currentSticker)
    }
}
