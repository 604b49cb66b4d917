/*
 * Maps a ShareDialog button to one listener method: 0 calls onQqShare, 1 calls
 * onWechatTimelineShare, 2 calls onWechatSessionShare, and anything else calls onQzoneShare. Each
 * call is skipped when no listener is set.
 */
package app.dialogs

import android.view.View
import com.brameza.videodown.tools.view.ShareDialog

class ShareDialogClickListener(
    val dialog: ShareDialog,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                val shareDialogListener = dialog.listener
                // A missing listener skips the share call, but the dialog still closes.
                if (shareDialogListener != null) {
                    shareDialogListener.onQqShare()
                }
                // In every branch the dismiss comes after the callback, so the listener runs while
                // the dialog is still showing.
                dialog.dismiss()
            }

            1 -> {
                val shareDialogListener = dialog.listener
                if (shareDialogListener != null) {
                    shareDialogListener.onWechatTimelineShare()
                }
                dialog.dismiss()
            }

            2 -> {
                val shareDialogListener = dialog.listener
                if (shareDialogListener != null) {
                    shareDialogListener.onWechatSessionShare()
                }
                dialog.dismiss()
            }

            else -> {
                val shareDialogListener = dialog.listener
                if (shareDialogListener != null) {
                    shareDialogListener.onQzoneShare()
                }
                dialog.dismiss()
            }
        }
    }
}
