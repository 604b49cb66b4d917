/*
 * Button handler for a ConfirmDialog. Action 0 calls onConfirm and any other action calls onClose,
 * each only when a listener is set; the dialog is dismissed either way.
 */
package app.dialogs

import android.view.View
import com.brameza.videodown.tools.view.ConfirmDialog

class ConfirmDialogClickListener(
    val dialog: ConfirmDialog,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> { // 确定
                val dialogListener = dialog.listener
                if (dialogListener != null) {
                    dialogListener.onConfirm()
                }
                // Runs after the callback, so the listener executes while the dialog is still
                // showing.
                dialog.dismiss()
            }

            else -> {
                val dialogListener = dialog.listener
                if (dialogListener != null) {
                    dialogListener.onClose()
                }
                dialog.dismiss()
            }
        }
    }
}
