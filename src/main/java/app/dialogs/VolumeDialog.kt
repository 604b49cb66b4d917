/*
 * Builds a dialog with two 0–100 seek bars, one for the original sound and one for the added
 * music. Constructing it lays out the bars and shows it at once. Every bar move reports both
 * current levels as 0..1 fractions, and dismissing it reports onClose.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

/** Sets the video's own sound and the added audio (0..1 each); shows itself and reports each change. */
class VolumeDialog(
    activity: Activity,
    video: Float,
    audio: Float,
    val listener: VolumeListener
) : Dialog(activity) {

    interface VolumeListener {
        fun onVolumeChanged(video: Float, audio: Float)
        fun onClose()
    }

    /**
     * Fractions are scaled and truncated: 0.75 gives 75 and 0.999 gives 99. ProgressBar clamps
     * values outside 0..100.
     */
    val videoBar = SeekBar(activity).apply { max = 100; progress = (video * 100).toInt() }
    val audioBar = SeekBar(activity).apply { max = 100; progress = (audio * 100).toInt() }

    init {
        val changed = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // Both levels are sent whichever bar moved. fromUser is not checked, but the
                // listener is attached only after the initial progress is set, so the starting
                // values are not reported.
                listener.onVolumeChanged(videoBar.progress / 100f, audioBar.progress / 100f)
            }
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        }
        videoBar.setOnSeekBarChangeListener(changed)
        audioBar.setOnSeekBarChangeListener(changed)
        // 48 dp in pixels is the bar height, and half of it is the padding; at density 2 these are
        // 96 px and 48 px.
        val barHeight = (48 * activity.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(barHeight / 2, barHeight / 2, barHeight / 2, barHeight / 2)
            addView(TextView(activity).apply { text = "原声音量" })
            addView(videoBar, LinearLayout.LayoutParams.MATCH_PARENT, barHeight)
            addView(TextView(activity).apply { text = "配乐音量" })
            addView(audioBar, LinearLayout.LayoutParams.MATCH_PARENT, barHeight)
        })
        // The width is set after setContentView so the dialog spans the screen width.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setOnDismissListener { listener.onClose() }
        // Showing from init means that creating a VolumeDialog is enough to display it.
        show()
    }
}
