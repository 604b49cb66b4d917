/*
 * Error handler for audio extraction, posted by ExtractSaveCallback: hides loading and shows the
 * generic failure hint.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoExtractAudioActivity

class SaveVideosErrorCoroutine(private val activity: VideoExtractAudioActivity) {
    fun run() {
        activity.dismissLoading()
        HintDialog(activity).showMessage("操作失败,请稍后重试！")
    }
}
