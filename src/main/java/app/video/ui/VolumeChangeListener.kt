/*
 * Applies the volume dialog's two levels and stores both values on the activity. The audio level
 * sets both channels of the activity's separate mediaPlayer, and the video level sets both
 * channels of the VideoView's internal player.
 */
package app.video.ui

import android.media.MediaPlayer
import app.dialogs.VolumeDialog
import com.brameza.videodown.ui.video.VideoAddAudioActivity

internal class VolumeChangeListener(v: VideoAddAudioActivity) : VolumeDialog.VolumeListener {
    private val v = v
    override fun onVolumeChanged(video: Float, audio: Float) {
        v.audioVolume = audio
        v.videoVolume = video

        v.mediaPlayer!!.setVolume(audio, audio)
        val player = v.binding.videoPlayer
        try {
            // VideoView keeps its player private, so it is reached by reflection
            val field = Class.forName("android.widget.VideoView").getDeclaredField("mMediaPlayer")
            field.setAccessible(true)

            val mediaPlayer = field.get(player) as MediaPlayer
            mediaPlayer.setVolume(video, video)
        } catch (e: Exception) {
            // A missing field or a null player throws here and is only printed, which leaves just
            // the audio volume changed.
            e.printStackTrace()
        }
    }

    override fun onClose() {

    }
}
