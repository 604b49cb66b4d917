/*
 * Checks the picture screens: a single picture viewer, the swipe list of saved pictures, and three
 * tools reached from the main screen's picture list, measuring the output files with ffmpeg. setUp
 * clears StoragePaths.dcimDir, registers MediaStoreHost and writes a red and a blue 64x48 PNG
 * there; pictures is a getter, so its paths follow wherever the host placed the storage. pick
 * makes a 160x120 test picture in Pictures, opens a numbered main screen entry, picks the picture
 * and returns the file with the intent the list started. rgb reads a picture back as raw bytes for
 * pixel comparisons.
 */
package com.brameza.videodown.ui.image

import android.content.Intent
import android.os.Environment
import app.media.StoragePaths
import com.brameza.videodown.R
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.start.Inputs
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
            Inputs.make(file, listOf("color=${if (i == 0) "red" else "blue"}:s=64x48"), "-frames:v", "1")
        }
    }

    @Test
    fun showImageRenamesAndShares() {
        val activity = Robolectric.buildActivity(ShowImageActivity::class.java,
            Intent(context, ShowImageActivity::class.java).putExtra("INTENT_KEY", pictures[0].path)).setup().get()
        activity.binding.viewReName.performClick()
        AppRunner.rename("cover")
        // filePath follows the rename, while the old file no longer exists.
        assertEquals("cover.png", File(activity.filePath).name)
        assertTrue(File(activity.filePath).length() > 0)
        assertFalse(pictures[0].exists())
        activity.binding.viewShare.performClick()
        assertEquals("cover.png", AppRunner.shared(activity).lastPathSegment)
    }

    @Test
    fun savedPicturesSwipeRenameShareAndDelete() {
        val activity = Robolectric.buildActivity(ImgShowListActivity::class.java,
            Intent(context, ImgShowListActivity::class.java).putExtra("INTENT_POSITION", 0)).setup().get()
        // Both pictures from setUp are paged.
        assertEquals(2, activity.binding.imgPager.adapter!!.count)
        val first = activity.currentPath
        // Changing pages changes currentPath; going back to page 0 restores it.
        activity.binding.imgPager.currentItem = 1
        assertTrue(activity.currentPath != first)
        activity.binding.imgPager.currentItem = 0
        assertEquals(first, activity.currentPath)
        activity.binding.viewRename.performClick()
        AppRunner.rename("kept")
        // The renamed file keeps .png and stays in dcimDir.
        assertTrue(File(StoragePaths.dcimDir, "kept.png").length() > 0)
        assertFalse(File(first).exists())
        // The list is reloaded (order by scan time); share and delete act on the page shown
        activity.binding.viewShare.performClick()
        assertEquals(File(activity.currentPath).name, AppRunner.shared(activity).lastPathSegment)

        val doomed = activity.currentPath
        // Delete asks first; only the confirm dialog's button removes the file and drops it from
        // mediaList.
        activity.binding.viewConfirm.performClick()
        activity.confirmDialog.binding.viewConfirm.performClick()
        assertFalse(File(doomed).exists())
        assertFalse(activity.mediaList!!.any { it.url == doomed })
    }

    /** From the main screen: entry [entry]'s picture list, a tap on a 160x120 test picture made in Pictures. */
    private fun pick(entry: Int): Pair<File, Intent> {
        val main = AppRunner.mainScreen()
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "test.png")
        Inputs.make(file, listOf("testsrc=size=160x120"), "-frames:v", "1")
        val list = AppRunner.openEntry(main, entry)
        AppRunner.pick(list, file.path)
        return file to shadowOf(list).nextStartedActivity
    }

    /** A picture as RGB bytes, row by row. */
    private fun rgb(path: String) = Inputs.bytes("ffmpeg", "-v", "error", "-i", path, "-f", "rawvideo", "-pix_fmt", "rgb24", "-")

    @Test
    fun pictureListHandsThePickToTheTextTool() {
        // Entry 16 leads to the text tool, with the pick as a _MediaInfo.
        val (file, next) = pick(16)
        assertEquals(ImgTextActivity::class.java.name, next.component!!.className)
        assertEquals(file.path, (next.getSerializableExtra("INTENT_KEY") as _MediaInfo).url)
    }

    @Test
    fun watermarkRemovalBlursTheBoxOnly() {
        val (file, next) = pick(7)
        // The picture loads in the background; saving waits until the view has a drawable.
        val tool = AppRunner.launch(next) as ImageClearLogoActivity
        assertTrue(AppRunner.waitFor(5000) { tool.binding.mImageView.drawable != null })
        tool.binding.saveVideo.performClick()
        // Allows up to 60 s for ffmpeg to finish and start the viewer with the output path.
        val shown = AppRunner.nextStarted(tool, 60_000)!!
        assertEquals(ShowImageActivity::class.java.name, shown.component!!.className)
        val out = shown.getStringExtra("INTENT_KEY")!!
        assertTrue(out, out.endsWith("抹除水印.png"))
        // The box starts as the picture's top-left quarter (40x30)
        val before = rgb(file.path)
        val after = rgb(out)
        // rgb24 takes 3 bytes per pixel and 160 × 3 = 480 bytes per row, so i / 3 % 160 is the
        // column and i / 480 the row: the box covers columns 0..39 and rows 0..29.
        fun change(inBox: Boolean) = before.indices.filter { i -> (i / 3 % 160 < 40 && i / 480 < 30) == inBox }
            .map { Math.abs((before[it].toInt() and 255) - (after[it].toInt() and 255)) }.average()
        // Inside the box the mean byte difference must exceed 20; outside it must stay under 2.
        assertTrue("${change(true)}", change(true) > 20)
        assertTrue("${change(false)}", change(false) < 2)
        // the second removal's name has a space in it
        (AppRunner.launch(next) as ImageClearLogoActivity).apply {
            assertTrue(AppRunner.waitFor(5000) { binding.mImageView.drawable != null })
            binding.saveVideo.performClick()
            val second = AppRunner.result(this, ShowImageActivity::class.java)
            assertTrue(second, second.endsWith("抹除水印 (1).png") && File(second).length() > 0)
        }
    }

    @Test
    fun gridCoverSavesSixPiecesOfTheSquare() {
        val (_, next) = pick(17)
        val tool = AppRunner.launch(next) as TripleCoverActivity
        assertTrue(AppRunner.waitFor(5000) { tool.binding.viewImage.drawable != null })
        // Always waits the full 500 ms, since the condition is never true.
        AppRunner.waitFor(500) { false } // the box fitted to the picture, square
        // btn06 selects the six-piece grid checked below.
        tool.binding.btn06.performClick()
        tool.binding.saveVideo.performClick()
        // Saving ends on SrcListActivity.
        assertEquals(SrcListActivity::class.java.name, AppRunner.nextStarted(tool, 60_000)!!.component!!.className)
        // The 1:1 box: the middle 120x120 of the picture, in 3 columns and 2 rows
        for (n in 1..6) {
            val piece = File(StoragePaths.dcimDir, "封面$n.jpg")
            // In the 160x120 picture the 1:1 box is the centred 120x120; 3 columns of 40 px and 2
            // rows of 60 px give 40,60 for each piece.
            assertEquals("40,60", Inputs.size(piece.path))
        }
    }
}
