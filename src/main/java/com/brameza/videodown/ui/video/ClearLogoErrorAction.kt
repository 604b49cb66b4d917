/*
 * Dismisses VideoClearLogoActivity's loading view, then shows a generic failure message in a
 * dialog.
 */
package com.brameza.videodown.ui.video

import com.brameza.videodown.tools.view.HintDialog

class ClearLogoErrorAction(private val activity: VideoClearLogoActivity) {
    fun run() {
        activity.dismissLoading()
        HintDialog(activity).showMessage("操作失败,请稍后重试！")
    }
}
