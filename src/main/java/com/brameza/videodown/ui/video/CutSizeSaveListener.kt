/*
 * Relays FfmpegRunner callbacks for a crop save to VideoCutSizeActivity. Progress and errors run
 * on the main thread through the activity's lifecycleScope, so none run after it is destroyed. On
 * finish, the output path goes to MediaScanner, whose confirmation in Finish clears the loading
 * view, plays the result and then closes the editor.
 */
package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.tools.FfmpegRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.MediaScanner
import app.video.ui.CutSizeSaveErrorCoroutine

/**
 * 裁剪画幅保存回调
 */
class CutSizeSaveListener(val activity: VideoCutSizeActivity, val path : String) :
    FfmpegRunner.CoverTaskListener {

    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main, block = { CutSizeSaveErrorCoroutine(activity).invokeSuspend() })
    }

    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Example: progress 40 shows 视频正在处理中...40%.
            activity.showLoading("视频正在处理中..." + progress + "%")
        }
    }

    override fun onFinish() {
        MediaScanner(activity, path, Finish(activity,path))
    }

    class Finish (val activity: VideoCutSizeActivity, val path : String) : MediaScanner.ConfirmCallback{
        override fun onConfirm() {
            activity.dismissLoading()
            VideoPlayActivity.start(activity, path)
            activity.finish()
        }

    }
}
