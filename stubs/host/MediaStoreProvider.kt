// Stands in for Android's MediaStore provider (authority "media"), which Robolectric lacks: one
// SQLite table of media rows behind the Video, Audio, Images, Files and Downloads collections of
// each volume. Like the system provider it places inserted rows under the external storage root
// (RELATIVE_PATH + DISPLAY_NAME, made unique), reads size, time and media metadata (ffprobe)
// of files that exist, and deletes a row's file with the row.
package host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore.Files.FileColumns
import android.provider.MediaStore.MediaColumns
import java.io.File
import java.io.IOException

class MediaStoreProvider : ContentProvider() {

    /** Told of every file read: path, duration in ms, width, height (null when unknown). */
    var scanListener: ((String, Long?, Int?, Int?) -> Unit)? = null

    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // The table lives in memory, so its rows go with the provider; the system provider keeps
        // them in a database on disk.
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT," +
                " title TEXT, _size INTEGER, date_added INTEGER, date_modified INTEGER, mime_type TEXT," +
                " duration INTEGER, width INTEGER, height INTEGER, relative_path TEXT, media_type INTEGER," +
                " volume_name TEXT, bucket_display_name TEXT, is_pending INTEGER DEFAULT 0)"
        )
        return true
    }

    override fun shutdown() {
        db.close()
    }

    /** content://media/<volume>/(video|audio|images)/media[/id], .../file[/id], .../downloads[/id] */
    private class Target(val volume: String, val mediaType: Int?, val id: Long?, val collection: Uri)

    private fun target(uri: Uri): Target {
        val s = uri.pathSegments
        val type = when {
            s.size >= 3 && s[2] == "media" -> when (s[1]) {
                "video" -> FileColumns.MEDIA_TYPE_VIDEO
                "audio" -> FileColumns.MEDIA_TYPE_AUDIO
                "images" -> FileColumns.MEDIA_TYPE_IMAGE
                else -> throw IllegalArgumentException("Unknown URI $uri")
            }
            // The downloads path reaches every row, as the file path does; the system's Downloads
            // collection holds only downloaded items.
            s.size >= 2 && (s[1] == "file" || s[1] == "downloads") -> null
            else -> throw IllegalArgumentException("Unknown URI $uri")
        }
        val n = if (type == null) 2 else 3
        val collection = Uri.Builder().scheme(uri.scheme).authority(uri.authority)
        s.take(n).forEach { collection.appendPath(it) }
        return Target(s[0], type, s.getOrNull(n)?.toLong(), collection.build())
    }

    /** The collection's own rows and the caller's selection, all values as parameters. */
    private fun where(t: Target, selection: String?, args: Array<String>?): Pair<String?, Array<String>> {
        val parts = ArrayList<String>()
        val values = ArrayList<String>()
        t.mediaType?.let { parts.add("media_type=?"); values.add(it.toString()) }
        t.id?.let { parts.add("_id=?"); values.add(it.toString()) }
        if (!selection.isNullOrEmpty()) { parts.add("($selection)"); args?.let { values.addAll(it) } }
        return Pair(if (parts.isEmpty()) null else parts.joinToString(" AND "), values.toTypedArray())
    }

    @Synchronized
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        // Pending rows (is_pending 1) are returned like any other; the system provider hides them
        // from queries unless asked to include them.
        val (w, a) = where(target(uri), selection, selectionArgs)
        return db.query("files", projection, w, a, null, null, sortOrder)
    }

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val t = target(uri)
        val v = known(values)
        val mime = v.getAsString(MediaColumns.MIME_TYPE)
        val type = t.mediaType ?: typeOfMime(mime)
        var path = v.getAsString(MediaColumns.DATA)
        if (path == null) {
            val name = withExtension(v.getAsString(MediaColumns.DISPLAY_NAME) ?: "untitled", mime)
            val rel = (v.getAsString(MediaColumns.RELATIVE_PATH) ?: defaultDir(type, uri)).trim('/')
            path = unique(File(Environment.getExternalStorageDirectory(), "$rel/$name"))
        }
        val file = File(path)
        file.parentFile?.mkdirs()
        v.put(MediaColumns.DATA, file.path)
        v.put(MediaColumns.DISPLAY_NAME, file.name)
        if (!v.containsKey(MediaColumns.TITLE)) v.put(MediaColumns.TITLE, file.name.substringBeforeLast('.'))
        v.put(MediaColumns.RELATIVE_PATH, file.parentFile!!.path.removePrefix(Environment.getExternalStorageDirectory().path).trim('/') + "/")
        v.put(MediaColumns.BUCKET_DISPLAY_NAME, file.parentFile!!.name)
        v.put(FileColumns.MEDIA_TYPE, type)
        v.put(MediaColumns.VOLUME_NAME, t.volume)
        v.put(MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        if (!v.containsKey(MediaColumns.DATE_MODIFIED)) v.put(MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
        describe(v, file, type)
        return ContentUris.withAppendedId(t.collection, db.insert("files", null, v))
    }

    @Synchronized
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val (w, a) = where(target(uri), selection, selectionArgs)
        val ids = rows(w, a).map { it.first }
        val v = known(values)
        // Changing the display name or relative path only rewrites the row here; the system
        // provider also moves the file on disk.
        val count = if (v.size() > 0) db.update("files", v, w, a) else ids.size
        // Re-read the files of the updated rows, as the system scanner would.
        for (id in ids) {
            db.query("files", arrayOf("_data", "media_type"), "_id=?", arrayOf(id.toString()), null, null, null).use {
                if (it.moveToFirst()) {
                    val v = ContentValues()
                    describe(v, File(it.getString(0)), it.getInt(1))
                    if (v.size() > 0) db.update("files", v, "_id=?", arrayOf(id.toString()))
                }
            }
        }
        return count
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val (w, a) = where(target(uri), selection, selectionArgs)
        val gone = rows(w, a)
        gone.forEach { File(it.second).takeIf { f -> f.isFile }?.delete() }
        return db.delete("files", w, a)
    }

    @Synchronized
    override fun getType(uri: Uri): String? {
        val t = target(uri)
        if (t.id == null) return null
        return db.query("files", arrayOf("mime_type"), "_id=?", arrayOf(t.id.toString()), null, null, null)
            .use { if (it.moveToFirst()) it.getString(0) else null }
    }

    private fun rows(where: String?, args: Array<String>): List<Pair<Long, String>> =
        db.query("files", arrayOf("_id", "_data"), where, args, null, null, null).use {
            val list = ArrayList<Pair<Long, String>>()
            while (it.moveToNext()) list.add(Pair(it.getLong(0), it.getString(1) ?: ""))
            list
        }

    /** Only the table's columns; others are dropped as the system provider ignores them. */
    private fun known(values: ContentValues?): ContentValues {
        val v = ContentValues()
        values?.keySet()?.filter { it in COLUMNS }?.forEach { key ->
            when (val x = values.get(key)) {
                null -> v.putNull(key)
                is Number -> v.put(key, x.toLong())
                is Boolean -> v.put(key, if (x) 1L else 0L)
                else -> v.put(key, x.toString())
            }
        }
        return v
    }

    /** Size and time of an existing file, plus duration and frame size of a media file. */
    private fun describe(v: ContentValues, file: File, type: Int) {
        if (!file.isFile) return
        v.put(MediaColumns.SIZE, file.length())
        v.put(MediaColumns.DATE_MODIFIED, file.lastModified() / 1000)
        if (type == FileColumns.MEDIA_TYPE_NONE) return
        // Duration and frame size come from an ffprobe process; where none can start, they stay
        // unset, whereas the system scanner reads them itself.
        val probe = probe(file)
        probe["duration"]?.toDoubleOrNull()?.let { v.put(MediaColumns.DURATION, (it * 1000).toLong()) }
        probe["width"]?.toIntOrNull()?.let { v.put(MediaColumns.WIDTH, it) }
        probe["height"]?.toIntOrNull()?.let { v.put(MediaColumns.HEIGHT, it) }
        scanListener?.invoke(file.path, v.getAsLong(MediaColumns.DURATION), v.getAsInteger(MediaColumns.WIDTH), v.getAsInteger(MediaColumns.HEIGHT))
    }

    /** ffprobe's first value of format duration and stream width/height. */
    private fun probe(file: File): Map<String, String> = try {
        val process = ProcessBuilder(
            "ffprobe", "-v", "error", "-show_entries", "format=duration:stream=width,height",
            "-of", "default=noprint_wrappers=1", file.path
        ).redirectErrorStream(true).start()
        val lines = process.inputStream.bufferedReader().readLines()
        process.waitFor()
        val map = HashMap<String, String>()
        lines.map { it.split('=', limit = 2) }.filter { it.size == 2 && it[1] != "N/A" }
            .forEach { map.putIfAbsent(it[0], it[1]) }
        map
    } catch (e: IOException) {
        emptyMap()
    }

    /** "a.mp4", then "a (1).mp4", "a (2).mp4" ... while a row or a file holds the name. */
    private fun unique(file: File): String {
        val base = file.name.substringBeforeLast('.')
        val ext = if (file.name.contains('.')) "." + file.name.substringAfterLast('.') else ""
        var f = file
        var n = 0
        while (f.exists() || rows("_data=?", arrayOf(f.path)).isNotEmpty()) {
            f = File(file.parentFile, "$base (${++n})$ext")
        }
        return f.path
    }

    private fun typeOfMime(mime: String?): Int = when (mime?.substringBefore('/')) {
        "video" -> FileColumns.MEDIA_TYPE_VIDEO
        "audio" -> FileColumns.MEDIA_TYPE_AUDIO
        "image" -> FileColumns.MEDIA_TYPE_IMAGE
        else -> FileColumns.MEDIA_TYPE_NONE
    }

    private fun defaultDir(type: Int, uri: Uri): String = when {
        uri.pathSegments.getOrNull(1) == "downloads" -> Environment.DIRECTORY_DOWNLOADS
        type == FileColumns.MEDIA_TYPE_VIDEO -> Environment.DIRECTORY_MOVIES
        type == FileColumns.MEDIA_TYPE_AUDIO -> Environment.DIRECTORY_MUSIC
        type == FileColumns.MEDIA_TYPE_IMAGE -> Environment.DIRECTORY_PICTURES
        else -> Environment.DIRECTORY_DOWNLOADS
    }

    /** A display name without an extension gets the one its MIME type names ("image/png" -> ".png"). */
    private fun withExtension(name: String, mime: String?): String {
        if (name.contains('.') || mime == null) return name
        val ext = when (val sub = mime.substringAfter('/')) {
            "jpeg" -> "jpg"
            "mpeg" -> if (mime.startsWith("audio")) "mp3" else "mpg"
            "*", "plain" -> return name
            else -> sub
        }
        return "$name.$ext"
    }

    companion object {
        private val COLUMNS = setOf(
            "_id", "_data", "_display_name", "title", "_size", "date_added", "date_modified", "mime_type",
            "duration", "width", "height", "relative_path", "media_type", "volume_name",
            "bucket_display_name", "is_pending"
        )
    }
}
