/*
 * Robolectric tests for the works lists of videos, pictures, audio and texts, the screen that
 * opens them once storage is allowed, and the screen that takes in a file shared from another app.
 * setUp registers the MediaStore host, empties DCIM, Music and Download, and gives
 * ShadowMediaPlayer media info. Each test places files with work(), waits until a list shows them,
 * then drives play, rename, share, select-all and delete through its views. It checks the results
 * in both the folder and MediaRepository. The video, picture and audio tests end by adding a file
 * and posting that list's refresh key on LiveDataBus.
 */
package com.brameza.videodown.works

import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import app.media.FileMediaUtils
import app.media.MediaRepository
import app.media.StoragePaths
import com.brameza.videodown.R
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.start.Inputs
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.ui.MainActivity
import com.brameza.videodown.ui.SrcListActivity
import com.brameza.videodown.ui.ThirdPartyActivity
import com.brameza.videodown.ui.WorksAudioListActivity
import com.brameza.videodown.ui.WorksFileListActivity
import com.brameza.videodown.ui.WorksListActivity
import com.brameza.videodown.ui.WorkTypeListActivity
import com.brameza.videodown.ui.image.ImgShowListActivity
import com.brameza.videodown.ui.video.VideoPlayActivity
import host.MediaStoreHost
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
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * My works: the four lists on works the tools left in their folders, and files shared in.
 * Pending (move to src/test/java) until VideoAddAudioActivity (ActivityLiveDataObserver casts to it) and
 * MainActivity (ThirdPartyImportTask) are in the build; then remove the works files' lines from excluded.sources.
 */
@RunWith(RobolectricTestRunner::class)
class WorksTest {
    private val context get() = RuntimeEnvironment.getApplication()

    companion object {
        // There is one temporary folder for the whole run, held in the companion, so every test
        // reuses the sources made in it. Text bodies are written there too.
        private val made = Files.createTempDirectory("works-src").toFile()

        /** A source file made once per run by ffmpeg from a lavfi input. */
        fun source(name: String, input: String, vararg extra: String): File = File(made, name).also {
            // Only a missing file is rendered, so ffmpeg runs once per name per run.
            if (!it.exists()) {
                Inputs.run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", input, *extra, it.path)
            }
        }
        val video get() = source("clip.mp4", "testsrc=duration=1:size=160x120:rate=10")
        val audio get() = source("tone.mp3", "sine=duration=1")
        // -frames:v 1 writes a single frame of the color source, which has no end of its own.
        val image get() = source("pic.jpg", "color=red:size=64x64", "-frames:v", "1")
    }

    @Before
    fun setUp() {
        MediaStoreHost.register()
        // a fresh device's public folders, without the works of an earlier test
        for (dir in listOf(Environment.DIRECTORY_DCIM, Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_DOWNLOADS)) {
            // All public folders share the one storage root MediaStoreHost keeps per JVM, so files
            // from an earlier test would otherwise still be there.
            Environment.getExternalStoragePublicDirectory(dir).apply { deleteRecursively(); mkdirs() }
        }
        // ShadowMediaPlayer refuses a data source it has no info for. This answers every source
        // with 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    /**
     * Fails with the step's name if cond does not hold within 15 s.
     */
    private fun waitFor(what: String, cond: () -> Boolean) = assertTrue("timed out: $what", AppRunner.waitFor(15_000, cond))

    /** A work saved the way the tools save theirs: a MediaStore entry, the file, then a scan. */
    private fun work(path: String, from: File): String {
        // Overwrite is on, so whatever is already at path is replaced. The tests match rows
        // against the path Inputs.scan returns.
        from.copyTo(File(path).apply { parentFile!!.mkdirs() }, true)
        return Inputs.scan(path)
    }

    /** Confirms the delete once the list has laid out its last change (the delete refills it off the main thread). */
    private fun confirm() {
        // ShadowDialog.getLatestDialog must then be the ConfirmDialog the delete button opened, or
        // the cast fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (ShadowDialog.getLatestDialog() as ConfirmDialog).binding.viewConfirm.performClick()
    }

    @Test
    fun myWorksOpensTheFourListsOnceStorageIsAllowed() {
        // MODE_ERRORED starts the screen with storage access denied.
        val a = AppRunner.allowStorage(Robolectric.buildActivity(WorkTypeListActivity::class.java).setup().get(), AppOpsManager.MODE_ERRORED) as WorkTypeListActivity
        val entries = listOf(a.binding.viewWorks, a.binding.viewWorksSrc, a.binding.viewWorksAudio, a.binding.viewWorksWen)
        // the first tap asks for storage, granted in the settings screen
        val screens = entries.mapIndexed { i, it -> it.performClick(); if (i == 0) AppRunner.grantStorage(a); shadowOf(a).nextStartedActivity?.component?.className }
        assertEquals(listOf(WorksListActivity::class, SrcListActivity::class, WorksAudioListActivity::class, WorksFileListActivity::class).map { it.java.name }, screens)
    }

    @Test
    fun videoWorksPlayRenameSelectAllDeleteAndRefresh() {
        val first = work(FileMediaUtils.saveVideoToMediaStore(context, ".mp4", "one"), video)
        work(FileMediaUtils.saveVideoToMediaStore(context, ".mp4", "two"), video)
        val a = Robolectric.buildActivity(WorksListActivity::class.java).setup().get()
        waitFor("two videos listed") { a.videoAdapter?.itemCount == 2 }
        val list = a.binding.mVideoRecyclerView

        // Rows are found by path, since the list's order is not assumed.
        val row = a.videoList.indexOfFirst { it.url == first }
        AppRunner.tap(list) { row }
        val play = shadowOf(a).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, play.component!!.className)
        AppRunner.tap(list, R.id.item_rename_btn) { row }
        AppRunner.rename("renamed")
        val renamed = File(StoragePaths.dcimDir, "renamed.mp4")
        // The renamed file has the source's length and the old path is gone, so the rename moved
        // the file.
        assertTrue(renamed.length() == video.length() && !File(first).exists())
        assertEquals("renamed.mp4", a.videoList[row].displayName)

        a.binding.imDeldet02.performClick()
        // After imDeldet02 and imSelect, both rows are selected, as the counter text shows.
        a.binding.imSelect.performClick()
        assertEquals("已选择2项", a.binding.tvSelsetNumber.text.toString())
        a.binding.imDeldet.performClick()
        confirm()
        // Both the data and the empty view must update.
        waitFor("list emptied") { a.videoList.isEmpty() && a.binding.viewEmpty.empty.visibility == View.VISIBLE }
        assertTrue(File(StoragePaths.dcimDir).listFiles()!!.isEmpty())
        // The folder and the MediaStore must both be empty.
        assertTrue(MediaRepository.loadVideos(context, StoragePaths.dcimDir).isEmpty())

        work(FileMediaUtils.saveVideoToMediaStore(context, ".mp4", "three"), video)
        LiveDataBus.get<String>("REFRESH_VIDEO_LIST").post("REFRESH_VIDEO_LIST")
        // The list must already show the one new video when the post returns.
        assertEquals(1, a.videoAdapter!!.itemCount)
    }

    @Test
    fun pictureWorksOpenSelectAndDelete() {
        val kept = work(FileMediaUtils.saveImageToMediaStore(context, "jpg", "a"), image)
        work(FileMediaUtils.saveImageToMediaStore(context, "jpg", "b"), image)
        val a = Robolectric.buildActivity(SrcListActivity::class.java).setup().get()
        waitFor("two pictures listed") { a.mediaList.size == 2 && a.binding.mVideoRecyclerView.adapter != null }
        val list = a.binding.mVideoRecyclerView

        AppRunner.tap(list) { 1 }
        val open = shadowOf(a).nextStartedActivity
        assertEquals(ImgShowListActivity::class.java.name, open.component!!.className)
        // The picture screen opens at the tapped row's position.
        assertEquals(1, open.getIntExtra("INTENT_POSITION", -1))

        a.binding.imDeldet02.performClick()
        a.binding.imSelect.performClick()
        assertEquals("已选择2项", a.binding.tvSelsetNumber.text.toString())
        AppRunner.tap(list) { a.mediaList.indexOfFirst { it.url == kept } }
        // In selection mode a tap on a selected row deselects it, which leaves only the other row
        // for deletion.
        assertEquals("已选择1项", a.binding.tvSelsetNumber.text.toString())
        a.binding.imDeldet.performClick()
        confirm()
        waitFor("one picture left") { a.mediaList.size == 1 && !a.selectMode }
        assertEquals(kept, a.mediaList.single().url)
        // Only the kept picture remains in DCIM.
        assertEquals(listOf(File(kept)), File(StoragePaths.dcimDir).listFiles()!!.toList())

        work(FileMediaUtils.saveImageToMediaStore(context, "jpg", "c"), image)
        LiveDataBus.get<String>("REFRESH_SRC_LIST").post("REFRESH_SRC_LIST")
        assertEquals(2, a.adapter.itemCount)
    }

    @Test
    fun audioWorksPlayRenameShareSelectAllDelete() {
        work(FileMediaUtils.saveAudioToMediaStore(context, ".mp3", "one"), audio)
        work(FileMediaUtils.saveAudioToMediaStore(context, ".mp3", "two"), audio)
        val a = Robolectric.buildActivity(WorksAudioListActivity::class.java).setup().get()
        waitFor("two tracks listed") { a.adapter?.itemCount == 2 }
        val list = a.binding.mVideoRecyclerView

        AppRunner.tap(list, R.id.im_play) { 0 }
        // Playing relies on the media info given in setUp. The row is marked as playing and its
        // path becomes currentPath.
        assertTrue(a.mediaList[0].isPlay && a.mediaPlayer!!.isPlaying)
        assertEquals(a.mediaList[0].url, a.currentPath)
        AppRunner.tap(list, R.id.iv_fx) { 1 }
        // Peeking leaves the chooser intent in place for AppRunner.shared.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).peekNextStartedActivity().action)
        val shared = AppRunner.shared(a)
        assertEquals(context.packageName + ".fileprovider", shared.authority)
        assertTrue(shared.path!!.endsWith(File(a.mediaList[1].url).name))
        AppRunner.tap(list, R.id.iv_name) { 1 }
        AppRunner.rename("song")
        assertTrue(File(StoragePaths.musicDir, "song.mp3").isFile)
        assertEquals("song.mp3", a.mediaList[1].displayName)
        // There are still two files in Music, so the rename moved the file rather than copying it.
        assertEquals(2, File(StoragePaths.musicDir).listFiles()!!.size)

        a.binding.imDeldet02.performClick()
        a.binding.imSelect.performClick()
        a.binding.imDeldet.performClick()
        confirm()
        waitFor("list emptied") { a.mediaList.isEmpty() && a.binding.imDeldet02.visibility == View.VISIBLE }
        assertTrue(File(StoragePaths.musicDir).listFiles()!!.isEmpty())
        assertTrue(MediaRepository.loadAudios(context, StoragePaths.musicDir).isEmpty())

        work(FileMediaUtils.saveAudioToMediaStore(context, ".mp3", "three"), audio)
        LiveDataBus.get<String>("REFRESH_AUDIO_LIST").post("REFRESH_AUDIO_LIST")
        assertEquals(1, a.adapter!!.itemCount)
    }

    @Test
    fun textWorksOpenRenameSelectAllDelete() {
        // Writes body into a file of that name in made and saves it into Download the way work()
        // saves a work.
        fun text(name: String, body: String) =
            work(File(StoragePaths.downloadDir, name).path, File(made, name).apply { writeText(body) })
        val first = text("a.txt", "第一段文案")
        text("b.txt", "第二段文案")
        val a = Robolectric.buildActivity(WorksFileListActivity::class.java).setup().get()
        waitFor("two texts listed") { a.fileAdapter!!.itemCount == 2 }
        val list = a.binding.mVideoRecyclerView

        // Each row opens the text screen (TextShowTest covers it), which asks the list to refresh.
        AppRunner.tap(list) { a.fileList.indexOfFirst { it.url == first } }
        // The row opens the text screen with the file's path under INTENT_KEY.
        assertEquals(first, shadowOf(a).nextStartedActivity.getStringExtra("INTENT_KEY"))
        // Stands in for the text screen's delete: the entry goes and REFRESH_FILE_LIST is posted.
        // The folder check below expects only renamed.txt, so this call has to remove a.txt from
        // disk too.
        FileMediaUtils.deleteFromMediaStore(context, first)
        LiveDataBus.get<String>("REFRESH_FILE_LIST").post("REFRESH_FILE_LIST")
        waitFor("list refreshed") { a.fileList.size == 1 }

        // Row 0 is now b.txt, the only text left.
        AppRunner.tap(list, R.id.iv_name) { 0 }
        AppRunner.rename("renamed")
        assertEquals("第二段文案", File(StoragePaths.downloadDir, "renamed.txt").readText())
        assertEquals(listOf("renamed.txt"), File(StoragePaths.downloadDir).list()!!.toList())

        a.binding.imDeldet02.performClick()
        a.binding.imSelect.performClick()
        a.binding.imDeldet.performClick()
        confirm()
        waitFor("list emptied") { a.fileAdapter!!.items.isEmpty() }
        assertTrue(File(StoragePaths.downloadDir).list()!!.isEmpty())
    }

    @Test
    fun sharedInVideoGoesToDcimAndAudioToMusic() {
        // A video shared in is expected in DCIM and an audio file in Music.
        for ((src, dir) in listOf(video to Environment.DIRECTORY_DCIM, audio to Environment.DIRECTORY_MUSIC)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(src))
            val a = Robolectric.buildActivity(ThirdPartyActivity::class.java, intent).setup().get()
            // The screen copies the file, starts the main screen and finishes, so the wait is for
            // finishing.
            waitFor("copied, then the main screen") { a.isFinishing }
            // Copies keep the source's name behind a fixed prefix.
            val copy = File(Environment.getExternalStoragePublicDirectory(dir), "文件分享_" + src.name)
            assertTrue(copy.readBytes().contentEquals(src.readBytes()))
            assertEquals(MainActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
            // Polls the video and audio listings until one of them holds the copy's path.
            waitFor("scanned") { MediaRepository.loadVideos(context).plus(MediaRepository.loadAudios(context)).any { it.url == copy.path } }
        }
    }
}
