/*
 * Clears the loading indicator on the multi-video list screen and shows a generic failure hint
 * dialog.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoMultipleListActivity

class MergeAboutErrorCoroutine(private val activity: VideoMultipleListActivity) {
    fun run() {
        activity.dismissLoading()
        HintDialog(activity).showMessage("操作失败,请稍后重试！")
    }
}
