package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import dispatchers.IoDispatcher
import com.brameza.videodown.tools.FfmpegRunner
import launcher.CoroutineLauncher
import app.media.MediaScanner
import app.video.ui.MergeUpDownErrorCoroutine

//合并任务回调
class MergeUpDownCallback(
    private val video: VideoMultipleListActivity,
    private val targetPath: String
) : FfmpegRunner.CoverTaskListener {

    override fun onError() {
        CoroutineLauncher.launch(video.lifecycleScope, IoDispatcher.dispatcher, block = MergeUpDownErrorCoroutine(video, null))
    }

    override fun onProgress(progress: Int) {
        CoroutineLauncher.launch(video.lifecycleScope, IoDispatcher.dispatcher) { MergeUpDownProgressTask(video, progress).run() }
    }

    override fun onFinish() {
        MediaScanner(video, targetPath, MergeUpDownDoneCallback(video, targetPath))
    }

}
