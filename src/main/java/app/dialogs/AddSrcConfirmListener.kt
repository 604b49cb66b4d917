/*
 * Checks the text typed into an AddSrcDialog when its confirm button is tapped. Empty input shows
 * a toast and leaves the dialog open. Otherwise the dialog closes and the text goes to the
 * callback, together with the color last picked on the dialog's slider.
 */
package app.dialogs

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.ui.video.VideoAddSrcActivity

class AddSrcConfirmListener(
    val owner: AddSrcDialog,
    activity: VideoAddSrcActivity,
    listener: VideoAddSrcActivity.TextInputCallback
) : View.OnClickListener {
    val activity: Activity = activity
    val listener: AddSrcDialog.SourceAddedListener = listener

    override fun onClick(v: View?) {
        val inputText = owner.editText.text.toString()
        // Only a zero-length entry is rejected, so a text made only of spaces still counts as
        // input.
        if (inputText.isEmpty()) {
            // Reuse the shared toast so repeated clicks don't stack toasts
            val toast = ToastHolder.toast
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(activity, "未输入文字", 1)
            } else {
                toast.setText("未输入文字")
            }
            // 80 is Gravity.BOTTOM. The offset converts 64dp to pixels and rounds it: at density
            // 2.0 that is 128.5, which truncates to 128.
            ToastHolder.toast!!.setGravity(80, 0, (activity.resources.displayMetrics.density * 64.0f + 0.5f).toInt())
            ToastHolder.toast!!.show()
        } else {
            // The dialog closes before onSourceAdded runs, so the callback never sees it still
            // showing.
            owner.dialog.dismiss()
            listener.onSourceAdded(owner.colorValue, inputText)
        }
    }
}
