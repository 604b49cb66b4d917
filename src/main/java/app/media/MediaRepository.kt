package app.media

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.brameza.videodown.bean._MediaInfo
import java.io.File

/**
 * Lists the device's media from MediaStore, newest first: all of a kind, or only the files under
 * a folder. Times in ms, durations in ms, sizes in bytes.
 */
object MediaRepository {

    fun loadVideos(context: Context, dir: String? = null): ArrayList<_MediaInfo> =
        load(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, dir)

    fun loadAudios(context: Context, dir: String? = null): ArrayList<_MediaInfo> =
        load(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, dir)

    fun loadImages(context: Context, dir: String? = null): ArrayList<_MediaInfo> =
        load(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, dir)

    /** Every file under [dir], media or not (the text works in the download folder). */
    fun loadFiles(context: Context, dir: String): ArrayList<_MediaInfo> =
        load(context, MediaStore.Files.getContentUri("external"), dir)

    /** True for jpg, jpeg, png, gif, webp and bmp paths. */
    fun isImageFile(path: String?): Boolean =
        FileMediaUtils.mimeTypeOf(path ?: "").startsWith("image/")

    private fun load(context: Context, uri: Uri, dir: String?): ArrayList<_MediaInfo> {
        val list = ArrayList<_MediaInfo>()
        val selection = if (dir == null) null else MediaStore.MediaColumns.DATA + " like ?"
        val args = if (dir == null) null else arrayOf(File(dir).path + "/%")
        context.contentResolver.query(uri, null, selection, args, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")?.use {
            val data = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val name = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            val duration = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)
            val size = it.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            val modified = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
            while (it.moveToNext()) {
                val info = _MediaInfo(it.getLong(modified) * 1000, it.getString(name), it.getLong(duration), it.getLong(size), it.getString(data))
                info.title = it.getString(name)
                list.add(info)
            }
        }
        return list
    }
}
