/*
 * Ends a failed save by hiding the activity's loading indicator and showing a retry-later failure
 * hint dialog.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoAddAudioActivity

internal class SaveVideosErrorTask(v: VideoAddAudioActivity) {
    private val v = v
    fun execute() {
        v.dismissLoading()
        HintDialog(v).showMessage("操作失败,请稍后重试！")
    }
}
