package app.dialogs

import android.view.View
import com.brameza.videodown.tools.view.AddAudiotypeDialog

// Shared click handler for the dialog's buttons; actionId tells which button was clicked.
class AddAudiotypeClickListener(
    val dialog: AddAudiotypeDialog,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.listener.onChooseAudio()
                dialog.dismiss()
            }

            else -> {
                dialog.listener.onChooseVideo()
                dialog.dismiss()
            }
        }
    }
}
