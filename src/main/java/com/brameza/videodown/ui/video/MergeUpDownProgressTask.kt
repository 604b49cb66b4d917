/*
 * Builds the merge loading text by appending the percent, so progress 7 ends it in "7%".
 */
package com.brameza.videodown.ui.video

class MergeUpDownProgressTask(
    private val video: VideoMultipleListActivity,
    private val progress: Int
) {
    suspend fun run() {
        val text = "正在合并视频..." + progress + "%"
        video.showLoading(text)
    }
}
