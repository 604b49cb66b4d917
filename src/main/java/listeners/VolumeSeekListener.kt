/*
 * Turns a seek bar's progress into an AudioCutActivity volume and restarts playback with it.
 */
package listeners

import android.widget.SeekBar
import com.brameza.videodown.ui.audio.AudioCutActivity

class VolumeSeekListener(val activity: AudioCutActivity) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Progress is divided by 100, so 75 gives 0.75, while the label shows the raw 75%.
        val value = seekBar.progress.toFloat() / 100
        activity.volume = value
        activity.binding.tvVoiceVolume.text = "音量：${progress}%"
        activity.startPlayback()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
