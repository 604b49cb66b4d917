package listeners

import android.view.View
import com.brameza.videodown.R
import com.brameza.videodown.tools.view.AudioCutDialog
import com.brameza.videodown.ui.audio.AudioCutActivity

/**
 * Buttons of the audio cut screen by type: 0 play/pause, 1 save the selection, 2 the settings
 * dialog, 3/4 current position as start/end, 5/6 fade out/in +1 s, 7/8 fade out/in -1 s,
 * 9/10 type the start/end, 11 save with the selection removed.
 */
class ClickListener(val activity: AudioCutActivity, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(activity) {
            when (type) {
                0 -> {
                    if (mediaPlayer?.isPlaying == true) {
                        mediaPlayer!!.pause()
                        binding.imPlay.setImageResource(R.mipmap.ic_play)
                    } else {
                        startPlayback()
                    }
                }

                1 -> checkVipAndCut(false)
                2 -> AudioCutDialog(this, AudioCutActivity.CutListener(this)).show()
                3, 4 -> {
                    val position = mediaPlayer?.currentPosition?.toLong() ?: return
                    // The start stays before the end
                    if (type == 3 && position < endMs) startMs = position
                    if (type == 4 && position > startMs) endMs = position
                    binding.audioEditView.setRange(startMs, endMs)
                    updateTimeLabels()
                    vibrateFeedback()
                }

                // Fades: 0..20 s, at most half the selection (as in the settings dialog)
                5 -> fadeOutMs = minOf(fadeOutMs + 1, calcSelectionUnits(), 20)
                6 -> fadeInMs = minOf(fadeInMs + 1, calcSelectionUnits(), 20)
                7 -> fadeOutMs = maxOf(fadeOutMs - 1, 0)
                8 -> fadeInMs = maxOf(fadeInMs - 1, 0)
                9, 10 -> timeSettingDialog.setTimeRange(startMs, endMs, mediaPlayer!!.duration.toLong(), type == 9)
                else -> checkVipAndCut(true)
            }
        }
    }
}
