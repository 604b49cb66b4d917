/*
 * Maps the seek bar to the step activity's playbackSpeed by dividing progress by 100. For example,
 * progress 150 gives 1.5x, which is shown in tvStep and applied to the player while dragging, then
 * applied again when the touch ends.
 */
package app.video.ui

import android.widget.SeekBar

import com.brameza.videodown.ui.video.VideoStepActivity

class VideoSpeedSeekBarListener(val activity: VideoStepActivity) :SeekBar.OnSeekBarChangeListener{
    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        activity.playbackSpeed = progress / 100.0f
        activity.binding.tvStep.text = activity.playbackSpeed.toString() + "x"
        activity.binding.videoPlayer.setSpeed(activity.playbackSpeed)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        val progress = seekBar.progress
        activity.binding.videoPlayer.setSpeed(progress / 100.0f)
    }
}
