/*
 * Handles FFmpeg job callbacks for VideoClearAudioActivity. Progress and failures update the
 * loading view on the main thread through the activity's lifecycle scope. On finish, MediaScanner
 * receives the path held in the shared Ref. Its confirm callback plays that path and finishes the
 * activity.
 */
package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.FfmpegRunner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.MediaScanner

/**
 * The path is held in a Ref rather than a String, so it is read at callback time, not at
 * construction.
 */
class ClearAudioSaveListener(
    private val activity: VideoClearAudioActivity,
    private val pathRef: Ref.ObjectRef<String>
) :
    FfmpegRunner.CoverTaskListener {
    /**
     * Errors end the loading state first so the failure dialog is not covered by it.
     */
    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.dismissLoading()
            HintDialog(activity).showMessage("操作失败,请稍后重试！")
        }
    }

    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showLoading("视频正在处理中..." + progress + "%")
        }
    }

    override fun onFinish() {
        MediaScanner(activity, pathRef.element, ClearAudioFinishCallback(activity, pathRef))
    }

    /**
     * Triggered by MediaScanner after the scan, so playback starts only once the file has been
     * registered.
     */
    class ClearAudioFinishCallback(
        private val activity: VideoClearAudioActivity,
        private val pathRef: Ref.ObjectRef<String>
    ) :
        MediaScanner.ConfirmCallback {

        override fun onConfirm() {
            activity.dismissLoading()
            VideoPlayActivity.start(activity, pathRef.element)
            activity.finish()
        }

    }
}
