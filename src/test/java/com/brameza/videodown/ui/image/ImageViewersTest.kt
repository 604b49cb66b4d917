package com.brameza.videodown.ui.image

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.media.MediaScanner
import app.media.StoragePaths
import com.brameza.videodown.R
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.ui.ImgTextActivity
import com.brameza.videodown.ui.SrcListActivity
import com.brameza.videodown.ui.TripleCoverActivity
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ImageViewersTest {
    private val context get() = RuntimeEnvironment.getApplication()
    // read after the host has placed the storage
    private val pictures get() = listOf("a", "b").map { File(StoragePaths.dcimDir, "$it.png") }

    /** Two saved pictures (red, blue) made by ffmpeg, scanned into the MediaStore. */
    @Before
    fun setUp() {
        MMKV.initialize(context)
        MediaStoreHost.register()
        File(StoragePaths.dcimDir).deleteRecursively() // the storage outlives a test
        pictures.forEachIndexed { i, file ->
            file.parentFile!!.mkdirs()
            val p = ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=${if (i == 0) "red" else "blue"}:s=64x48",
                "-frames:v", "1", file.path).inheritIO().start()
            assertEquals(0, p.waitFor())
            var done = false
            MediaScanner(context, file.path) { done = true }
            val end = System.currentTimeMillis() + 10_000
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }

    private fun rename(to: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.dialog_edit)!!.setText(to)
        dialog.findViewById<TextView>(R.id.btn_qd)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun sharedName(activity: android.app.Activity): String? {
        val chooser = shadowOf(activity).nextStartedActivity
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment
    }

    @Test
    fun showImageRenamesAndShares() {
        val activity = Robolectric.buildActivity(ShowImageActivity::class.java,
            Intent(context, ShowImageActivity::class.java).putExtra("INTENT_KEY", pictures[0].path)).setup().get()
        activity.binding.viewReName.performClick()
        rename("cover")
        assertEquals("cover.png", File(activity.filePath).name)
        assertTrue(File(activity.filePath).length() > 0)
        assertFalse(pictures[0].exists())
        activity.binding.viewShare.performClick()
        assertEquals("cover.png", sharedName(activity))
    }

    @Test
    fun savedPicturesSwipeRenameShareAndDelete() {
        val activity = Robolectric.buildActivity(ImgShowListActivity::class.java,
            Intent(context, ImgShowListActivity::class.java).putExtra("INTENT_POSITION", 0)).setup().get()
        assertEquals(2, activity.binding.imgPager.adapter!!.count)
        val first = activity.currentPath
        activity.binding.imgPager.currentItem = 1
        assertTrue(activity.currentPath != first)
        activity.binding.imgPager.currentItem = 0
        assertEquals(first, activity.currentPath)
        activity.binding.viewRename.performClick()
        rename("kept")
        assertTrue(File(StoragePaths.dcimDir, "kept.png").length() > 0)
        assertFalse(File(first).exists())
        // The list is reloaded (order by scan time); share and delete act on the page shown
        activity.binding.viewShare.performClick()
        assertEquals(File(activity.currentPath).name, sharedName(activity))

        val doomed = activity.currentPath
        activity.binding.viewConfirm.performClick()
        activity.confirmDialog.binding.viewConfirm.performClick()
        assertFalse(File(doomed).exists())
        assertFalse(activity.mediaList!!.any { it.url == doomed })
    }

    private fun run(vararg args: String): ByteArray {
        val p = ProcessBuilder(*args).start()
        return p.inputStream.readBytes().also { assertEquals(0, p.waitFor()) }
    }

    /** From the main screen: entry [entry]'s picture list, a tap on a 160x120 test picture made in Pictures. */
    private fun pick(entry: Int): Pair<File, Intent> {
        val main = AppRunner.mainScreen()
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "test.png")
        file.parentFile!!.mkdirs()
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120", "-frames:v", "1", file.path)
        var done = false
        MediaScanner(context, file.path) { done = true }
        assertTrue(AppRunner.waitFor(10_000) { done })
        val list = AppRunner.openEntry(main, entry) as ImageListActivity
        assertTrue(AppRunner.waitFor(10_000) { list.adapter != null })
        val grid = list.binding.mRecyclerView
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 320, 470)
        grid.findViewHolderForAdapterPosition(list.imageList.indexOfFirst { it.url == file.path })!!.itemView.performClick()
        return file to shadowOf(list).nextStartedActivity
    }

    /** A picture as RGB bytes, row by row. */
    private fun rgb(path: String) = run("ffmpeg", "-v", "error", "-i", path, "-f", "rawvideo", "-pix_fmt", "rgb24", "-")

    @Test
    fun pictureListHandsThePickToTheTextTool() {
        val (file, next) = pick(16)
        assertEquals(ImgTextActivity::class.java.name, next.component!!.className)
        assertEquals(file.path, (next.getSerializableExtra("INTENT_KEY") as _MediaInfo).url)
    }

    @Test
    fun watermarkRemovalBlursTheBoxOnly() {
        val (file, next) = pick(7)
        val tool = AppRunner.launch(next) as ImageClearLogoActivity
        assertTrue(AppRunner.waitFor(5000) { tool.binding.mImageView.drawable != null })
        tool.binding.saveVideo.performClick()
        val shown = AppRunner.nextStarted(tool, 60_000)!!
        assertEquals(ShowImageActivity::class.java.name, shown.component!!.className)
        val out = shown.getStringExtra("INTENT_KEY")!!
        assertTrue(out, out.endsWith("抹除水印.png"))
        // The box starts as the picture's top-left quarter (40x30)
        val before = rgb(file.path)
        val after = rgb(out)
        fun change(inBox: Boolean) = before.indices.filter { i -> (i / 3 % 160 < 40 && i / 480 < 30) == inBox }
            .map { Math.abs((before[it].toInt() and 255) - (after[it].toInt() and 255)) }.average()
        assertTrue("${change(true)}", change(true) > 20)
        assertTrue("${change(false)}", change(false) < 2)
    }

    @Test
    fun gridCoverSavesSixPiecesOfTheSquare() {
        val (_, next) = pick(17)
        val tool = AppRunner.launch(next) as TripleCoverActivity
        assertTrue(AppRunner.waitFor(5000) { tool.binding.viewImage.drawable != null })
        AppRunner.waitFor(500) { false } // the box fitted to the picture, square
        tool.binding.btn06.performClick()
        tool.binding.saveVideo.performClick()
        assertEquals(SrcListActivity::class.java.name, AppRunner.nextStarted(tool, 60_000)!!.component!!.className)
        // The 1:1 box: the middle 120x120 of the picture, in 3 columns and 2 rows
        for (n in 1..6) {
            val piece = File(StoragePaths.dcimDir, "封面$n.jpg")
            assertEquals("40,60", String(run("ffprobe", "-v", "error", "-show_entries", "stream=width,height", "-of", "csv=p=0", piece.path)).trim())
        }
    }
}
