/*
 * Handles an AudioCutDialog's cancel button, its two decrement buttons and its confirm button,
 * chosen by actionId. Actions 1 and 2 lower fadeOut or fadeIn by one, never below zero, and write
 * the new value into the matching text view. MultiActionClickListener handles the matching
 * increments.
 */
package app.dialogs

import android.view.View
import com.brameza.videodown.tools.view.AudioCutDialog

// Shared click handler for the dialog's buttons; actionId tells which button was clicked.
class AudioCutClickListener(
    val dialog: AudioCutDialog,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                // The value floors at zero: 3 becomes 2, and 0 stays 0.
                if (dialog.fadeOut > 0) {
                    dialog.fadeOut--
                } else {
                    dialog.fadeOut = 0
                }
                // viewDanChu shows the fade-out value and viewDanRu shows the fade-in value.
                dialog.binding.viewDanChu.setText(dialog.fadeOut.toString())
            }

            2 -> {
                if (dialog.fadeIn > 0) {
                    dialog.fadeIn--
                } else {
                    dialog.fadeIn = 0
                }
                dialog.binding.viewDanRu.setText(dialog.fadeIn.toString())
            }

            else -> {
                // Dismisses before reporting: fades, the two seek bar positions, volume, speed.
                dialog.dismiss()
                val audioCutListener = dialog.listener
                val floatValue = dialog.voiceVolume
                // Argument order is fadeIn, fadeOut, voiceStepProgress, voiceVolumeProgress,
                // voiceVolume, voiceStep; the receiver must follow the same order.
                audioCutListener.onCutConfirmed(
                    dialog.fadeIn,
                    dialog.fadeOut,
                    dialog.voiceStepProgress,
                    dialog.voiceVolumeProgress,
                    floatValue,
                    dialog.voiceStep
                )
            }
        }
    }
}
