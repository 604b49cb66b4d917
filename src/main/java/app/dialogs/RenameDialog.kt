package app.dialogs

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
            2131492972,
            null as ViewGroup?
        )
        val editText = inflate.findViewById<EditText>(2131296505)
        val cancel = inflate.findViewById<TextView>(2131296418)
        val confirm = inflate.findViewById<TextView>(2131296416)
        // With an empty name the hint is left unset.
        if (mFileName.isNotEmpty()) {
            // Hint with the file name between the last '/' and the last '.'
            val lastIndexOf: Int = mFileName.lastIndexOf("/")
            val lastIndexOf2: Int = mFileName.lastIndexOf(".")
            editText.setHint(
                if (lastIndexOf != -1 && lastIndexOf2 != -1 && lastIndexOf2 > lastIndexOf) {
                    mFileName.substring(lastIndexOf + 1, lastIndexOf2)
                } else {
                    ""
                }
            )
        }
        val show = AlertDialog.Builder(context, 2131886366)
            .setView(inflate)
            .setCancelable(false)
            .show()
        cancel.setOnClickListener { show.dismiss() }
        // The confirm listener gets the shown dialog so it can close it.
        confirm.setOnClickListener(RenameClickListener(editText, show, context, this, listener))
        // -1 and -2 are AlertDialog.BUTTON_POSITIVE and BUTTON_NEGATIVE.
        show.getButton(-1).setTextColor(context.resources.getColor(R.color.colorAccent))
        show.getButton(-2).setTextColor(-0x1000000)
    }

    /**
     * Called only with non-empty text.
     */
    interface RenameListener {
        fun onRenamed(newName: String)
    }
}
