package com.brameza.videodown.overlay

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.MediaScanner
import com.brameza.videodown.R
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.ui.video.VideoMultipleListActivity
import com.brameza.videodown.ui.video.VideoPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The overlay and composite video tools, each from its screen's own taps to an ffprobe'd result. */
@RunWith(RobolectricTestRunner::class)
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
}
