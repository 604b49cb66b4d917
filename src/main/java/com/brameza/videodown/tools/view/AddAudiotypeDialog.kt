/*
 * Full-width dialog anchored to the bottom. Each of its three views gets the same click-listener
 * class with its own number, which is how the taps are told apart.
 */
package com.brameza.videodown.tools.view

import android.view.Gravity
import android.view.ViewGroup

import app.dialogs.AddAudiotypeClickListener
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogAddAudioTypeBinding
import com.brameza.videodown.ui.video.VideoAddAudioActivity

/** Bottom sheet on the add-audio screen: take the sound from the audio list or from another video. */
class AddAudiotypeDialog(
    activity: VideoAddAudioActivity,
    val listener: AddAudioTypeListener
) : BaseBindingDialog<DialogAddAudioTypeBinding>(activity, R.style.DialogTheme) {

    interface AddAudioTypeListener {
        fun onChooseAudio()
        fun onChooseVideo()
    }

    init {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.PopupAnimation)
        // 0 is the close icon, 1 the audio list, and 2 extraction from another video.
        binding.ivClose.setOnClickListener(AddAudiotypeClickListener(this, 0))
        binding.tvMusic.setOnClickListener(AddAudiotypeClickListener(this, 1))
        binding.tvVideoExtract.setOnClickListener(AddAudiotypeClickListener(this, 2))
    }
}
