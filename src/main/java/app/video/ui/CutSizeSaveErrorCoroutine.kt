/*
 * Hides the loading indicator, then shows the failure message in a HintDialog.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoCutSizeActivity

class CutSizeSaveErrorCoroutine(
    val activity: VideoCutSizeActivity,
) {
    fun invokeSuspend(
    ) {
        activity.dismissLoading()
        HintDialog(activity).showMessage("操作失败,请稍后重试！")
    }
}
