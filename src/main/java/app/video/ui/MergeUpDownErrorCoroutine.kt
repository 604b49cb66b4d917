/*
 * Failure handling for the multi-video list screen: hides the loading indicator, then shows the
 * try-again-later hint.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoMultipleListActivity

class MergeUpDownErrorCoroutine(private val activity: VideoMultipleListActivity) {
    fun run() {
        activity.dismissLoading()
        HintDialog(activity).showMessage("操作失败,请稍后重试！")
    }
}
