/*
 * Handles two actions on the video playback screen, chosen by mode. Mode 0 opens a rename dialog
 * for the current video. Any other mode shares the file through a chooser, using a FileProvider
 * content URI with read permission granted.
 */
package app.video.ui

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import app.dialogs.RenameDialog
import com.brameza.videodown.ui.video.VideoPlayActivity
import java.io.File

class VideoPlayClickListener(
    private val activity: VideoPlayActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            // Requires videoPath to be set, because !! throws NullPointerException when it is
            // null.
            0 -> RenameDialog(activity, activity.videoPath!!, activity.RenameListener())
            else -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                val uri = FileProvider.getUriForFile(
                    activity.applicationContext,
                    activity.applicationContext.packageName + ".fileprovider",
                    File(activity.videoPath)
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.type = "video/*"
                activity.startActivity(Intent.createChooser(shareIntent, "分享到"))
            }
        }
    }
}
