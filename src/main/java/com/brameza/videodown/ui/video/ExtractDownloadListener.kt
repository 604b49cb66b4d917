/*
 * Forwards DownloadUtil results for the extract screen to VideoExtractActivity. Each callback goes
 * through runOnUiThread, which runs at once on the UI thread and otherwise posts. Failure and
 * success hand the activity to separate runnables, and progress runs an ExtractProgressCoroutine
 * synchronously.
 */
package com.brameza.videodown.ui.video

import com.brameza.videodown.net.DownloadUtil
import java.io.File
import app.video.ui.ExtractProgressCoroutine
import app.video.ui.VideoExtractDownloadRunnable
import app.video.ui.VideoExtractRunnable

/**
 * 提取视频下载回调
 */
class ExtractDownloadListener(val activity: VideoExtractActivity, val path: String) : DownloadUtil.OnDownloadListener{
    override fun onDownloadFailed(e: Exception?){
        activity.runOnUiThread(VideoExtractRunnable(activity,2))
    }

    override fun onDownloadSuccess(file: File?) {
        activity.runOnUiThread(VideoExtractDownloadRunnable(activity,path,0))
    }

    override fun onDownloading(progress: Int) {
        activity.runOnUiThread { ExtractProgressCoroutine(activity, progress).run() }
    }
}
