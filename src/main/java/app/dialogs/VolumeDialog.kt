package app.dialogs

import android.app.Activity
import android.app.Dialog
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

    val videoBar = SeekBar(activity).apply { max = 100; progress = (video * 100).toInt() }
    val audioBar = SeekBar(activity).apply { max = 100; progress = (audio * 100).toInt() }

    init {
        val changed = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                listener.onVolumeChanged(videoBar.progress / 100f, audioBar.progress / 100f)
            }
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        }
        videoBar.setOnSeekBarChangeListener(changed)
        audioBar.setOnSeekBarChangeListener(changed)
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(activity).apply { text = "原声音量" })
            addView(videoBar)
            addView(TextView(activity).apply { text = "配乐音量" })
            addView(audioBar)
        })
        setOnDismissListener { listener.onClose() }
        show()
    }
}
