/*
 * Reports an FFmpeg job for VideoStepActivity. Errors launch VideoStepSaveErrorHint as a
 * main-thread coroutine and progress updates the loading text through StepProgressTask. Completion
 * hands the saved path to MediaScanner with a StepDoneCallback that opens playback.
 */
package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.tools.FfmpegRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.media.MediaScanner
import app.video.ui.VideoStepSaveErrorHint

class StepSaveCallback(
    private val activity: VideoStepActivity,
    private val savePath: String,
) : FfmpegRunner.CoverTaskListener {

    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main, block = VideoStepSaveErrorHint(activity))
    }

    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) { StepProgressTask(activity, progress).run() }
    }

    override fun onFinish() {
        MediaScanner(activity, savePath, StepDoneCallback(activity, savePath))
    }
}
