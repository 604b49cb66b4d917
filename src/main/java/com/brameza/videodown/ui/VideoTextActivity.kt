/*
 * Shows one media item passed in the launching intent and can extract its audio to an MP3 through
 * ffmpeg. initViews reads the _MediaInfo extra into mediaInfo. initData then fills in the name, a
 * duration | size | date line and a rounded thumbnail from it. The four clickable views are bound
 * to VideoTextClickListener with this activity and an index. extractAudio and ActivityVipListener
 * both need mediaInfo to be non-null, because they dereference it with !!.
 */
package com.brameza.videodown.ui

import android.os.Build
import android.text.format.Formatter
import androidx.annotation.RequiresApi
import app.listeners.VideoTextAudioCallback
import app.listeners.VideoTextClickListener
import app.media.ActivityUtils
import app.media.FileMediaUtils
import app.media.PrefsHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityVideoTextBinding
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.view.ShowVipDialog
import app.ads.VerifyHelper
import com.brameza.videodown.tools.FfmpegRunner
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.tools.CoroutineUtils
import app.format.MediaFormatter

@Suppress("DEPRECATION", "SameParameterValue")
class VideoTextActivity : BaseActivityKt<ActivityVideoTextBinding>() {

    /**
     * Null until initViews reads the intent extra. It stays null if the extra is missing or, below
     * API 33, is not a _MediaInfo, and every later !! on it then throws.
     */
    var mediaInfo: _MediaInfo? = null

    val hintDialog by lazy { HintDialog(this) }

    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * The four views share one listener class and differ only in the index passed: DEFAULT_INDEX
     * (0) for the submit link, then 1, 2 and 3.
     */
    override fun initListeners() {
        binding.viewSubmitLink.setOnClickListener(VideoTextClickListener(this, DEFAULT_INDEX))
        binding.rlTxt.setOnClickListener(VideoTextClickListener(this, 1))
        binding.rlWord.setOnClickListener(VideoTextClickListener(this, 2))
        binding.rlVoiceSave.setOnClickListener(VideoTextClickListener(this, 3))
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initViews() {
        ActivityUtils.setupEdgeToEdge(this)

        // API 33 added the typed getSerializableExtra overload. Older releases use the untyped
        // call with a safe cast, so a wrong type yields null instead of a ClassCastException.
        mediaInfo= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("INTENT_KEY", _MediaInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("INTENT_KEY") as? _MediaInfo
        }


    }


    override fun initData() {
        binding.tvName.text = mediaInfo?.displayName
        // Builds text of the form "duration | size | date". Formatter.formatFileSize turns the
        // byte count into a readable unit, such as MB, using this context.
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
        requestManager.load(mediaInfo!!.url)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(10)
                )
            )
            .into(binding.iconVideo)

        // 设置 Toolbar
        setupToolbar(binding.toolbar, "视频转文字")
    }

    fun extractAudio() {
        // The path is made first because the same outputPath goes to both the ffmpeg output
        // argument and VideoTextAudioCallback.
        val outputPath = FileMediaUtils.saveAudioWithTimestamp(
            context = this,
            suffix = ".mp3",
            appName = "提取音频"
        )

        // Both the duration and the ffmpeg input come from mediaInfo via !!, so a null item throws
        // here before any ffmpeg work starts.
        val duration = mediaInfo!!.duration
        FfmpegRunner.execute(
            "",
            duration,
            FfmpegRunner.extractAudioCommand(mediaInfo!!.url,outputPath),
            VideoTextAudioCallback(this, outputPath)
        )
    }



    /**
     * Handles both ShowVipDialog buttons for this screen and keeps the activity so that a finished
     * verification can start extraction directly.
     */
    class ActivityVipListener(private val activity: VideoTextActivity) : ShowVipDialog.VipListener {
        override fun onVipClick() {
            VerifyHelper.verify(activity,activity, object : VerifyHelper.IncentiveListener {
                // None of the success, message or code arguments is read. Every result records a
                // count under the tag string and then calls extractAudio.
                override fun onIncentiveResult(success: Boolean, message: String?, code: Int?) {
                    CoroutineUtils.addCount("WATCH_TV_VIDEO_TAG_VIDEO_TEXT")
                    activity.extractAudio()
                }
            })
        }

        override fun onCommentClick() {
            // Throws if getInt returns null for MAX_TIMES. Otherwise it passes one less than the
            // stored value, with the tag string, to PrefsHelper.put; a stored 3 gives 2.
            val tvSheep = PrefsHelper.getInt("MAX_TIMES")!!
            PrefsHelper.put(tvSheep-1,"VIDEO_TAG_VIDEO_TEXT")
        }
    }


}
