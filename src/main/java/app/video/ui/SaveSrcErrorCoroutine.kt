/*
 * On failure in the add-source screen, hides the loading indicator and shows a retry-later hint
 * dialog.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoAddSrcActivity

class SaveSrcErrorCoroutine(private val activity: VideoAddSrcActivity) {
    fun run() {
        activity.dismissLoading()
        HintDialog(activity).showMessage("操作失败,请稍后重试！")
    }
}
