/*
 * Listens to an FFmpeg job for VideoRatateActivity. Errors run RotateSaveErrorTask as the
 * coroutine body and progress runs RotateProgressTask, both on the main thread in the activity's
 * lifecycle scope, and completion passes the saved path to MediaScanner.
 */
package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import com.brameza.videodown.tools.FfmpegRunner
import kotlinx.coroutines.launch
import app.listeners.ActivityRouteCallback
import app.media.MediaScanner
import app.video.ui.RotateSaveErrorTask

class RotateSaveCallback(
    private val activity: VideoRatateActivity,
    private val savePath: String,
) : FfmpegRunner.CoverTaskListener {
    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main, block = RotateSaveErrorTask(activity))
    }

    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) { RotateProgressTask(activity, progress).run() }
    }

    override fun onFinish() {
        MediaScanner(activity, savePath, ActivityRouteCallback(activity, savePath, 13))
    }

}
