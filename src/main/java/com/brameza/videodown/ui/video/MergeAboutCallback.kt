/*
 * Relays FFmpeg merge events for VideoMultipleListActivity. Progress and errors become main-thread
 * coroutines on the activity's lifecycle scope, and completion hands the output path to
 * MediaScanner with a MergeAboutDoneCallback.
 */
package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import com.brameza.videodown.tools.FfmpegRunner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.media.MediaScanner
import app.video.ui.MergeAboutErrorCoroutine

class MergeAboutCallback(
    private val video: VideoMultipleListActivity,
    private val targetPath: Ref.ObjectRef<String>
) : FfmpegRunner.CoverTaskListener {

    override fun onError() {
        video.lifecycleScope.launch(Dispatchers.Main) { MergeAboutErrorCoroutine(video).run() }
    }

    override fun onProgress(progress: Int) {
        video.lifecycleScope.launch(Dispatchers.Main) { MergeAboutProgressTask(video, progress).run() }
    }

    override fun onFinish() {
        // The shared holder is read only at this point, so the path it holds at completion is the
        // one used.
        MediaScanner(video, targetPath.element, MergeAboutDoneCallback(video, targetPath))
    }

}
