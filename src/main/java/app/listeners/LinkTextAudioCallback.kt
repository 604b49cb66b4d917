/*
 * Receives progress, finish and error events from an ffmpeg job that writes audio to path for
 * LinkTextActivity. Progress and error change the UI, so they are posted to the main dispatcher in
 * the activity's lifecycle scope. On finish, the output file goes to MediaScanner, and its confirm
 * callback passes the same path to AudioRecognizer with a LinkTextFetchCallback.
 */
package app.listeners

import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.tools.FfmpegRunner
import app.media.AudioRecognizer
import app.media.MediaScanner
import com.brameza.videodown.ui.LinkTextActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LinkTextAudioCallback(
    private val activity: LinkTextActivity,
    private val path: String
) : FfmpegRunner.CoverTaskListener {
    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showLoading("视频正在处理中...$progress%")
        }
    }

    override fun onFinish() {
        MediaScanner(activity, path, MediaScanCallback(activity, path))
    }

    class MediaScanCallback(
        private val activity: LinkTextActivity,
        private val path: String
    ) : MediaScanner.ConfirmCallback {
        override fun onConfirm() {
            AudioRecognizer.recognize(
                path,
                LinkTextFetchCallback(activity)
            )
        }
    }

    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // The loading indicator is closed before the failure message is shown.
            activity.dismissLoading()
            activity.hintDialog.showMessage("下载失败,请稍后重试！")
        }
    }
}
