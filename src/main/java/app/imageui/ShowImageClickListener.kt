/*
 * Handles the single-image screen's buttons. Mode 0 shares activity.filePath through FileProvider.
 * Any other mode opens a rename dialog whose result goes to ShowImageRenameCallback.
 */
package app.imageui

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.brameza.videodown.ui.image.ShowImageActivity
import app.dialogs.RenameDialog
import app.media.FileMediaUtils
import java.io.File

class ShowImageClickListener(val activity: ShowImageActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val newIntent = Intent(Intent.ACTION_SEND)
                newIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                    activity.applicationContext, "${activity.applicationContext.packageName}.fileprovider",
                    File(activity.filePath)
                ))
                // Lets the receiving app read the content URI without holding storage permission.
                newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (FileMediaUtils.getFileExtension(activity.filePath) == "gif") {
                    newIntent.type = "image/gif"
                } else {
                    newIntent.type = "image/*"
                }
                activity.startActivity(Intent.createChooser(newIntent, "分享到"))
            }

            else -> RenameDialog(activity, activity.filePath, ShowImageRenameCallback(activity))
        }
    }

}
