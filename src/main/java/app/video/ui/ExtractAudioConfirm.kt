/*
 * Runs when the user confirms extracting audio from the video at position in activity.videoList.
 * It shows a loading view, builds a timestamped .mp3 output path, and starts an FfmpegRunner job
 * whose events go to VideoListExtractCallback.
 */
package app.video.ui

import com.brameza.videodown.tools.FfmpegRunner
import app.media.FileMediaUtils
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.ui.video.VideoListActivity

class ExtractAudioConfirm(
    private val activity: VideoListActivity,
    private val position: Int
) : ConfirmDialog.ConfirmListener {
    override fun onConfirm() {
        val path: String = activity.videoList[position].url

        // 调用加载动画
        activity.showLoading("音频正在提取中...")

        // 构造音频文件输出路径
        val audioName = FileMediaUtils.saveAudioWithTimestamp(activity, ".mp3", "提取音频")

        // 执行ffmpeg命令
        val command = FfmpegRunner.extractAudioCommand(path, audioName)
        val taskId: String = "VIDEO_TAG_EXTRACT_AUDIO"
        // The video's duration is handed to the runner together with the task id, the command and
        // a callback that knows the output path.
        val videoDuration = FileMediaUtils.getVideoDuration(path)
        FfmpegRunner.execute(taskId, videoDuration, command, VideoListExtractCallback(activity, audioName))
    }

    /**
     * Closing the dialog starts nothing.
     */
    override fun onClose() {
    }
}
