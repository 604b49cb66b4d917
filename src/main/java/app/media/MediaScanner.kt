/*
 * Construction alone starts the work, so callers need not keep the object. init hands the path to
 * scan on a new thread. scan uses collectionOf to pick the table for the file's MIME type and
 * writes one row per file. The callback is posted to the main looper only after scan returns.
 */
package app.media

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import java.io.File

/**
 * Scans a written file, or every file in a folder, into MediaStore on a background thread: the
 * file's row is updated (size, time, type) or inserted. Then [callback] runs on the main thread.
 */
class MediaScanner(context: Context, path: String?, callback: ConfirmCallback) {

    /**
     * A single abstract method lets callers pass a plain lambda, such as an empty { }.
     */
    fun interface ConfirmCallback {
        fun onConfirm()
    }

    init {
        val resolver = context.contentResolver
        Thread {
            // A null path skips scanning, but the callback is still posted.
            if (path != null) scan(resolver, File(path))
            Handler(Looper.getMainLooper()).post { callback.onConfirm() }
        }.start()
    }

    /**
     * Recurses through folders. A listFiles result of null, as for an unreadable folder, adds
     * nothing.
     */
    private fun scan(resolver: ContentResolver, file: File) {
        if (file.isDirectory) {
            file.listFiles()?.forEach { scan(resolver, it) }
            return
        }
        // A path that does not exist is ignored.
        if (!file.isFile) return
        val mime = FileMediaUtils.mimeTypeOf(file.path)
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime)
        values.put(MediaStore.MediaColumns.SIZE, file.length())
        // MediaStore keeps seconds: a lastModified of 1700000000123 ms is stored as 1700000000.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000)
        val collection = collectionOf(mime)
        val where = MediaStore.MediaColumns.DATA + "=?"
        // Updating first and inserting only when no row matched keeps a rescan of the same path
        // from adding a second row.
        if (resolver.update(collection, values, where, arrayOf(file.absolutePath)) == 0) {
            resolver.insert(collection, values)
        }
    }

    /**
     * The Uri is chosen by the MIME prefix: "video/mp4" goes to Video and "text/plain" to Files.
     */
    private fun collectionOf(mime: String): Uri = when (mime.substringBefore('/')) {
        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        else -> MediaStore.Files.getContentUri("external")
    }
}
