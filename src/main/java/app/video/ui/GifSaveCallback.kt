/*
 * Relays events from an FfmpegRunner GIF export to VideoGifActivity. Progress and error events are
 * launched on the main thread through lifecycleScope. On finish, the file at savePath is passed to
 * MediaScanner. Once the scan confirms, the loading view is hidden, ShowImageActivity opens the
 * saved image and the GIF screen finishes.
 */
package app.video.ui

import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.tools.FfmpegRunner
import app.media.MediaScanner
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.image.ShowImageActivity
import com.brameza.videodown.ui.video.VideoGifActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GifSaveCallback(
    private val activity: VideoGifActivity,
    private val savePath: String
) : FfmpegRunner.CoverTaskListener {
    override fun onError() {
        // 更新ui需要回到主线程ui
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.dismissLoading()
            HintDialog(activity).showMessage("操作失败,请稍后重试！")
        }
    }

    /**
     * Each event launches a coroutine that rewrites the loading text with its percentage, e.g. 75
     * shows "...75%".
     */
    override fun onProgress(progress: Int) {
        // 更新ui需要回到主线程ui
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showLoading("视频正在处理中..." + progress + "%")
        }
    }

    override fun onFinish() {
        // 刷新IMG
        MediaScanner(activity, savePath, object : MediaScanner.ConfirmCallback {
            override fun onConfirm() {
                activity.dismissLoading()
                ShowImageActivity.ShowImageLauncher.start(activity, savePath)
                // Finishing right after starting the viewer leaves ShowImageActivity in this
                // screen's place.
                activity.finish()
            }
        })
    }
}
