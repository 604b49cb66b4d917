/*
 * Robolectric test of the text work screen, checked through the system rather than the screen's
 * own state. It checks the clipboard's first item and the text read back through the shared
 * content URI. It also checks the refresh message seen on LiveDataBus and that the file is gone
 * from both the disk and MediaRepository.
 */
package com.brameza.videodown.works

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.media.MediaRepository
import app.media.StoragePaths
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.start.Inputs
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.ui.TextShowActivity
import host.MediaStoreHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** A text work opened from the works list: shown, copied, shared, deleted after confirming. */
@RunWith(RobolectricTestRunner::class)
class TextShowTest {

    @Test
    fun textWorkIsShownCopiedSharedAndDeleted() {
        val context = RuntimeEnvironment.getApplication()
        // Installs the media storage before StoragePaths.downloadDir is first read.
        MediaStoreHost.register()
        // a text work as the text tools leave it: a .txt in the download folder, scanned
        val path = File(StoragePaths.downloadDir, "note.txt").apply { parentFile!!.mkdirs(); writeText("一段文案") }.path
        Inputs.scan(path)
        var refreshed = false
        val t = Robolectric.buildActivity(TextShowActivity::class.java, Intent().putExtra("INTENT_KEY", path)).setup().get()
        // The observer is bound to the screen's lifecycle and only records that a refresh was
        // posted.
        LiveDataBus.get<String>("REFRESH_FILE_LIST").observe(t) { refreshed = true }
        assertEquals("一段文案", t.binding.viewEdLink.text.toString())

        t.binding.rlVoiceSave.performClick()
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("一段文案", clip.getItemAt(0).text)
        t.binding.viewShare.performClick()
        val uri = AppRunner.shared(t)
        assertEquals(context.packageName + ".fileprovider", uri.authority)
        // Reading through the content resolver shows that the URI resolves to the file's text.
        assertEquals("一段文案", context.contentResolver.openInputStream(uri)!!.reader().readText())

        t.binding.viewDelete.performClick()
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.viewConfirm.performClick()
        // Finishing is awaited for up to 10 s, not checked right after the confirm.
        AppRunner.waitFor(10_000) { t.isFinishing }
        assertTrue(t.isFinishing && refreshed)
        assertFalse(File(path).exists())
        // An empty listing for the download folder shows the MediaStore entry went along with the
        // file.
        assertTrue(MediaRepository.loadFiles(context, StoragePaths.downloadDir).isEmpty())
    }
}
