/*
 * Builds a coroutine block that, when run, hides the loading indicator and shows a dialog with a
 * failure message.
 */
package app.listeners

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.TripleCoverActivity
import kotlinx.coroutines.CoroutineScope

internal fun saveVideoError(
    activity: TripleCoverActivity
): suspend CoroutineScope.() -> Unit = {
    activity.dismissLoading()
    HintDialog(activity)
        .showMessage("操作失败,请稍后重试！")
}
