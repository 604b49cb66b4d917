/*
 * Applies a name chosen in RenameDialog to the audio item at position in WorksAudioListActivity.
 * It gets a new path from saveAudioToMediaStore with the old file's extension, moves the file
 * there, and removes the old file and its media store entry. It then shows a toast, updates the
 * item's url and displayName, redraws that row and scans the new file.
 */
package app.listeners

import android.view.Gravity
import android.widget.Toast
import app.dialogs.RenameDialog
import app.media.FileMediaUtils
import app.media.MediaScanner
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.ui.WorksAudioListActivity

class WorksAudioRenameCallback(
    private val activity: WorksAudioListActivity,
    private val position: Int
) : RenameDialog.RenameListener {
    /**
     * After the scan nothing further is needed, so the confirm callback has no body.
     */
    class NoOpCallback : MediaScanner.ConfirmCallback {
        override fun onConfirm() {
            // 更新媒体信息成功回调
        }
    }

    override fun onRenamed(reName: String) {
        // 重命名成功后路径
        val newPath = FileMediaUtils.saveAudioToMediaStore(
            activity,
            ".${FileMediaUtils.getFileExtension(activity.mediaList[position].url!!)}",
            reName
        )
        // These steps read the old url, so they must run before the item's url is replaced below.
        FileMediaUtils.renameFile(activity.mediaList[position].url, newPath)
        // 删除原文件
        FileMediaUtils.deleteFile(activity.mediaList[position].url!!)
        FileMediaUtils.deleteFromMediaStore(activity, activity.mediaList[position].url!!)
        // The shared ToastHolder.toast is reused, so repeated messages replace one toast rather
        // than stacking.
        if (ToastHolder.toast == null) {
            ToastHolder.toast = Toast.makeText(activity, "重命名成功！", Toast.LENGTH_SHORT)
        } else {
            ToastHolder.toast!!.setText("重命名成功！")
        }
        ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
        ToastHolder.toast!!.show()

        // 更新媒体信息
        activity.mediaList[position].url = newPath
        // The extension is read from newPath, which keeps the old one: renaming a .mp3 to demo
        // gives demo.mp3.
        activity.mediaList[position].displayName =
            "$reName.${FileMediaUtils.getFileExtension(activity.mediaList[position].url!!)}"
        activity.adapter!!.notifyItemChanged(position)
        MediaScanner(
            activity, newPath,
            NoOpCallback()
        )
    }
}
