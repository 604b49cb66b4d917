/*
 * Passes range edits from an AudioEditView into the AudioCutActivity: it copies the selected
 * bounds into startMs/endMs, refreshes the time labels and forwards seek requests to the
 * activity's media player.
 */
package listeners

import com.brameza.videodown.R
import com.brameza.videodown.tools.view.AudioEditView
import com.brameza.videodown.ui.audio.AudioCutActivity

class AudioCutEditListener(val activity: AudioCutActivity) :
    AudioEditView.AudioEditListener {

    /**
     * Both bounds are written before updateTimeLabels, so the labels read the new values; moving
     * the end handle leaves playback untouched.
     */
    override fun onRangeChanged(range: AudioEditView.AudioRange) {
        activity.endMs = range.end
        activity.startMs = range.start
        val seek = activity.startMs
        // the start handle was moved: jump back to the new start and pause
        if (range.movedHandle == range.startHandle) {
            if (activity.mediaPlayer != null) {
                activity.mediaPlayer!!.seekTo(seek.toInt())
                activity.mediaPlayer!!.pause()
                activity.binding.imPlay.setImageResource(R.mipmap.ic_play)
            }
        }
        activity.updateTimeLabels()
    }

    override fun onSeekRequested(range: AudioEditView.AudioRange) {
        // Does nothing while mediaPlayer is null.
        activity.mediaPlayer?.seekTo(range.position)
    }
}
