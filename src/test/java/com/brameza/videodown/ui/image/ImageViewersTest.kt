package com.brameza.videodown.ui.image

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.media.MediaScanner
import app.media.StoragePaths
import com.brameza.videodown.R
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageViewersTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val pictures = listOf("a", "b").map { File(StoragePaths.dcimDir, "$it.png") }

    /** Two saved pictures (red, blue) made by ffmpeg, scanned into the MediaStore. */
    @Before
    fun setUp() {
        MMKV.initialize(context)
        MediaStoreHost.register()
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
}
