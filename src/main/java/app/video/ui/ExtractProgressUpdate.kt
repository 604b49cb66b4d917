/*
 * Updates the audio-extraction screen's loading message to show processing progress as the given
 * percentage.
 */
package app.video.ui

import com.brameza.videodown.ui.video.VideoExtractAudioActivity

class ExtractProgressUpdate(
    private val activity: VideoExtractAudioActivity,
    private val progress: Int
) {
    fun run() {
        activity.showLoading("视频正在处理中..." + progress + "%")
    }
}
