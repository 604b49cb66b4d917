/*
 * Relays events from an FfmpegRunner cover task to VideoCoverActivity. Progress and error events
 * are launched on Dispatchers.Main through the activity's lifecycleScope, so the runner may call
 * them from any thread. On finish, the activity's imageDir is passed to MediaScanner. Once the
 * scan confirms, each file in that directory becomes a _MediaInfo appended to activity.imageList,
 * and the grid adapter is built 100 ms later.
 */
package app.video.ui

import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.tools.FfmpegRunner
import app.media.MediaScanner
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoCoverActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class CoverCallback(private val activity: VideoCoverActivity) :
    FfmpegRunner.CoverTaskListener {
    override fun onError() {
        // 更新ui需要回到主线程ui
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.dismissLoading()
            HintDialog(activity).showMessage("操作失败,请稍后重试！")
        }
    }

    /**
     * Each call launches its own coroutine that rewrites the loading text, e.g. progress 42 shows
     * the message ending in "42%".
     */
    override fun onProgress(progress: Int) {
        // 更新ui需要回到主线程ui
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.showLoading("视频正在处理中..." + progress + "%")
        }
    }

    override fun onFinish() {
        MediaScanner(activity, activity.imageDir, object : MediaScanner.ConfirmCallback {
            override fun onConfirm() {
                activity.dismissLoading()
                val files = File(activity.imageDir).listFiles()

                //创建一个数组存放File
                val mInfos = ArrayList<_MediaInfo>()
                // File's natural order compares path names, so frames appear in file-name order
                // rather than by modification time.
                for (file in files.sorted()) { // frames in time order
                    val info = _MediaInfo()
                    info.displayName = file.getName()
                    info.url = file.getPath()
                    info.lastModified = file.lastModified()
                    mInfos.add(info)
                }
                // addAll appends, so entries already in imageList are kept ahead of these.
                activity.imageList.addAll(mInfos)

                // 更新recycle view
                activity.binding.imgRecyclerView.postDelayed(
                    { activity.initImageAdapter() },
                    100L
                )
            }
        })
    }
}
