/*
 * Renames one saved video once the rename dialog confirms a new name. It creates a media store
 * location with the old file's extension, moves the file there, then removes the old file and its
 * media store record. Finally it updates that list item and its row and requests a media scan of
 * the new path. Every step before the item update reads the old url from videoList.
 */
package app.listeners

import android.view.Gravity
import android.widget.Toast
import com.brameza.videodown.ui.WorksListActivity
import app.media.FileMediaUtils
import app.media.MediaScanner
import app.dialogs.RenameDialog
import com.brameza.videodown.tools.ToastHolder

class WorksRenameListener(
    private val activity: WorksListActivity,
    private val position: Int,
) : RenameDialog.RenameListener {
    override fun onRenamed(reName: String) {
        val outputPath = FileMediaUtils.saveVideoToMediaStore(
            activity,
            "." + FileMediaUtils.getFileExtension(activity.videoList[position].url!!), reName
        )
        // The move must run before the old file is deleted, and all three calls need the old url,
        // so they come before that field is replaced below.
        FileMediaUtils.renameFile(activity.videoList[position].url, outputPath)
        FileMediaUtils.deleteFile(activity.videoList[position].url!!)
        FileMediaUtils.deleteFromMediaStore(activity, activity.videoList[position].url!!)

        if (ToastHolder.toast == null) {
            ToastHolder.toast = Toast.makeText(activity, "重命名成功！", Toast.LENGTH_SHORT)
        } else {
            ToastHolder.toast!!.setText("重命名成功！")
        }
        ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
        ToastHolder.toast!!.show()

        activity.videoList[position].let {
            it.url = outputPath
            // The shown name is built from the typed name plus the new path's extension: "clip"
            // with an output ending in ".mp4" gives "clip.mp4".
            activity.videoList[position].displayName = "$reName.${FileMediaUtils.getFileExtension(it.url!!)}"
        }
        // Only the renamed row is redrawn.
        activity.videoAdapter!!.notifyItemChanged(position)

        // The completion callback is empty, so nothing waits on the scan.
        MediaScanner(activity, outputPath) { }
    }

}
