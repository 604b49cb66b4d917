/*
 * Handles the play control and the action button of VideoClearAudioActivity, chosen by mode. Mode
 * 0 switches the player between playing and paused and sets the matching icon. Any other mode
 * pauses playback, then either runs activity.clearAudio or shows a VIP dialog, depending on a
 * stored login status and use count.
 */
package app.video.ui

import android.view.View

import app.media.PrefsHelper
import com.brameza.videodown.R
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.ui.video.VideoClearAudioActivity

/**
 * Click handler of [VideoClearAudioActivity]: mode 0 toggles playback, any other mode pauses and
 * starts clearing the audio, or asks non-VIP users to upgrade once the free uses are spent.
 */
class VideoClearAudioClickListener(val activity: VideoClearAudioActivity, val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                // The icon is set before the player call. ic_play is shown while the player is
                // paused, and ic_zt while it is playing.
                if(activity.binding.videoPlayer.isPlaying) {
                    val drawable = activity.resources.getDrawable(R.mipmap.ic_play)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    activity.binding.viewPlays.setImageDrawable(drawable)
                    activity.binding.videoPlayer.pause()
                } else {
                    val drawable = activity.resources.getDrawable(R.mipmap.ic_zt)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    activity.binding.viewPlays.setImageDrawable(drawable)
                    activity.binding.videoPlayer.start()
                }
            }
            else -> {
                // Playback is paused first, so the video stops whether the dialog or clearAudio
                // follows.
                if(activity.binding.videoPlayer.isPlaying) {
                    val drawable = activity.resources.getDrawable(R.mipmap.ic_play)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    activity.binding.viewPlays.setImageDrawable(drawable)
                    activity.binding.videoPlayer.pause()
                }
                val login = PrefsHelper.getString("LoginSatus", "UserNotLogin") == "UserIsVip"
                val num = PrefsHelper.getInt("VIDEO_TAG_CLEARAUDIO")
                val max = PrefsHelper.getInt("MAX_TIMES")
                // Only an exact "UserIsVip" status skips the limit. For other users, num 3 with
                // max 3 brings up the dialog, while num 2 runs clearAudio. The counter is only
                // read here, never incremented.
                if(!login && num >= max) {
                    ShowVipDialog(activity, "WATCH_TV_CLEARAUDIO", VideoClearAudioActivity.VipDialogCallback(activity)).show()
                } else {
                    activity.clearAudio()
                }
            }
        }
    }
}
