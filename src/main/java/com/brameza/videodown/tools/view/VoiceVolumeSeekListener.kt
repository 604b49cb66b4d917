/*
 * Seek bar listener that stores progress as a volume fraction on AudioCutDialog, e.g. 80 becomes
 * 0.8, along with the raw progress.
 */
package com.brameza.videodown.tools.view

import android.widget.SeekBar

class VoiceVolumeSeekListener(val dialog: AudioCutDialog) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val b = seekBar.progress / 100f
        dialog.voiceVolume = b
        // The label shows the raw progress with a percent sign, not the fraction.
        dialog.binding.tvVoiceVolume.text = "$progress%"
        dialog.voiceVolumeProgress = seekBar.progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
