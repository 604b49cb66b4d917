/*
 * Hides the GIF screen's loading indicator, then shows a dialog saying the operation failed and to
 * retry later.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoGifActivity

/**
 * @description 保存视频出错时的提示弹框
 */
class VideoGifErrorHint(private val activity: VideoGifActivity) {

    fun show(){
        activity.dismissLoading()
        HintDialog(activity).showMessage("操作失败,请稍后重试！")
    }
}
