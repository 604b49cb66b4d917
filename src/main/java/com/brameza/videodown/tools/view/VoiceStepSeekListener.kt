/*
 * Seek bar listener that turns progress into a step value, stores it and the raw progress on
 * AudioCutDialog, and shows the value in tvVoiceStep.
 */
package com.brameza.videodown.tools.view

import android.widget.SeekBar
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class VoiceStepSeekListener(val dialog: AudioCutDialog) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress plus 50, over 100, then floored to two decimals with US symbols so the dot
        // parses back as a Float; e.g. progress 75 gives 1.25.
        val d = (seekBar.progress + 50) / 100f
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        df.setRoundingMode(RoundingMode.FLOOR)
        val v = df.format(d)
        val vv = v.toFloat()
        dialog.voiceStep = vv
        val text = dialog.voiceStep
        dialog.binding.tvVoiceStep.text = "$text"
        dialog.voiceStepProgress = seekBar.progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
