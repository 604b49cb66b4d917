/*
 * Shows a download-progress message with the given percentage on VideoExtractActivity's loading
 * indicator.
 */
package app.video.ui

import com.brameza.videodown.ui.video.VideoExtractActivity

class ExtractProgressCoroutine(
    private val activity: VideoExtractActivity,
    private val progress: Int
) {
    fun run() {
        activity.showLoading("正在下载中... $progress%")
    }
}
