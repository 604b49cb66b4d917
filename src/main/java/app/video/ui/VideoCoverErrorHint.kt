/*
 * Hides the cover screen's loading indicator, then shows a dialog saying the operation failed and
 * to retry later.
 */
package app.video.ui

import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.ui.video.VideoCoverActivity

/**
 * @description 获取图片列表出错时的提示弹框
 */
class VideoCoverErrorHint(private val activity: VideoCoverActivity) {

    fun show(){
        activity.dismissLoading()
        HintDialog(activity).showMessage("操作失败,请稍后重试！")
    }
}
