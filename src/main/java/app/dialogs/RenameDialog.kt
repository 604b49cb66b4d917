/*
 * Builds and shows a rename dialog from dialog_rename, with its own cancel and confirm text views.
 * Cancel only dismisses. Confirm goes to RenameClickListener, which checks the text and calls
 * RenameListener.onRenamed. The input hint is taken from the current file name.
 */
package app.dialogs

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt

class RenameDialog(
    context: BaseActivityKt<*>,
    mFileName: String,
    listener: RenameListener
) {
    init {
        LayoutInflater.from(context)
        val inflate = context.layoutInflater.inflate(
            R.layout.dialog_rename,
            null as ViewGroup?
        )
        val editText = inflate.findViewById<EditText>(R.id.dialog_edit)
        val cancel = inflate.findViewById<TextView>(R.id.btn_qx)
        val confirm = inflate.findViewById<TextView>(R.id.btn_qd)
        if (mFileName.isNotEmpty()) {
            // Hint with the file name between the last '/' and the last '.'
            val lastIndexOf: Int = mFileName.lastIndexOf("/")
            val lastIndexOf2: Int = mFileName.lastIndexOf(".")
            // "/sdcard/Movies/clip.mp4" gives the hint "clip". "clip.mp4" with no slash, or "/a/b"
            // with no dot, gives an empty hint, and an empty file name leaves the hint untouched.
            editText.setHint(
                if (lastIndexOf != -1 && lastIndexOf2 != -1 && lastIndexOf2 > lastIndexOf) {
                    mFileName.substring(lastIndexOf + 1, lastIndexOf2)
                } else {
                    ""
                }
            )
        }
        val show = AlertDialog.Builder(context, R.style.RenameDialogTheme)
            .setView(inflate)
            .setCancelable(false)
            .show()
        cancel.setOnClickListener { show.dismiss() }
        confirm.setOnClickListener(RenameClickListener(editText, show, context, this, listener))
        show.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.resources.getColor(R.color.colorAccent))
        show.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(-0x1000000)
    }

    /**
     * newName is exactly what the user typed; no folder or extension is added here.
     */
    interface RenameListener {
        fun onRenamed(newName: String)
    }
}
