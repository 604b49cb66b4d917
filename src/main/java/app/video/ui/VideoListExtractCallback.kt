/*
 * Listens to an FFmpeg audio-extraction task for VideoListActivity. Errors and progress are moved
 * to the main thread to hide or update the loading text. On finish, MediaScanner is run on
 * audioPath. Its confirmation posts that path on the ADD_AUDIO_PATH LiveDataBus channel, shows a
 * centered success toast and closes the activity.
 */
package app.video.ui

import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.tools.FfmpegRunner
import app.media.MediaScanner
import com.brameza.videodown.tools.ToastHolder.toast
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoListExtractCallback(
    private val activity: VideoListActivity,
    private val audioPath: String
) : FfmpegRunner.CoverTaskListener {

    override fun onError() {
        activity.lifecycleScope.launch(Dispatchers.Main){
            activity.dismissLoading()
            HintDialog(activity).showMessage("操作失败,请稍后重试！")
        }
    }

    override fun onProgress(progress: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main){
            activity.showLoading("音频正在提取中..." + progress + "%")
        }
    }

    override fun onFinish() {
        MediaScanner(activity, audioPath, object : MediaScanner.ConfirmCallback {
            override fun onConfirm() {
                activity.dismissLoading()
                LiveDataBus.get<String>("ADD_AUDIO_PATH").post(audioPath)
                // The shared ToastHolder toast is created once and afterwards only has its text
                // replaced, so repeated successes reuse one Toast instead of stacking new ones.
                if (toast == null) {
                    toast = Toast.makeText(activity, "提取成功！", Toast.LENGTH_SHORT)
                } else {
                    toast!!.setText("提取成功！")
                }
                toast!!.setGravity(Gravity.CENTER, 0, 0)
                toast!!.show()
                activity.finish()
            }
        })
    }
}
