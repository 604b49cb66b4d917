package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import dispatchers.IoDispatcher
import com.brameza.videodown.tools.FfmpegRunner
import launcher.CoroutineLauncher
import app.listeners.ActivityRouteCallback
import app.media.MediaScanner
import app.video.ui.ZipSaveErrorCoroutine

class ZipSaveCallback(
    private val activity: VideoZipActivity,
    private val savePath: String,
) : FfmpegRunner.CoverTaskListener {

    override fun onError() {
        CoroutineLauncher.launch(activity.lifecycleScope, IoDispatcher.dispatcher, block = ZipSaveErrorCoroutine(activity, null))
    }

    override fun onProgress(progress: Int) {
        CoroutineLauncher.launch(activity.lifecycleScope, IoDispatcher.dispatcher) { ZipProgressTask(activity, progress).run() }
    }

    override fun onFinish() {
        MediaScanner(activity, savePath, ActivityRouteCallback(activity, savePath, 15))
    }
}
