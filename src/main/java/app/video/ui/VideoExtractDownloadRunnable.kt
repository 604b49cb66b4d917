/*
 * Runs a post-download step chosen by mode on VideoExtractActivity. Mode 0 scans the saved file
 * under the DCIM directory. Any other mode treats rename as message text and shows it as a failure
 * toast.
 */
package app.video.ui

import android.view.Gravity
import android.widget.Toast
import com.brameza.videodown.tools.ToastHolder
import app.listeners.ActivityRouteCallback
import app.media.MediaScanner
import app.media.StoragePaths
import com.brameza.videodown.ui.video.VideoExtractActivity

/**
 * VideoExtractActivity 的回调：模式 0 扫描重命名后的文件，其他模式关闭加载并提示失败。
 */
class VideoExtractDownloadRunnable(
    private val activity: VideoExtractActivity,
    private val rename: String,
    private val mode: Int,
) : Runnable {

    override fun run() {
        val target = activity
        val fileName = rename
        val type = mode
        when (type) {
            0 -> {
                // The path is built by joining dcimDir and the name with a slash. For example,
                // "a.mp4" becomes dcimDir/a.mp4. The route callback receives the activity, the
                // name and the value 10.
                MediaScanner(target, StoragePaths.dcimDir + "/" + fileName, ActivityRouteCallback(target, fileName, 10));
            }

            else -> {

                target.dismissLoading();
                // In this branch rename is used as the start of the message. With "下载失败" the toast
                // reads "下载失败,请稍后重试！".
                val state = fileName + ",请稍后重试！";
                if (ToastHolder.toast == null)
                    // LENGTH_LONG is used here, unlike the short toasts elsewhere, but the shared
                    // toast object is reused the same way.
                    ToastHolder.toast = Toast.makeText(target, state, Toast.LENGTH_LONG);
                else
                    ToastHolder.toast!!.setText(state);
                ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0);
                ToastHolder.toast!!.show();
            }
        }
    }
}
