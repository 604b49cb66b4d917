/*
 * Applies a new name chosen in the rename dialog. It saves the image under the new name, removes
 * the old file and its media-store entry, and switches filePath to the new path. It then shows a
 * toast, signals a list refresh, retitles the toolbar and rescans the new file.
 */
package app.imageui

import android.view.Gravity
import android.widget.Toast
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.ui.image.ShowImageActivity
import app.dialogs.RenameDialog
import app.media.FileMediaUtils
import app.media.MediaScanner
import com.brameza.videodown.tools.ToastHolder

class ShowImageRenameCallback(private val activity: ShowImageActivity) : RenameDialog.RenameListener {

    override fun onRenamed(reName: String) {
        // Keeps the original type, so "photo.png" yields ".png".
        val newFileType = "." + FileMediaUtils.getFileExtension(activity.filePath!!)
        val newPath = FileMediaUtils.saveImageToMediaStore(activity, newFileType, reName)
        FileMediaUtils.renameFile(activity.filePath, newPath)
        FileMediaUtils.deleteFile(activity.filePath)
        FileMediaUtils.deleteFromMediaStore(activity, activity.filePath)
        // Must run after the deletes, which use the old path, and before the rescan at the end.
        activity.filePath = newPath
        val toast = ToastHolder.toast
        // One shared toast is reused, so repeated renames replace its text instead of stacking
        // toasts.
        if (toast == null) {
            ToastHolder.toast = Toast.makeText(activity, "重命名成功！", Toast.LENGTH_SHORT)
        } else {
            toast.setText("重命名成功！")
        }
        ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
        ToastHolder.toast!!.show()
        // Tells observers of "REFRESH_SRC_LIST" to reload their lists.
        LiveDataBus.get<String>("REFRESH_SRC_LIST").post("REFRESH_SRC_LIST")
        activity.binding.toolbar
            .title = FileMediaUtils.getBaseName(newPath)
        MediaScanner(activity, activity.filePath, ShowImageEmptyCallback())
    }
}
