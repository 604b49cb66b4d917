package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoWaterActivity

class WaterSaveErrorCoroutine(private val activity: VideoWaterActivity) {
    /**
     * Touches dialogs, so it must run on the main thread.
     */
    fun run() {
        activity.dismissLoading()
        HintDialog(activity).showMessage("操作失败,请稍后重试！")
    }
}
