/*
 * Has the same merge listener shape as MergeAboutCallback, but the output path is a plain String
 * fixed at construction. Progress and errors launch main-thread coroutines on the activity's
 * lifecycle scope, and completion hands the path to MediaScanner with a MergeUpDownDoneCallback.
 */
package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import com.brameza.videodown.tools.FfmpegRunner
import kotlinx.coroutines.launch
import app.media.MediaScanner
import app.video.ui.MergeUpDownErrorCoroutine

//合并任务回调
class MergeUpDownCallback(
    private val video: VideoMultipleListActivity,
    private val targetPath: String
) : FfmpegRunner.CoverTaskListener {

    override fun onError() {
        video.lifecycleScope.launch(Dispatchers.Main) { MergeUpDownErrorCoroutine(video).run() }
    }

    override fun onProgress(progress: Int) {
        video.lifecycleScope.launch(Dispatchers.Main) { MergeUpDownProgressTask(video, progress).run() }
    }

    override fun onFinish() {
        MediaScanner(video, targetPath, MergeUpDownDoneCallback(video, targetPath))
    }

}
