package app.listeners

import com.brameza.videodown.tools.FfmpegRunner
import app.media.FileMediaUtils
import app.media.MediaScanner
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.net.DownloadUtil
import com.brameza.videodown.ui.LinkTextActivity
import java.io.File

/**
 * Download callbacks can arrive off the main thread, so each one posts its UI work through
 * runOnUiThread.
 */
class LinkTextDownloadListener(
    private val activity: LinkTextActivity,
    private val url: String
) : DownloadUtil.OnDownloadListener {

    override fun onDownloadSuccess(file: File) {
        // The saved video is scanned first; the audio extraction follows the scan.
        activity.runOnUiThread { MediaScanner(activity, file.absolutePath, ExtractAudioCallback(activity, file)) }
    }

    override fun onDownloading(progress: Int) {
        activity.runOnUiThread { activity.showLoading("正在下载中...$progress%") }
    }

    override fun onDownloadFailed(e: Exception) {
        activity.runOnUiThread(LinkTextRunnable(activity, 1))
    }

    /**
     * After the user confirms, this extracts the audio of the downloaded file into a new
     * timestamped .mp3. When ffmpeg finishes, LinkTextAudioCallback continues with that output path.
     */
    class ExtractAudioCallback(
        private val activity: LinkTextActivity,
        private val file: File?
    ) : MediaScanner.ConfirmCallback {
        override fun onConfirm() {
            // file must be set by the time of confirmation, or this throws NullPointerException.
            val src = file!!.absolutePath
            val dst = FileMediaUtils.saveAudioWithTimestamp(
                activity,
                ".mp3",
                "提取音频"
            )
            val cmd = FfmpegRunner.extractAudioCommand(src, dst)
            FfmpegRunner.execute(
                "", 0L, cmd,
                LinkTextAudioCallback(
                    activity,
                    dst
                )
            )
        }
    }
}
