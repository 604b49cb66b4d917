/*
 * Failure handler for the volume save: calling it hides the loading indicator and shows a
 * try-again-later message.
 */
package app.listeners

import com.brameza.videodown.ui.VoiceAudioActivity

class VoiceAudioSaveFailedHint(private val activity: VoiceAudioActivity) {
     operator fun invoke() {
        activity.dismissLoading()
        activity.hintDialog.value.showMessage("操作失败,请稍后重试！")
    }
}
