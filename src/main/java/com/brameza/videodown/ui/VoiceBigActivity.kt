/*
 * Binds the audio and video views to VoiceBigNavListener with this activity and index 0 or 1, sets
 * the toolbar title, and may show a banner ad.
 */
package com.brameza.videodown.ui

import app.listeners.VoiceBigNavListener
import app.media.PrefsHelper
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVoiceBinding
import com.brameza.videodown.tools.view.HintDialog
import app.ads.AdHelper

class VoiceBigActivity : BaseActivityKt<ActivityVoiceBinding>() {
    private val hintDialog by lazy { HintDialog(this) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initListeners() {
        binding.viewAudio.setOnClickListener(VoiceBigNavListener(this,0))
        binding.viewVideo.setOnClickListener(VoiceBigNavListener(this,1))
    }

    override fun initViews() {
        // Ads are needed unless LoginSatus holds exactly UserIsVip. An absent value defaults to
        // UserNotLogin and so also counts as needing ads.
        val needAds = ("UserIsVip" != PrefsHelper.getString(
            "LoginSatus",
            "UserNotLogin"
        ))
        // A missing showAdvert reads as false, so the banner appears only when the flag is stored
        // as true and the user is not marked VIP.
        val showAdvert = PrefsHelper.getBoolean("showAdvert", false)!!

        if(showAdvert&&needAds) {
            AdHelper.showBanner(
                this,
                this,
                binding.viewAd
            )
        }
    }

    override fun initData() {
        setupToolbar(binding.toolbar, "音量放大")
    }
}
