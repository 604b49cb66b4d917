/*
 * Relays FfmpegRunner callbacks for a merge save to VideoMultipleListActivity. Errors run
 * SaveMergeErrorCoroutine on the main thread. On finish, the merged file's path goes to
 * MediaScanner with an ActivityRouteCallback built from the same activity and path.
 */
package com.brameza.videodown.ui.video

import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.tools.FfmpegRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.ActivityRouteCallback
import app.media.MediaScanner
import app.video.ui.SaveMergeErrorCoroutine

/**
 * 视频合并保存回调
 */
class MultipleListSaveListener(val activity: VideoMultipleListActivity, val path : String) :
    FfmpegRunner.CoverTaskListener {

    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main) { SaveMergeErrorCoroutine(activity).run() }
    }

    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Merge progress uses its own message, such as 正在合并视频...75% for progress 75.
            activity.showLoading("正在合并视频..." + progress + "%")
        }
    }

    override fun onFinish() {
        MediaScanner(activity, path, ActivityRouteCallback(activity,path,12))
    }

}
