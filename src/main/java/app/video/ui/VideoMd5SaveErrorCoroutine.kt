/*
 * Hides the MD5 screen's loading indicator and shows a failure hint; call it on the main thread.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoMd5Activity

suspend fun VideoMd5SaveErrorCoroutine(activity: VideoMd5Activity) {
    activity.dismissLoading()
    HintDialog(activity).showMessage("操作失败,请稍后重试！")
}
