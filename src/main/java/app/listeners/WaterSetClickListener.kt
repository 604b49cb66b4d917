/*
 * Handles the buttons on the watermark text settings screen: actions 0 to 3 open color pickers,
 * and any other value publishes the chosen text style and closes the screen. The picked colors
 * reach the activity's fields through the picker listener classes the activity defines, and this
 * listener reads those fields when it builds the result.
 */
package app.listeners

import android.view.View
import com.brameza.videodown.bean.TextBean
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.SelectColorDialog
import com.brameza.videodown.ui.WaterSetActivity

class WaterSetClickListener(val activity: WaterSetActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> SelectColorDialog(
                activity,
                WaterSetActivity.TextColorPickListener(activity)
            ).show()

            1 -> SelectColorDialog(
                activity,
                WaterSetActivity.TextColorValuePickListener(activity)
            ).show()

            // The stroke pickers open only while outlineEnabled is true; otherwise the user gets a
            // hint that the outline is not switched on.
            2 -> if (activity.outlineEnabled) SelectColorDialog(
                activity,
                WaterSetActivity.StrokeColorPickListener(activity)
            ).show() else activity.hintDialog.showMessage("暂未开启描边！")

            3 -> if (activity.outlineEnabled) SelectColorDialog(
                activity,
                WaterSetActivity.StrokeColorValuePickListener(activity)
            ).show() else activity.hintDialog.showMessage("暂未开启描边！")

            else -> {
                // The settings leave this screen as one TextBean posted on the "TEXT_BEAN_LIVE"
                // channel, so a receiver must observe that exact key; the argument order must
                // match TextBean's constructor.
                LiveDataBus.get<TextBean>("TEXT_BEAN_LIVE").post(
                    TextBean(
                        activity.binding.viewEditText.text.toString(), activity.textWatermarkSize,
                        activity.textWatermarkAlpha, activity.textSpacing, activity.textColor, activity.strokeColor,
                        activity.outlineEnabled, activity.strokeWidth
                    )
                )
                // The value is posted before finish() runs.
                activity.finish()
            }
        }

    }
}
