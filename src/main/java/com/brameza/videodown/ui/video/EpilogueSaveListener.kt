/*
 * Relays FfmpegRunner callbacks for an epilogue save to VideoEpilogueActivity. On error, a
 * VideoEpilogueSaveErrorHandler is shown from the main thread. Progress appears as a percentage in
 * the loading text. On finish, the output path goes to MediaScanner with an ActivityRouteCallback
 * built from the same activity and path.
 */
package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.tools.FfmpegRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.ActivityRouteCallback
import app.media.MediaScanner
import app.video.ui.VideoEpilogueSaveErrorHandler

/**
 * 尾声保存回调
 */
class EpilogueSaveListener(val activity: VideoEpilogueActivity, val path : String) :
    FfmpegRunner.CoverTaskListener {

    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main) { VideoEpilogueSaveErrorHandler(activity).show() }
    }

    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showLoading("视频正在处理中..." + progress + "%")
        }
    }

    override fun onFinish() {
        MediaScanner(activity, path, ActivityRouteCallback(activity,path,9))
    }

}
