package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import dispatchers.IoDispatcher
import com.brameza.videodown.tools.FfmpegRunner
import launcher.CoroutineLauncher
import app.media.MediaScanner
import app.video.ui.VideoStepSaveErrorHint

class StepSaveCallback(
    private val activity: VideoStepActivity,
    private val savePath: String,
) : FfmpegRunner.CoverTaskListener {

    override fun onError() {
        CoroutineLauncher.launch(activity.lifecycleScope, IoDispatcher.dispatcher, block = VideoStepSaveErrorHint(activity, null))
    }

    override fun onProgress(progress: Int) {
        CoroutineLauncher.launch(activity.lifecycleScope, IoDispatcher.dispatcher) { StepProgressTask(activity, progress).run() }
    }

    override fun onFinish() {
        MediaScanner(activity, savePath, StepDoneCallback(activity, savePath))
    }
}
