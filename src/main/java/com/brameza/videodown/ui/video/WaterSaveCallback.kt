/*
 * Forwards FFmpeg job events for VideoWaterActivity. Error and progress handling run as
 * main-thread coroutines on the activity's lifecycle scope, so they are cancelled with it, and
 * completion passes the saved path to MediaScanner with an ActivityRouteCallback.
 */
package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import com.brameza.videodown.tools.FfmpegRunner
import kotlinx.coroutines.launch
import app.listeners.ActivityRouteCallback
import app.media.MediaScanner
import app.video.ui.WaterSaveErrorCoroutine

class WaterSaveCallback(
    private val activity: VideoWaterActivity,
    private val savePath: String,
) : FfmpegRunner.CoverTaskListener {

    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main) { WaterSaveErrorCoroutine(activity).run() }
    }

    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) { WaterProgressTask(activity, progress).run() }
    }

    override fun onFinish() {
        // Passes 14 here, where RotateSaveCallback passes 13 and ZipSaveCallback passes 15.
        MediaScanner(activity, savePath, ActivityRouteCallback(activity, savePath, 14))
    }

}
