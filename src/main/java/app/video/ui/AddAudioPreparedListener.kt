/*
 * When the player is ready, mode 0 only writes a log line. Any other mode shows 00:00 and the
 * formatted duration, sets the progress bar's maximum to the duration, posts the activity's
 * progress updater once on its handler and makes the player loop.
 */
package app.video.ui

import android.media.MediaPlayer
import android.util.Log
import com.brameza.videodown.ui.video.VideoAddAudioActivity

class AddAudioPreparedListener(
    private val activity: VideoAddAudioActivity,
    private val mode: Int
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(player: MediaPlayer) {
        when (mode) {
            0 -> {
                Log.i("======", "626565464")
            }
            else -> {
                val binding = activity.binding
                binding.startTime.setText("00:00")
                binding.endTime.setText(activity.timeFormat.format(player.duration))
                binding.prossBar.setMax(player.duration)
                activity.handler.post(activity.progressUpdater)
                player.isLooping = true
            }
        }
    }
}
