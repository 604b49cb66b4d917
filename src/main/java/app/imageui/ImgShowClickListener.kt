/*
 * Handles clicks for the image pager screen, with mode choosing the action. Mode 0 shows the
 * confirm dialog's warning text, 1 opens a rename dialog, 2 shares the file and any other value
 * closes the screen. Each action reads activity.currentPath at click time, so it targets the page
 * being shown.
 */
package app.imageui

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.brameza.videodown.ui.image.ImgShowListActivity
import app.dialogs.RenameDialog
import app.media.FileMediaUtils
import java.io.File

class ImgShowClickListener(val activity: ImgShowListActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Only shows the warning. This listener deletes nothing itself.
                activity.confirmDialog
                    .showMessage("删除后将无法恢复，请谨慎操作！")
            }

            1 -> {
                RenameDialog(activity, activity.currentPath, com.brameza.videodown.ui.image.RenameListener(activity))
            }

            2 -> {
                val newIntent = Intent(Intent.ACTION_SEND)
                // The authority must match the declared FileProvider. getUriForFile throws if the
                // file lies outside its configured paths.
                newIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    activity, "${activity.applicationContext.packageName}.fileprovider",
                    File(activity.currentPath)
                ))
                if (FileMediaUtils.getFileExtension(activity.currentPath) == "gif") {
                    newIntent.type = "image/gif"
                } else {
                    newIntent.type = "image/*"
                }
                activity.startActivity(Intent.createChooser(newIntent, "分享到"))
            }

            else -> activity.finish()
        }
    }

}
