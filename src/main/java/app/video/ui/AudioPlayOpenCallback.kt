/*
 * When the media scan confirms, hides the loading indicator, opens the audio player for the saved
 * path, then closes the extraction screen.
 */
package app.video.ui

import com.brameza.videodown.ui.audio.AudioPlayActivity
import com.brameza.videodown.ui.video.VideoExtractAudioActivity
import app.media.MediaScanner

class AudioPlayOpenCallback(
    private val activity: VideoExtractAudioActivity,
    private val path: String,
) : MediaScanner.ConfirmCallback {
    override fun onConfirm() {
        activity.dismissLoading()
        AudioPlayActivity.Launcher.start(activity, path)
        activity.finish()
    }
}
