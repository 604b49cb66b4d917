/*
 * Routes a switch's checked state by mode. Mode 0 stores it as LoginActivity's agreement flag.
 * Mode 1 stores it as WaterSetActivity's outline flag and turns the preview text's stroke on or
 * off. The activity is cast according to the mode, so a mismatched activity and mode throws
 * ClassCastException.
 */
package app.listeners

import android.widget.CompoundButton
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.ui.LoginActivity
import com.brameza.videodown.ui.WaterSetActivity
import com.brameza.videodown.ui.video.VideoExtractActivity

class SwitchCheckedListener(val activity: BaseActivityKt<*>, val mode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        when (mode) {
            0 -> {
                val act = activity as LoginActivity
                act.agreementChecked = checked
            }
            1 -> {
                val act = activity as WaterSetActivity
                act.outlineEnabled = checked
                val outlinedTextView = act.binding.viewDisplayText
                outlinedTextView.setStrokeEnabled(checked)
            }
            else -> {
                val act = activity as VideoExtractActivity
            }
        }
    }
}
