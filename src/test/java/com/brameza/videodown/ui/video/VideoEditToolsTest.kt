/*
 * Robolectric tests that drive the video edit tools, the picker's sort dialog and the frame list
 * through their own views, then check what they leave behind. The tools are opened from the main
 * screen built in setUp and give their output path through AppRunner.result, which is then probed
 * for codec, size or duration. drag() stands in for a finger on the crop box and on the trim bar.
 */
package com.brameza.videodown.ui.video

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.start.Inputs
import com.brameza.videodown.ui.audio.AudioPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VideoEditToolsTest {
    private lateinit var main: Activity

    @Before
    fun setUp() {
        main = AppRunner.mainScreen()
    }

    /**
     * Sends a down, a move and an up all stamped with one time, so the view sees a single jump
     * from start to end. fromY defaults to the view's vertical middle and toY to fromY, which
     * gives a horizontal drag.
     */
    private fun drag(v: View, fromX: Float, toX: Float, fromY: Float = v.height / 2f, toY: Float = fromY) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, toY, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, toY, 0))
    }

    @Test
    fun extractAudioWritesAnMp3() {
        val video = Inputs.clip("input.mp4", 2)
        val activity = AppRunner.openTool(main, 23, video) as VideoExtractAudioActivity
        activity.binding.saveVideo.performClick()
        val out = AppRunner.result(activity, AudioPlayActivity::class.java)
        assertTrue(out.endsWith(".mp3"))
        assertEquals("mp3", Inputs.probe(out, "stream=codec_name"))
        assertEquals(2.0, Inputs.duration(out), 0.2)
    }

    @Test
    fun cropKeepsTheChosenBox() {
        val video = Inputs.clip("input.mp4", 1, "320x240")
        val activity = AppRunner.openTool(main, 24, video) as VideoCutSizeActivity
        val box = activity.binding.cvVideo
        activity.binding.btn11.performClick()
        // The test reads cutArr[2] - cutArr[0] as the box's width and cutArr[3] - cutArr[1] as its
        // height. After btn11 the two must agree within one pixel.
        assertEquals(box.cutArr[2] - box.cutArr[0], box.cutArr[3] - box.cutArr[1], 1f)
        activity.binding.btnFree.performClick()
        // the box's right-bottom corner dragged to the middle: the left-top quarter stays
        drag(box, box.width.toFloat(), box.width / 2f, box.height.toFloat(), box.height / 2f)
        activity.binding.saveCutSizeVideo.performClick()
        val out = AppRunner.result(activity)
        assertTrue(out.endsWith("裁剪尺寸.mp4"))
        // This is half of the 320x240 clip on both axes, as the corner drag leaves it.
        assertEquals("160,120", Inputs.size(out))
    }

    @Test
    fun trimKeepsTheChosenRange() {
        val video = Inputs.clip("input.mp4", 4)
        val activity = AppRunner.openTool(main, 26, video) as VideoCutTimeActivity
        val cut = activity.binding.cutView
        // the end handle dragged to the middle of the bar: the first half stays
        drag(cut, cut.width - 16 * cut.resources.displayMetrics.density, cut.width / 2f)
        activity.binding.actionExport.performClick()
        val out = AppRunner.result(activity)
        assertTrue(out.endsWith("时长裁剪.mp4"))
        assertEquals(2.0, Inputs.duration(out), 0.3)
    }

    @Test
    fun pickerSortsByEachKey() {
        val now = System.currentTimeMillis()
        // The clips differ on every sort key: small is 1 s long and an hour old, long is 4 s and
        // two hours old, and big is 2 s, 1920x1080 and new.
        val small = Inputs.clip("a.mp4", 1, modified = now - 3_600_000)
        val long = Inputs.clip("b.mp4", 4, modified = now - 7_200_000)
        val big = Inputs.clip("c.mp4", 2, "1920x1080", modified = now)
        val list = AppRunner.openEntry(main, 23) as VideoListActivity
        assertTrue(AppRunner.waitFor(10_000) { list.adapter != null })
        val dialog = { list.binding.btnPaixu.performClick(); ShadowDialog.getLatestDialog() as com.brameza.videodown.tools.view.SortDialog }
        val order = { list.videoList.map { it.url } }
        // A second tap on a key reverses the first. By size the 1920x1080 clip leads, by duration
        // the order runs 4 s, 2 s, 1 s, and by date the oldest comes first.
        dialog().binding.fileTotalLay.performClick()
        assertEquals(listOf(big, long, small), order())
        dialog().binding.fileTotalLay.performClick()
        assertEquals(listOf(small, long, big), order())
        dialog().binding.fileTimeLay.performClick()
        assertEquals(listOf(long, big, small), order())
        dialog().binding.fileTimeLay.performClick()
        assertEquals(listOf(small, big, long), order())
        dialog().binding.fileDataLay.performClick()
        assertEquals(listOf(long, small, big), order())
        dialog().binding.fileDataLay.performClick()
        assertEquals(listOf(big, small, long), order())
        // the list shows the order chosen
        AppRunner.waitFor(500) { false }
        // After the 500 ms pause above, the adapter must show the last order chosen, which is
        // newest first, so big heads it.
        val rv = list.binding.mVideoRecyclerView
        assertEquals(big, (rv.adapter as com.brameza.videodown.adapter.VideoListAdapter).items[0].url)
    }

    @Test
    fun frameListExtractsFramesAndReturnsThePickedOne() {
        val video = Inputs.clip("input.mp4", 2)
        val frames = AppRunner.launch(Intent(main, VideoExtractImageActivity::class.java)
            .putExtra("INTENT_KEY", "VIDEO_TAG_COVER").putExtra("path", video)) as VideoExtractImageActivity
        assertTrue(AppRunner.waitFor(30_000) { frames.imagePaths.isNotEmpty() && frames.binding.mRecyclerView.adapter != null })
        assertEquals((1..8).map { "%04d.png".format(it) }, frames.imagePaths.map { it.displayName })
        assertEquals("png", Inputs.probe(frames.imagePaths[0].url!!, "stream=codec_name"))
        // Row 2 is the third frame. Its path must come back under path with result code 9999, and
        // the screen must be finishing.
        AppRunner.tap(frames.binding.mRecyclerView) { 2 }
        val back = shadowOf(frames)
        assertEquals(9999, back.resultCode)
        assertEquals(frames.imagePaths[2].url, back.resultIntent.getStringExtra("path"))
        assertTrue(frames.isFinishing)
    }
}
