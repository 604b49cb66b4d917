/*
 * Checks that media files made on disk show up in the store-backed listings and leave them again
 * when deleted. Each test makes its media with ffmpeg through Inputs, then reads it back through
 * MediaRepository and FileMediaUtils. setUp registers MediaStoreHost before every test, so the
 * queries answer from that host. The tests cover size and duration, folder filters, naming of
 * saved work, and removal from both disk and store.
 */
package com.brameza.videodown.media

import android.os.Environment
import app.media.FileMediaUtils
import app.media.MediaRepository
import app.media.StoragePaths
import com.brameza.videodown.start.Inputs
import host.MediaStoreHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MediaLibraryTest {
    /**
     * A getter, so each use returns the application of the test now running rather than one
     * captured when the class was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Runs before each test, so the store that answers MediaRepository queries is in place
        // before any file is made.
        MediaStoreHost.register()
    }

    @Test
    fun scannedVideoAndAudioAreListedWithDurationAndSize() {
        // The video goes under DCIM and the audio under Music, so the last assertion can show that
        // a Music-folder filter on loadVideos returns nothing.
        val video = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "clip.mp4")
        val audio = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "tone.mp3")
        // Both sources last one second; the duration checks allow 900..1100 ms for the video and
        // 900..1200 ms for the MP3.
        Inputs.make(video, listOf("testsrc=duration=1:size=160x120:rate=10"))
        Inputs.make(audio, listOf("sine=duration=1"))

        // single also proves the scanned video is listed exactly once, matched by its absolute
        // path held in url.
        val v = MediaRepository.loadVideos(context).single { it.url == video.path }
        assertEquals("clip.mp4", v.displayName)
        assertEquals(video.length(), v.size)
        assertTrue(v.duration in 900..1100)
        val a = MediaRepository.loadAudios(context).single { it.url == audio.path }
        assertEquals(audio.length(), a.size)
        assertTrue(a.duration in 900..1200)
        assertTrue(MediaRepository.loadVideos(context, StoragePaths.musicDir).isEmpty())
    }

    @Test
    fun savedWorkIsListedThenDeleted() {
        // Two saves with the same title, one extension given without a dot and one with it, must
        // give distinct paths; the first must sit under DCIM and end in the title plus .mp4.
        val first = FileMediaUtils.saveVideoFileToMediaStore(context, "mp4", "视频消音")
        val second = FileMediaUtils.saveVideoFileToMediaStore(context, ".mp4", "视频消音")
        assertTrue(first.startsWith(StoragePaths.dcimDir + "/") && first.endsWith("视频消音.mp4"))
        assertTrue(first != second)
        // Only the first path gets content; the second stays an empty path, for which
        // getVideoDuration returns 0.
        Inputs.make(File(first), listOf("testsrc=duration=2:size=160x120:rate=10"))

        // The DCIM listing must hold the first file with about 2 s (1900..2100 ms), the same value
        // getVideoDuration reads straight from the file.
        val works = MediaRepository.loadVideos(context, StoragePaths.dcimDir)
        val work = works.single { it.url == first }
        assertTrue(work.duration in 1900..2100)
        assertEquals(work.duration, FileMediaUtils.getVideoDuration(first))
        assertEquals(0L, FileMediaUtils.getVideoDuration(second))

        // The file is deleted from disk and both paths from the store; the DCIM video listing must
        // then be empty.
        FileMediaUtils.deleteFile(first)
        FileMediaUtils.deleteFromMediaStore(context, first)
        FileMediaUtils.deleteFromMediaStore(context, second)
        assertTrue(MediaRepository.loadVideos(context, StoragePaths.dcimDir).isEmpty())
    }

    @Test
    fun scannedFrameFolderIsListedThenRemoved() {
        val dir = FileMediaUtils.createDownloadFile(context)
        FileMediaUtils.ensureDirectory(dir)
        // One second at 2 fps writes 001.jpg and 002.jpg; scanning the folder adds them to the
        // store, hence the count of 2.
        Inputs.run("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=2", "$dir/%03d.jpg")
        Inputs.scan(dir)

        val frames = MediaRepository.loadImages(context, dir)
        assertEquals(2, frames.size)
        assertTrue(frames.all { MediaRepository.isImageFile(it.url) && it.size > 0 })
        // The folder is deleted on disk and then removed from the store; after both steps, loading
        // images for it returns nothing.
        FileMediaUtils.deleteDirectory(dir)
        FileMediaUtils.deleteFromMediaStore(context, dir)
        assertTrue(MediaRepository.loadImages(context, dir).isEmpty())
    }
}
