/*
 * Handles two buttons on the video-adjust screen, selected by mode. Mode 0 toggles playback with a
 * matching play/pause icon. Any other mode pauses playback, then either saves the adjusted video
 * or shows the VIP dialog. The dialog goes to a non-VIP user whose stored adjust count has reached
 * MAX_TIMES. Each icon is loaded as a drawable and given bounds from its minimum size before being
 * set on viewPlays.
 */
package app.video.ui

import android.view.View
import app.media.PrefsHelper
import com.brameza.videodown.R
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.ui.video.VideoAdjustActivity

class VideoAdjustClickListener(
    private val activity: VideoAdjustActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                with(activity.binding) {
                    if (videoPlayer.isPlaying) {
                        val stopDrawable = activity.resources.getDrawable(R.mipmap.ic_play)
                        // Sets the drawable's bounds and hands back the activity's binding
                        activity.binding.also { stopDrawable.setBounds(0, 0, stopDrawable.minimumWidth, stopDrawable.minimumHeight) }
                            .viewPlays.setImageDrawable(stopDrawable)
                        videoPlayer.pause()
                    } else {
                        val playDrawable = activity.resources.getDrawable(R.mipmap.ic_zt)
                        activity.binding.also { playDrawable.setBounds(0, 0, playDrawable.minimumWidth, playDrawable.minimumHeight) }
                            .viewPlays.setImageDrawable(playDrawable)
                        videoPlayer.start()
                    }
                }
            }
            else -> {
                with(activity.binding) {
                    if (videoPlayer.isPlaying) {
                        // Here playback is paused before the icon changes, the reverse of mode 0's
                        // order. Both paths end with ic_play shown and the player paused.
                        videoPlayer.pause()
                        val playDrawable = activity.resources.getDrawable(R.mipmap.ic_play)
                        activity.binding.also { playDrawable.setBounds(0, 0, playDrawable.minimumWidth, playDrawable.minimumHeight) }
                            .viewPlays.setImageDrawable(playDrawable)
                    }
                }
                // True whenever the stored login status is anything other than exactly
                // "UserIsVip".
                val wasOverLimit = PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
                // Uses >=, so with MAX_TIMES 5 a stored count of 5 is already over the limit,
                // while 4 still lets buildAndSaveVideo run.
                val isOverLimit = PrefsHelper.getInt("VIDEO_TAG_ADJUST") >= PrefsHelper.getInt("MAX_TIMES")
                // Non-VIP users past the usage limit get the VIP dialog instead
                if (isOverLimit && wasOverLimit) {
                    ShowVipDialog(
                        activity,
                        "WATCH_TV_ADJUST",
                        VideoAdjustActivity.VipDialogCallback(activity)
                    ).show()
                } else {
                    // Runs when the user is VIP or the PrefsHelper.getInt value for VIDEO_TAG_ADJUST is still
                    // below the MAX_TIMES value.
                    activity.buildAndSaveVideo()
                }
            }
        }
    }
}
