/*
 * Runs as a suspend function taking a CoroutineScope that it ignores: it hides the activity's
 * loading view, then shows a hint saying the operation failed and to try again later.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import kotlinx.coroutines.CoroutineScope
import com.brameza.videodown.ui.video.VideoDaoActivity

class VideoDaoSaveErrorHandler(private val activity: VideoDaoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissLoading()
        HintDialog(activity).showMessage("操作失败,请稍后重试！")
    }
}
