/*
 * Posts follow-up UI work to the link-text screen: action 0 shows the saved-to-works message, and
 * every other action dismisses loading and shows a download-failed message.
 */
package app.listeners

import com.brameza.videodown.ui.LinkTextActivity

class LinkTextRunnable(val activity: LinkTextActivity, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> activity.hintDialog.showMessage("保存成功，可前往个人中心--我的作品查看")
            1 -> {
                // Only the failure paths dismiss loading here; for action 0 the caller dismisses
                // it itself.
                activity.dismissLoading()
                activity.hintDialog.showMessage("下载失败,请稍后重试！")
            }

            else -> {
                activity.dismissLoading()
                activity.hintDialog.showMessage("下载失败,请稍后重试！")
            }
        }

    }
}
