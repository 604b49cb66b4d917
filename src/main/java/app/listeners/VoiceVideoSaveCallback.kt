/*
 * Handles the volume screen's ffmpeg job. Progress updates the loading text on the main thread,
 * and an error shows a failure hint. On finish the output is scanned into the media store, and
 * only then is the loading dialog closed, the player opened on it and the screen finished.
 */
package app.listeners

import androidx.lifecycle.lifecycleScope
import app.media.MediaScanner
import com.brameza.videodown.tools.FfmpegRunner
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.VoiceVideoActivity
import com.brameza.videodown.ui.video.VideoPlayActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Save callback of the video volume screen: the scanned result opens in the player. */
class VoiceVideoSaveCallback(private val activity: VoiceVideoActivity, private val videoPath: String) :
    FfmpegRunner.CoverTaskListener {
    /**
     * Unlike onProgress, these UI calls run on whichever thread reports the error.
     */
    override fun onError() {
        activity.dismissLoading()
        HintDialog(activity).showMessage("操作失败,请稍后重试！")
    }

    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) { activity.showLoading("正在操作中...$progress%") }
    }

    override fun onFinish() {
        // The trailing lambda is the scan's ConfirmCallback, so the player opens only after the
        // file is in the media store.
        MediaScanner(activity, videoPath) {
            activity.dismissLoading()
            VideoPlayActivity.start(activity, videoPath)
            activity.finish()
        }
    }
}
