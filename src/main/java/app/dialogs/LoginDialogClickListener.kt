/*
 * Button handler for a LoginDialog. Action 0 reports onAgree and then dismisses; any other action
 * only dismisses, with no callback.
 */
package app.dialogs

import android.view.View
import com.brameza.videodown.tools.view.LoginDialog

class LoginDialogClickListener(
    val dialog: LoginDialog,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                dialog.listener.onAgree()
                dialog.dismiss()
            }
            else -> { // 取消/关闭
                dialog.dismiss()
            }
        }
    }
}
