/*
 * Shows VideoZipActivity's loading text with the percent appended, so 80 ends it in "80%".
 */
package com.brameza.videodown.ui.video

class ZipProgressTask(
    private val activity: VideoZipActivity,
    private val progress: Int
) {
    suspend fun run() {
        val text = "视频正在处理中..." + progress + "%"
        activity.showLoading(text)
    }
}
