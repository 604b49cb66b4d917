package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import dispatchers.IoDispatcher
import com.brameza.videodown.tools.FfmpegRunner
import kotlin.jvm.internal.Ref
import launcher.CoroutineLauncher
import app.media.MediaScanner
import app.video.ui.MergeAboutErrorCoroutine

class MergeAboutCallback(
    private val video: VideoMultipleListActivity,
    private val targetPath: Ref.ObjectRef<String>
) : FfmpegRunner.CoverTaskListener {

    override fun onError() {
        CoroutineLauncher.launch(video.lifecycleScope, IoDispatcher.dispatcher, block = MergeAboutErrorCoroutine(video, null))
    }

    override fun onProgress(progress: Int) {
        CoroutineLauncher.launch(video.lifecycleScope, IoDispatcher.dispatcher) { MergeAboutProgressTask(video, progress).run() }
    }

    override fun onFinish() {
        MediaScanner(video, targetPath.element, MergeAboutDoneCallback(video, targetPath))
    }

}
