/*
 * Receives the media scanner's confirmation after a file is saved and reports success on the
 * screen that saved it. Action 0 is for the image-text screen, action 1 for the link-text screen,
 * and any other value for the video-text screen. Each branch casts the activity, so a mismatched
 * action throws ClassCastException.
 */
package app.listeners

import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.ui.ImgTextActivity
import com.brameza.videodown.ui.LinkTextActivity
import com.brameza.videodown.ui.VideoTextActivity
import app.media.MediaScanner

class TextActivityCallback(val activity: BaseActivityKt<*>, val action: Int) :
    MediaScanner.ConfirmCallback {
    override fun onConfirm() {
        when (action) {
            0 -> {
                // After this bare cast, activity is smart-cast for the rest of the branch, which
                // gives access to that screen's binding.
                activity as ImgTextActivity
                // Posting the message through a view runs it on the UI thread; loading is
                // dismissed at once, before the posted message appears.
                activity.binding.rlVoiceSave.post(
                    { activity.hintDialog.showMessage("保存成功，可前往个人中心--我的作品查看") }
                )
                activity.dismissLoading()
            }

            1 -> {
                activity as LinkTextActivity
                activity.binding.rlVoiceSave.post(
                    LinkTextRunnable(
                        activity,
                        0
                    )
                )
                activity.dismissLoading()
            }

            else -> {
                activity as VideoTextActivity
                activity.binding.llVideo.post(
                    { activity.hintDialog.showMessage("保存成功，可前往个人中心--我的作品查看") }
                )
                activity.dismissLoading()
            }
        }

    }


}
