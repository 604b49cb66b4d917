/*
 * Renames the shown image once the rename dialog returns a new name. It asks
 * FileMediaUtils.saveImageToMediaStore for a target path built from the new name and the current
 * extension, then moves the file there. It removes the old file and its MediaStore entry, points
 * the activity at the new path, scans it, reloads the list and posts REFRESH_SRC_LIST. Any
 * exception along the way shows the failure message instead.
 */
package com.brameza.videodown.ui.image

import androidx.lifecycle.lifecycleScope
import app.dialogs.RenameDialog
import app.imageui.ImgShowGetListCoroutine
import app.media.MediaScanner
import app.media.FileMediaUtils
import com.brameza.videodown.tools.LiveDataBus
import kotlinx.coroutines.launch
import java.io.File

class RenameListener(private val activity: ImgShowListActivity) : RenameDialog.RenameListener {
    override fun onRenamed(reName: String) {

        try {

            // The extension gets a leading dot, so "pic.png" passes ".png".
            val path = FileMediaUtils.saveImageToMediaStore(
                    activity,
                    "." + FileMediaUtils.getFileExtension(activity.currentPath),
                    reName
            )

            //..rename original file
            var from: File? = null
            var to: File? = null
            from = File(activity.currentPath)
            to = File(path)
            // renameTo reports failure by returning false, so the failure is turned into an
            // exception that reaches the failure message.
            if (!from.renameTo(to)) {
                throw java.io.IOException("Rename failed")
            }
            // Once the move has succeeded, any original file still in place is deleted here.
            val deleteOnStart = File(activity.currentPath)
            if (deleteOnStart.exists() && deleteOnStart.isFile) {
                deleteOnStart.delete()
            }

            FileMediaUtils.deleteFromMediaStore(activity,activity.currentPath)

            activity.currentPath = path
            //..扫描一下
            MediaScanner(activity, path,object : MediaScanner.ConfirmCallback{
                override fun onConfirm() {

                }

            })


            activity.hintDialog.showMessage("重命名成功！")

            activity.lifecycleScope.launch { ImgShowGetListCoroutine(activity).getList() }

            //..刷新源列表
            LiveDataBus.get<String>("REFRESH_SRC_LIST")
                    .post("REFRESH_SRC_LIST")
        } catch (e: Exception) {

            activity.hintDialog.showMessage("重命名失败！请重新命名")
        }

    }
}
