/*
 * Hides the epilogue screen's loading view, then shows a hint saying the operation failed and to
 * try again later.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoEpilogueActivity

class VideoEpilogueSaveErrorHandler(private val activity: VideoEpilogueActivity) {
    fun show() {
        activity.dismissLoading()
        HintDialog(activity).showMessage("操作失败,请稍后重试！")
    }
}
