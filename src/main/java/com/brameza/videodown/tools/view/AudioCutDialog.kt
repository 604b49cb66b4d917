/*
 * Bottom sheet that copies the cut screen's fade, speed and volume values into its own fields and
 * shows them on two seek bars and two fade labels. Click listeners change and confirm the values,
 * using one class with a number per button. The fade add buttons also get a limit computed once,
 * when the dialog opens.
 */
package com.brameza.videodown.tools.view

import android.view.Gravity
import android.view.WindowManager
import app.dialogs.AudioCutClickListener
import app.dialogs.MultiActionClickListener
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogAudioCutBinding
import com.brameza.videodown.ui.audio.AudioCutActivity

/**
 * Bottom sheet with the cut's fades (seconds, 0..20 and at most half the selection), speed and
 * volume, opened with the screen's current values; confirming hands them to listener.
 */
class AudioCutDialog(activity: AudioCutActivity, val listener: OnConfirmListener) :
    BaseBindingDialog<DialogAudioCutBinding>(activity, R.style.BottomSheetDialog) {

    interface OnConfirmListener {
        fun onCutConfirmed(fadeIn: Int, fadeOut: Int, voice: Int, volumeStep: Int, volume: Float, speed: Float)
    }

    var fadeIn = activity.fadeInMs
    var fadeOut = activity.fadeOutMs
    var voiceStep = activity.speed
    // Speed seek bar: progress + 50 is the speed in hundredths (0.5x..2.0x)
    var voiceStepProgress = (activity.speed * 100).toInt() - 50
    var voiceVolume = activity.volume
    /**
     * Volume is a fraction: 0.8 puts the bar at 80 of 100.
     */
    var voiceVolumeProgress = (activity.volume * 100).toInt()

    init {
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // 150 steps cover the 0.5x..2.0x range described above.
        binding.sbVoiceStep.max = 150
        binding.sbVoiceStep.progress = voiceStepProgress
        binding.sbVolume.max = 100
        binding.sbVolume.progress = voiceVolumeProgress
        // The speed label shows the float as it is, such as 1.0.
        binding.tvVoiceStep.text = "$voiceStep"
        binding.tvVoiceVolume.text = "$voiceVolumeProgress%"
        binding.viewDanChu.text = fadeOut.toString()
        binding.viewDanRu.text = fadeIn.toString()
        // Both seek listeners get the dialog and work through its fields.
        binding.sbVoiceStep.setOnSeekBarChangeListener(VoiceStepSeekListener(this))
        binding.sbVolume.setOnSeekBarChangeListener(VoiceVolumeSeekListener(this))
        // Read once here and given only to the add buttons; the subtract buttons receive no limit.
        val limit = activity.calcSelectionUnits()
        binding.ivClose.setOnClickListener(AudioCutClickListener(this, 0))
        binding.danChuSub.setOnClickListener(AudioCutClickListener(this, 1))
        binding.danRuSub.setOnClickListener(AudioCutClickListener(this, 2))
        binding.tvDetermine.setOnClickListener(AudioCutClickListener(this, 3))
        binding.danChuAdd.setOnClickListener(MultiActionClickListener(this, limit, 0))
        binding.danRuAdd.setOnClickListener(MultiActionClickListener(this, limit, 1))
    }
}
