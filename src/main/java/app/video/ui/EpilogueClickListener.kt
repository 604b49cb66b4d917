/*
 * Handles three buttons of the video-epilogue screen, picked by mode. Mode 0 exports with a
 * watermark, unless the user is not VIP and has used up the allowed count; then it shows a VIP
 * dialog instead. Mode 1 opens a rename dialog with an empty initial value. Any other mode opens
 * the image list, tagged for this feature.
 */
package app.video.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.dialogs.RenameDialog
import app.media.PrefsHelper
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.ui.image.ImageListActivity
import com.brameza.videodown.ui.video.VideoEpilogueActivity

class EpilogueClickListener(
    private val activity: VideoEpilogueActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Only the exact stored value UserIsVip counts as VIP; a missing login value
                // defaults to UserNotLogin.
                val isVip = PrefsHelper.getString("LoginSatus", "UserNotLogin") == "UserIsVip"
                // The limit is reached once the stored count equals or passes MAX_TIMES. With
                // count 3 and max 3 a non-VIP user sees the dialog, while a VIP user always
                // exports. This click never raises the count.
                val exhausted = PrefsHelper.getInt("TAG_VIDEO_EPILOGUE") >=
                        PrefsHelper.getInt("MAX_TIMES")
                val needsVip = !isVip && exhausted
                if (needsVip) {
                    val dialog = ShowVipDialog(
                        activity,
                        "WATCH_TV_TAG_VIDEO_EPILOGUE",
                        VideoEpilogueActivity.VipDialogListener(activity)
                    )
                    dialog.show()
                } else {
                    activity.exportVideoWithWatermark()
                }
            }
            1 -> {
                RenameDialog(activity, "", VideoEpilogueActivity.RenameListener(activity))
            }
            else -> {
                val bundle = Bundle()
                val intent = Intent(activity, ImageListActivity::class.java)
                bundle.putString("INTENT_KEY", "TAG_VIDEO_EPILOGUE")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }
}
