/*
 * Runnable with two stages. Mode 0 copies the file behind the activity's incoming intent uri into
 * a public storage folder, hides the loading view, starts a media scan of the copy, and schedules
 * mode 1 on a view 500 ms later. Mode 1 hides the loading view, opens MainActivity and finishes
 * this activity.
 */
package app.listeners

import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import app.media.FileTypes
import app.media.MediaScanner
import com.brameza.videodown.ui.MainActivity
import com.brameza.videodown.ui.ThirdPartyActivity
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * 复制第三方分享的文件（mode 0），或跳转主页（其他 mode）
 */
class ThirdPartyImportTask(val activity: ThirdPartyActivity, val mode: Int) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                val uri = activity.intent.data!!
                val resolver = activity.contentResolver
                // The name is the lower-cased last segment of the uri path, with a prefix added.
                // For example, "/Download/Song.MP3" gives "song.mp3" and then "文件分享_song.mp3".
                val rawPath = uri.path!!.lowercase(Locale.getDefault())
                val slashIdx = if (TextUtils.isEmpty(rawPath)) -1 else rawPath.lastIndexOf("/")
                val fileName = if (!TextUtils.isEmpty(rawPath) && slashIdx != -1) {
                    rawPath.substring(slashIdx + 1)
                } else ""
                val targetName = "文件分享_" + fileName

                // 选择存储目录
                val defaultDir = Environment.DIRECTORY_MUSIC
                val typeMap = FileTypes.typeMap
                var storageDir = if (FileTypes.typeOf(targetName)?.category?.let { it in 1..7 } == true) {
                    defaultDir
                } else {
                    defaultDir
                }
                // A name whose type category is 21 to 25 goes to DCIM. Every other name, including
                // one with no known type, stays in Music.
                storageDir = if (FileTypes.typeOf(targetName)?.category?.let { it in 21..25 } == true) {
                    Environment.DIRECTORY_DCIM
                } else {
                    storageDir
                }
                val targetFile = File(Environment.getExternalStoragePublicDirectory(storageDir), targetName)

                // use closes the input stream, and the output stream below, even when the copy
                // throws.
                val inStream = resolver.openInputStream(uri)
                inStream.use {
                    FileOutputStream(targetFile).use { outStream ->
                        inStream!!
                        // 1 shl 20 gives a 1,048,576-byte buffer. read returns -1 at the end of
                        // the stream, which ends the loop.
                        val buffer = ByteArray(1 shl 20)
                        while (true) {
                            val len = inStream.read(buffer)
                            if (len < 0) break
                            outStream.write(buffer, 0, len)
                        }
                        outStream.flush()
                    }
                }
                activity.dismissLoading()
                val savedPath = targetFile.absolutePath
                MediaScanner(activity, savedPath, NoOpScanCallback())

                activity.binding.viewd.postDelayed(ThirdPartyImportTask(activity, 1), 500L)
            }
            else -> {
                activity.dismissLoading()
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }
}
