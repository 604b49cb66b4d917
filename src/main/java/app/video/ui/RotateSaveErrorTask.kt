package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoRatateActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when saving the rotated video fails: hides the loading view and shows an error hint.
 */
class RotateSaveErrorTask(val activity: VideoRatateActivity): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The loading view is hidden first, then the failure hint is shown to the user.
        activity.dismissLoading()
        HintDialog(activity).showMessage("\u64cd\u4f5c\u5931\u8d25,\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
    }
}
