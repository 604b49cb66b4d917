/*
 * Confirm handler for RenameDialog. A blank name closes the dialog and shows a short, centered
 * toast. Otherwise onRenamed receives the text and the dialog closes.
 */
package app.dialogs

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.base.BaseActivityKt

class RenameClickListener(
    val editText: EditText,
    val dialog: AlertDialog,
    activity: BaseActivityKt<*>,
    val owner: RenameDialog,
    val listener: RenameDialog.RenameListener
) : View.OnClickListener {
    val activity: Activity = activity

    override fun onClick(v: View?) {
        val inputText = editText.text.toString()
        // TextUtils.isEmpty rejects only zero length; a name made of spaces is passed through.
        if (TextUtils.isEmpty(inputText)) {
            dialog.dismiss()
            // Reuse the shared toast so repeated clicks don't stack toasts
            val toast = ToastHolder.toast
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(activity, "重命名不能为空！", 0)
            } else {
                toast.setText("重命名不能为空！")
            }
            // 17 is Gravity.CENTER, so the warning appears in the middle of the screen.
            ToastHolder.toast!!.setGravity(17, 0, 0)
            ToastHolder.toast!!.show()
        } else {
            // The listener gets the raw typed text, before the dialog is dismissed.
            listener.onRenamed(inputText)
            dialog.dismiss()
        }
        dialog.dismiss()
    }
}
