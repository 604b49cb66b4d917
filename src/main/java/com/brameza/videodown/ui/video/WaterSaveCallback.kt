package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import dispatchers.IoDispatcher
import com.brameza.videodown.tools.FfmpegRunner
import launcher.CoroutineLauncher
import app.listeners.ActivityRouteCallback
import app.media.MediaScanner
import app.video.ui.WaterSaveErrorCoroutine

class WaterSaveCallback(
    private val activity: VideoWaterActivity,
    private val savePath: String,
) : FfmpegRunner.CoverTaskListener {

    override fun onError() {
        CoroutineLauncher.launch(activity.lifecycleScope, IoDispatcher.dispatcher, block = WaterSaveErrorCoroutine(activity, null))
    }

    override fun onProgress(progress: Int) {
        CoroutineLauncher.launch(activity.lifecycleScope, IoDispatcher.dispatcher) { WaterProgressTask(activity, progress).run() }
    }

    override fun onFinish() {
        MediaScanner(activity, savePath, ActivityRouteCallback(activity, savePath, 14))
    }

}
