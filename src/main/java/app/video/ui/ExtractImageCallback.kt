/*
 * Receives progress, error and finish events from an FfmpegRunner frame-extraction run for
 * VideoExtractImageActivity. Progress and errors are handled in coroutines on the main dispatcher,
 * and on finish the output folder is media-scanned before the image list is loaded.
 */
package app.video.ui

import androidx.lifecycle.lifecycleScope

import com.brameza.videodown.ui.video.VideoExtractImageActivity

import app.media.MediaScanner
import com.brameza.videodown.tools.FfmpegRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExtractImageCallback(private val activity: VideoExtractImageActivity) :
    FfmpegRunner.CoverTaskListener {
    override fun onProgress(i: Int) {
        activity.lifecycleScope.launch(
            Dispatchers.Main) {
            activity.showLoading("视频正在处理中..." + i + "%")
        }
    }

    override fun onError() {
        activity. lifecycleScope
            .launch(
                Dispatchers.Main
            ){
                ExtractImageErrorTask(activity).invoke(this)
            }
    }

    override fun onFinish() {
        MediaScanner(
            activity,
            activity.outputDir,
            object : MediaScanner.ConfirmCallback {
                override fun onConfirm() {
                    activity.dismissLoading()
                    // The list build goes to the activity's executor only after the scan confirms.
                    activity.executor.submit(ExtractImageListTask(activity, 0))
                }
            })
    }
}
