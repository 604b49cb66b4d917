/*
 * Lets the user choose a volume level for a video passed in the launching intent and shows that
 * video's details. The seek bar keeps volume and its label in step. The add, subtract and submit
 * views each get a VoiceVideoClickListener with this activity and index 0, 1 or 2. initViews reads
 * the _MediaInfo extra and may show a banner ad. initData then fills in the toolbar, the name and
 * a duration | size | date line, which throw if mediaInfo is still null.
 */
package com.brameza.videodown.ui

import android.os.Build
import android.text.format.Formatter
import android.widget.SeekBar
import androidx.annotation.RequiresApi
import app.listeners.VoiceVideoClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityVoiceVideoBinding
import com.brameza.videodown.tools.view.HintDialog
import app.ads.AdHelper
import com.brameza.videodown.tools.CoroutineUtils
import app.format.MediaFormatter

class VoiceVideoActivity : BaseActivityKt<ActivityVoiceVideoBinding>() {

    /**
     * Starts at 100 and afterwards holds the last seek bar progress. It is public, so the click
     * listeners can read it through the activity they receive.
     */
    var volume:Int = 100
    var mediaInfo: _MediaInfo? = null
    private val hintDialog by lazy { HintDialog(this) }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initListeners() {
        binding.voiceSeekBarBi.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The progress argument is ignored in favour of seekBar.progress. fromUser is not
                // checked, so changes made in code also update volume and the label.
                volume = seekBar.progress
                binding.viewVoiceBi.setText("$volume")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })

        binding.voiceAddBi.setOnClickListener(VoiceVideoClickListener(this, 0))
        binding.voiceSubBi.setOnClickListener(VoiceVideoClickListener(this, 1))
        binding.viewSubmitLink.setOnClickListener(VoiceVideoClickListener(this, 2))

    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initViews() {
        // On API 33 and above the typed overload is used. Below it, a safe cast turns a wrong type
        // into null instead of an exception.
        mediaInfo= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("INTENT_KEY", _MediaInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("INTENT_KEY") as? _MediaInfo
        }
        // A null result from isShowAd counts as false, so only an explicit true shows the banner.
        if(true== CoroutineUtils.isShowAd()) {
            AdHelper.showBanner(
                this,
                this,
                binding.viewAd
            )
        }
    }

    override fun initData() {
        setupToolbar(binding.toolbar, "视频音量增强")
        binding.tvName.text = mediaInfo?.displayName
        binding.tvTime.text = "${
            MediaFormatter.formatDuration(
                mediaInfo!!.duration
            )
        } | ${Formatter.formatFileSize(this, mediaInfo!!.size)} | ${
            MediaFormatter.formatDate(
                mediaInfo!!.lastModified
            )
        }"

        val requestManager = Glide.with(this)
        // Unlike the audio screen, the thumbnail is loaded from the item's own url, center-cropped
        // with 10 px rounded corners.
        requestManager.load(mediaInfo?.url)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(10)
                )
            )
            .into(binding.iconVideo)
    }
}
