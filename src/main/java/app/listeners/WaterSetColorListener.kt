/*
 * Applies live color changes from a color seek bar to the watermark preview. Action 0 sets the
 * text color; any other action sets the stroke color, but only while outlineEnabled is true.
 */
package app.listeners

import com.brameza.videodown.ui.WaterSetActivity
import com.rtugeek.android.colorseekbar.ColorSeekBar

class WaterSetColorListener(val activity: WaterSetActivity, val action: Int) :
    ColorSeekBar.OnColorChangeListener {
    override fun onColorChangeListener(colorBarPosition: Int, alphaBarPosition: Int, color: Int) {
        when (action) {
            0 -> {
                activity.binding.viewDisplayText.setTextColor(color)
                // The preview and the stored field both change, so the value later published from
                // the screen matches what is shown.
                activity.textColor = color
            }

            else -> if (activity.outlineEnabled) {
                activity.strokeColor = color
                activity.binding.viewDisplayText.setStrokeColor(activity.strokeColor)
            }
        }

    }
}
