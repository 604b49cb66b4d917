/*
 * Receives FFmpeg task events for audio extraction. Error and progress events are each posted to
 * the main thread through the activity's lifecycle scope, so they stop with the activity's
 * lifecycle. On finish, a media scan of the output path starts, and its confirmation opens the
 * audio player.
 */
package app.video.ui

import androidx.lifecycle.lifecycleScope
import app.media.MediaScanner
import com.brameza.videodown.tools.FfmpegRunner
import com.brameza.videodown.ui.video.VideoExtractAudioActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExtractSaveCallback(
    private val activity: VideoExtractAudioActivity,
    private val path: String,
) : FfmpegRunner.CoverTaskListener {
    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            SaveVideosErrorCoroutine(activity).run()
        }
    }

    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            ExtractProgressUpdate(activity, progress).run()
        }
    }

    override fun onFinish() {
        val callback = AudioPlayOpenCallback(activity, path)
        MediaScanner(activity, path, callback)
    }
}
