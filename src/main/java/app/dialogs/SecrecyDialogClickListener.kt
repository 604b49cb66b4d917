/*
 * Button handler for a SecrecyDialog. Action 0 calls onAgree and every other action calls
 * onDisagree; both then dismiss the dialog after the callback.
 */
package app.dialogs

import android.view.View
import com.brameza.videodown.tools.view.SecrecyDialog

class SecrecyDialogClickListener(
    val dialog: SecrecyDialog,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                dialog.listener.onAgree()
                dialog.dismiss()
            }
            else -> {
                dialog.listener.onDisagree()
                dialog.dismiss()
            }
        }
    }
}
