/*
 * Receives callbacks from an FFmpeg job started by VideoAddSrcActivity, with UI updates launched
 * on the main thread through its lifecycle scope. On finish, MediaScanner is given the fixed path.
 * Its confirm callback then dismisses the loading view, plays the same file and closes the
 * activity.
 */
package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.FfmpegRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.MediaScanner

class AddSrcSaveListener(
    private val activity: VideoAddSrcActivity,
    private val path: String
) : FfmpegRunner.CoverTaskListener {

    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.dismissLoading()
            HintDialog(activity).showMessage("操作失败,请稍后重试！")
        }
    }

    /**
     * Each update launches its own coroutine that replaces the loading text; for example, 42
     * becomes "视频正在处理中...42%".
     */
    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showLoading("视频正在处理中..." + progress + "%")
        }
    }

    override fun onFinish() {
        MediaScanner(activity, path, AddSrcFinishCallback(activity, path))
    }

    /**
     * The path passed here must be the same one scanned, since it is what VideoPlayActivity opens.
     */
    class AddSrcFinishCallback(private val activity: VideoAddSrcActivity, private val path: String) :
        MediaScanner.ConfirmCallback {
        override fun onConfirm() {
            activity.dismissLoading()
            VideoPlayActivity.start(activity, path)
            activity.finish()
        }

    }
}
