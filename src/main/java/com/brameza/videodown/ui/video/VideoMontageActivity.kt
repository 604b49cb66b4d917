/*
 * Sets the montage screen's toolbar title and hands clicks from three type buttons and their three
 * note texts to MontageClickListener with codes 0 to 5. Each button gets an even code, and its
 * note gets the odd code that follows.
 */
package com.brameza.videodown.ui.video

import app.video.ui.MontageClickListener
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoMontageBinding

class VideoMontageActivity : BaseActivityKt<ActivityVideoMontageBinding>() {
    override fun initData() {
        binding.btnType01.setOnClickListener(MontageClickListener(this, 0))
        binding.tvNote01.setOnClickListener(MontageClickListener(this, 1))
        binding.btnType02.setOnClickListener(MontageClickListener(this, 2))
        binding.tvNote02.setOnClickListener(MontageClickListener(this, 3))
        binding.btnType03.setOnClickListener(MontageClickListener(this, 4))
        binding.tvNote03.setOnClickListener(MontageClickListener(this, 5))
    }

    override fun initViews() {
    }

    override fun initListeners() {
        setupToolbar(binding.toolbar, "视频拼接")
    }
}
