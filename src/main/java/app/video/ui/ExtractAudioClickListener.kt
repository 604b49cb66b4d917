/*
 * Handles two buttons on the audio-extraction screen, chosen by mode. Mode 0 toggles video
 * playback and swaps the play/pause icon. Any other mode pauses playback, then either starts
 * extraction or shows the VIP dialog. The dialog appears only for a non-VIP user whose stored
 * extract count has reached the stored MAX_TIMES, and both values are read from PrefsHelper on
 * each click.
 */
package app.video.ui

import android.view.View
import app.media.PrefsHelper
import com.brameza.videodown.R
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.ui.video.VideoExtractAudioActivity

class ExtractAudioClickListener(
    private val activity: VideoExtractAudioActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                with(activity.binding) {
                    if (videoPlayer.isPlaying) {
                        viewPlays.setImageResource(R.mipmap.ic_play)
                        videoPlayer.pause()
                    } else {
                        viewPlays.setImageResource(R.mipmap.ic_zt)
                        videoPlayer.start()
                    }
                }
            }
            else -> {
                // Pausing first means playback is stopped whichever branch follows, including when
                // the VIP dialog opens.
                with(activity.binding) {
                    if (videoPlayer.isPlaying) {
                        viewPlays.setImageResource(R.mipmap.ic_play)
                        videoPlayer.pause()
                    }
                }
                val vip = PrefsHelper.getString("LoginSatus", "UserNotLogin") == "UserIsVip"
                // The comparison is >=, so with MAX_TIMES 3 a count of 3 is already over the
                // limit, while a count of 2 still allows extraction.
                val overLimit = PrefsHelper.getInt("VIDEO_TAG_EXTRACT_AUDIO") >= PrefsHelper.getInt("MAX_TIMES")
                // Non-VIP users past the usage limit get the VIP dialog instead
                if (overLimit && !vip) {
                    ShowVipDialog(
                        activity,
                        "WATCH_TV_EXTRACT_AUDIO",
                        com.brameza.videodown.ui.video.VideoExtractAudioActivity.VipDialogListener(activity)
                    ).show()
                } else {
                    // Reached when the user is VIP or the PrefsHelper.getInt value for the extract tag is still
                    // below the MAX_TIMES value.
                    activity.extractAudio()
                }
            }
        }
    }
}
