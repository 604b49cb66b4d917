/*
 * Button handler for a MontageTypeDialog. Action 0 closes it, while actions 1, 2 and all others
 * call onConcatSelected, onSideBySideSelected and onTopBottomSelected.
 */
package app.dialogs

import android.view.View
import com.brameza.videodown.tools.view.MontageTypeDialog

class MontageTypeClickListener(
    val dialog: MontageTypeDialog,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> { // 关闭弹窗
                dialog.dismiss()
            }

            // The selection actions leave the dialog open; only action 0 dismisses it here.
            1 -> {
                dialog.listener.onConcatSelected()
            }

            2 -> {
                dialog.listener.onSideBySideSelected()
            }

            else -> {
                dialog.listener.onTopBottomSelected()
            }
        }
    }
}
