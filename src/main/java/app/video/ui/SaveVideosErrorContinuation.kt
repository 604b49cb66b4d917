/*
 * Ends a failed save by hiding the loading indicator and showing a hint dialog with the failure
 * message.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoClearAudioActivity

class SaveVideosErrorContinuation(val activity: VideoClearAudioActivity) {
    fun invokeSuspend() {
        activity.dismissLoading()
        HintDialog(activity).showMessage("操作失败,请稍后重试！")
    }

}
