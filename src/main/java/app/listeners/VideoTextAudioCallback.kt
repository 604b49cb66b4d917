/*
 * Follows an ffmpeg job for the video-to-text screen. Progress and error calls are moved onto the
 * main thread to update the activity's loading UI. On finish, the output at path is handed to
 * MediaScanner, and once it confirms, the file is passed to AudioRecognizer, which reports to
 * VideoTextResultCallback.
 */
package app.listeners

import androidx.lifecycle.lifecycleScope
import app.media.AudioRecognizer
import app.media.MediaScanner
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.VideoTextActivity
import com.brameza.videodown.tools.FfmpegRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoTextAudioCallback(private val activity: VideoTextActivity,private val path:String) : FfmpegRunner.CoverTaskListener {
    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.dismissLoading()
            HintDialog(activity).showMessage("下载失败,请稍后重试！")
        }
    }

    override fun onProgress(percentage: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showLoading("视频正在处理中..." + percentage + "%")
        }
    }

    override fun onFinish() {
        MediaScanner(activity,path,MediaScanner.ConfirmCallback {
            AudioRecognizer.recognize(path, VideoTextResultCallback(activity))
        })
    }

}
