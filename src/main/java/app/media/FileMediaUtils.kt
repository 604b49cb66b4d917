package app.media

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.brameza.videodown.bean._MediaInfo
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Files of the app's works: new MediaStore entries for outputs (videos and images in
 * DCIM/saveVideoPath, audio in Music/saveVideoPath), deletes, renames, names and durations.
 * The save* functions return the absolute path of the new entry; ffmpeg or the caller writes the
 * file there, and MediaScanner then fills in its row.
 */
object FileMediaUtils {

    /** Extension without the dot: "/a/b.mp4" gives "mp4", a name without a dot gives "". */
    fun getFileExtension(path: String?): String {
        val name = File(path ?: "").name
        return if (name.contains('.')) name.substringAfterLast('.') else ""
    }

    /** File name without folder and extension: "/a/b.c.mp4" gives "b.c". */
    fun getBaseName(path: String?): String = File(path ?: "").name.substringBeforeLast('.')

    /** Moves the file at [from] to [to], copying when a move is not possible. */
    fun renameFile(from: String?, to: String) {
        val src = File(from ?: return)
        val dst = File(to)
        dst.parentFile?.mkdirs()
        if (!src.renameTo(dst) && src.isFile) { src.copyTo(dst, true); src.delete() }
    }

    fun deleteFile(path: String?) {
        File(path ?: return).takeIf { it.isFile }?.delete()
    }

    /** Deletes a folder with everything in it (or a single file). */
    fun deleteDirectory(path: String?) {
        File(path ?: return).deleteRecursively()
    }

    /** Ensures the folder exists. */
    fun ensureDirectory(path: String?) {
        File(path ?: return).mkdirs()
    }

    /**
     * Removes the MediaStore rows of a path, whatever its media type: the file's row, or for a
     * folder the rows of the files under it.
     */
    fun deleteFromMediaStore(context: Context, path: String?) {
        if (path == null) return
        context.contentResolver.delete(
            MediaStore.Files.getContentUri("external"),
            MediaStore.MediaColumns.DATA + "=? or " + MediaStore.MediaColumns.DATA + " like ?",
            arrayOf(path, "$path/%")
        )
    }

    /** A new video named by time and [appName], e.g. "03_14_09_26_53视频消音.mp4". [suffix] with or without the dot. */
    fun saveVideoFileToMediaStore(context: Context, suffix: String, appName: String): String =
        saveVideoToMediaStore(context, suffix, timestamp() + appName)

    /** A new video named [name] (a number is added by MediaStore if the name is taken). */
    fun saveVideoToMediaStore(context: Context, suffix: String, name: String): String =
        insert(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, StoragePaths.dcimDir, suffix, name)

    fun saveAudioWithTimestamp(context: Context, suffix: String, appName: String): String =
        saveAudioToMediaStore(context, suffix, timestamp() + appName)

    fun saveAudioToMediaStore(context: Context, suffix: String, name: String): String =
        insert(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, StoragePaths.musicDir, suffix, name)

    fun saveImageToMediaStore(context: Context, suffix: String, name: String): String =
        insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StoragePaths.dcimDir, suffix, name)

    private fun insert(context: Context, collection: Uri, dir: String, suffix: String, name: String): String {
        val fileName = name + "." + suffix.removePrefix(".")
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeTypeOf(fileName))
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir.removePrefix(StoragePaths.rootDir).trim('/'))
        val uri = context.contentResolver.insert(collection, values)
        return UriPathUtil.getPath(context, uri) ?: File(dir, fileName).absolutePath
    }

    /** A new text file path in the download folder, e.g. ".../VideoDownFile/03_14_09_26_53.txt". */
    fun createOutputPath(context: Context, suffix: String): String =
        File(StoragePaths.downloadDir, timestamp() + suffix).absolutePath

    /** A new, not yet created folder under the temporary folder (for extracted frames). */
    fun createDownloadFile(context: Context): String =
        File(StoragePaths.tempDir, System.currentTimeMillis().toString()).absolutePath

    /** Downloads [url] to [target] on the calling thread, then scans it. [timeout] in ms. */
    fun imageDownPathUri(context: Context, url: String, target: String, timeout: Int) {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = timeout
        try {
            File(target).parentFile?.mkdirs()
            connection.inputStream.use { input -> File(target).outputStream().use { input.copyTo(it) } }
        } finally {
            connection.disconnect()
        }
        MediaScanner(context, target) { }
    }

    /** Duration in ms from the file's metadata, 0 when it cannot be read. */
    fun getVideoDuration(path: String?): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
    }

    /** The file at [path] as a list item: time, name, duration (ms), size, path. */
    fun getLocalVideoBean(path: String?): _MediaInfo {
        val file = File(path ?: "")
        return _MediaInfo(file.lastModified(), file.name, getVideoDuration(path), file.length(), path)
    }

    /** Offers the file to WeChat through the app's FileProvider. */
    fun shareFileToWx(context: Context, path: String?) {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(path!!))
        val intent = Intent(Intent.ACTION_SEND)
            .setPackage("com.tencent.mm")
            .setType(mimeTypeOf(path))
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, "分享到"))
    }

    private fun timestamp(): String = SimpleDateFormat("MM_dd_HH_mm_ss").format(Date())

    /** MIME type from the extension: "video/mp4", "audio/mpeg", "image/jpeg" ...; others "text/plain" or "application/octet-stream". */
    internal fun mimeTypeOf(path: String): String = when (val ext = getFileExtension(path).lowercase()) {
        "mp4", "m4v" -> "video/mp4"
        "mkv" -> "video/x-matroska"
        "mov" -> "video/quicktime"
        "avi" -> "video/avi"
        "3gp" -> "video/3gpp"
        "flv" -> "video/x-flv"
        "webm", "ts", "mpeg", "wmv" -> "video/$ext"
        "mp3" -> "audio/mpeg"
        "m4a", "aac" -> "audio/mp4"
        "wav", "flac", "ogg", "amr", "wma" -> "audio/$ext"
        "jpg", "jpeg" -> "image/jpeg"
        "png", "gif", "webp", "bmp" -> "image/$ext"
        "txt" -> "text/plain"
        "doc" -> "application/msword"
        else -> "application/octet-stream"
    }
}
