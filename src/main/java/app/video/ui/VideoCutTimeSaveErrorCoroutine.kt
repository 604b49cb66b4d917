/*
 * Hides the time-cut screen's loading indicator and shows a failure hint; call it on the main
 * thread.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoCutTimeActivity

suspend fun VideoCutTimeSaveErrorCoroutine(activity:VideoCutTimeActivity) {
    activity.dismissLoading()
    HintDialog(activity).showMessage("操作失败,请稍后重试！")
}
