/*
 * Handles FFmpeg job callbacks for VideoCoverActivity. Progress text and failures are applied on
 * the main thread through the activity's lifecycle scope. On finish, the path is scanned with an
 * ActivityRouteCallback built from the activity, that path and the value 6.
 */
package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.FfmpegRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.MediaScanner
import app.listeners.ActivityRouteCallback

class CoverSaveListener(private val activity: VideoCoverActivity, private val path: String) :
    FfmpegRunner.CoverTaskListener {

    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.dismissLoading()
            HintDialog(activity).showMessage("操作失败,请稍后重试！")
        }
    }

    /**
     * Each call starts a fresh main-thread coroutine, so rapid updates can queue several label
     * changes.
     */
    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showLoading("视频正在处理中..." + progress + "%")
        }
    }

    override fun onFinish() {
        MediaScanner(
            activity,
            path, ActivityRouteCallback(activity, path, 6)
        )
    }


}
