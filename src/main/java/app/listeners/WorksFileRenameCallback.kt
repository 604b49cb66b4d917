/*
 * Renames a saved work once RenameDialog returns a name. It inserts a new MediaStore entry in
 * Download/VideoDownFile named with the new name plus the old extension, moves the file to that
 * entry's path, then removes the old file and its MediaStore row. Finally it updates the list item
 * and rescans the new path. On Android 10 and later the folder is given as RELATIVE_PATH in
 * Downloads; on older versions an absolute DATA path is used.
 */
package app.listeners

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.widget.Toast
import app.dialogs.RenameDialog
import app.media.FileMediaUtils
import app.media.MediaScanner
import app.media.UriPathUtil
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.ui.WorksFileListActivity
import java.io.File

class WorksFileRenameCallback(private val activity: WorksFileListActivity,private val position:Int) : RenameDialog.RenameListener {
    override fun onRenamed(reName: String) {
        val path = activity.fileList[position].url!!
        val extension = FileMediaUtils.getFileExtension(path)
        // The extension comes from the old path. For example, renaming ".../a.mp4" to "clip" gives
        // "clip.mp4" when getFileExtension returns "mp4".
        val newName = "$reName.$extension" //转换之后的新文件名
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, newName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "file/*")
        var uri: Uri? = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "Download/VideoDownFile"
            )
            uri = activity
                .contentResolver
                .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
        } else {
            // On older versions the folder is created directly, so the absolute DATA path below
            // has an existing parent directory.
            val dir = File("/storage/emulated/0/Download/VideoDownFile")
            if (!dir.exists()){
                dir.mkdirs()
            }
            values.put(
                MediaStore.MediaColumns.DATA,
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "/VideoDownFile/"+newName
                ).absolutePath
            )
            uri = activity.contentResolver.insert(
                MediaStore.Files.getContentUri("external"),
                values
            )
        }
        // The row just inserted supplies the destination path, and the original file is moved onto
        // it.
        var outPath = UriPathUtil.getPath(activity, uri).toString()
        FileMediaUtils.renameFile(activity.fileList[position].url, outPath)//重命名之后的文件地址
        // These steps still read the item's old url because it is only overwritten further down;
        // moving that assignment up would make them target the new file.
        FileMediaUtils.deleteFile(activity.fileList[position].url!!)//删除原文件
        FileMediaUtils.deleteFromMediaStore(activity, activity.fileList[position].url!!)
        if (ToastHolder.toast == null) {
            ToastHolder.toast = Toast.makeText(activity, "重命名成功！", Toast.LENGTH_SHORT)
        } else {
            ToastHolder.toast!!.setText("重命名成功！")
        }
        ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
        ToastHolder.toast!!.show()
        activity.fileList[position].url = outPath
        activity.fileList[position].displayName = "$reName.${FileMediaUtils.getFileExtension(activity.fileList[position].url!!)}"
        activity.fileAdapter!!.notifyItemChanged(position)
        // Scanning the new path registers the moved file with the media index; the confirm
        // callback does nothing.
        MediaScanner(activity, outPath, MediaScanner.ConfirmCallback { })
    }

}
