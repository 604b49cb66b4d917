/*
 * Downloads a batch of files and then reports the outcome on the given activity. run suspends
 * until the multi-file downloader finishes. While the download runs, the downloader reports
 * progress through DownloadProgressCallback, and each report becomes its own coroutine in the
 * shared scope. The boolean result decides whether the success class or the failure class is
 * launched. Both of those dismiss the activity's loading state and reuse the single ToastHolder
 * toast.
 */
package app.video.ui

import android.view.Gravity
import android.widget.Toast
import app.listeners.NoOpScanCallback
import com.brameza.videodown.tools.ToastHolder
import app.media.MultiFileDownloader
import app.media.MediaScanner
import com.brameza.videodown.ui.video.VideoExtractActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * VideoExtractActivity.downListAudios 的下载协程：下载全部文件，并按结果提示和扫描文件。
 */
class DownListAudiosCoroutine(
    private val urls: List<String>,
    private val fileNames: List<String>,
    private val scope: CoroutineScope,
    private val activity: VideoExtractActivity,
) {

    /**
     * urls and fileNames go to the downloader as two lists. No progress or result handling happens
     * here until the downloader's suspending call returns.
     */
    suspend fun run() {
        val callback = DownloadProgressCallback(scope, activity);
        val success = MultiFileDownloader.instance.downloadFilesWithProgress(urls, fileNames, callback);
        if (success) {
            println("All files downloaded successfully.");
            // The result handling is launched in the scope as a separate coroutine. run therefore
            // returns without waiting for the toast or the media scans.
            scope.launch { DownListSuccessCoroutine(activity, fileNames).run() };

        } else {
            scope.launch { DownListFailureCoroutine(activity).run() };

        }
    }

    /**
     * Implementing (Int) -> Unit lets an instance be passed wherever the downloader expects a
     * plain progress lambda.
     */
    class DownloadProgressCallback(
        private val scope: CoroutineScope,
        private val activity: VideoExtractActivity,
    ) : (Int) -> Unit {
        override fun invoke(progress: Int) {
            println("Download progress: $progress%")
            // Every progress value starts a new coroutine, so frequent reports produce one
            // ExtractProgressCoroutine per value.
            scope.launch { ExtractProgressCoroutine(activity, progress).run() };
        }
    }

    class DownListSuccessCoroutine(
        private val activity: VideoExtractActivity,
        private val fileNames: List<String>,
    ) {
        fun run() {
            activity.dismissLoading();
            val msg = "下载成功！";

            // Only one Toast object is created and then reused. Later messages replace its text,
            // so a new message overwrites the one being shown instead of queueing behind it.
            if (ToastHolder.toast == null)
                ToastHolder.toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
            else
                ToastHolder.toast!!.setText(msg);

            ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0);
            ToastHolder.toast!!.show();

            // A MediaScanner is built for each downloaded name with a callback that does nothing.
            // No per-file result is handled.
            fileNames.forEach {
                MediaScanner(activity, it, NoOpScanCallback());
            }
        }
    }

    class DownListFailureCoroutine(
        private val activity: VideoExtractActivity,
    ) {
        fun run() {
            // The failure path shows only the message and builds no scanners.
            activity.dismissLoading();
            val msg = "下载失败！";

            if (ToastHolder.toast == null)
                ToastHolder.toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
            else
                ToastHolder.toast!!.setText(msg);

            ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHolder.toast!!.show()
        }
    }

}
