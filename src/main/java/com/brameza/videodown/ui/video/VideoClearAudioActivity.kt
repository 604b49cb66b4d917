/*
 * Screen that plays a video from the launching intent, keeps a seek bar and elapsed-time label in
 * step with playback, and mutes the file with an ffmpeg command. The mute step is reached through
 * onIncentiveResult, which runs clearAudio only after a successful reward. ProgressTicker, the
 * seek bar listener and onPause all act on the same videoPlayer binding. The shared handler
 * reposts the ticker until onDestroy removes it.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.Log
import android.widget.SeekBar
import app.ads.AdHelper
import app.ads.VerifyHelper
import com.brameza.videodown.tools.FfmpegRunner
import app.media.FileMediaUtils
import app.media.PrefsHelper
import com.brameza.videodown.tools.CoroutineUtils
import app.video.ui.VideoClearAudioClickListener
import app.video.ui.VideoPreparedListener
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoClearAudioBinding
import com.brameza.videodown.tools.view.ShowVipDialog
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class VideoClearAudioActivity : BaseActivityKt<ActivityVideoClearAudioBinding>(), VerifyHelper.IncentiveListener {

    /**
     * Overwritten in initViews by the intent extra, which may be null; clearAudio then fails on
     * its non-null assertions.
     */
    var videoPath: String? = "===VideoClearAudioActivity"
    /**
     * UTC keeps a millisecond position from shifting by the device offset, so 75000 ms formats as
     * "01:15".
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    val handler = Handler()
    val progressRunnable = ProgressTicker()

    // 内部类，用于进度条更新
    inner class ProgressTicker : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            val videoPlayer = binding.videoPlayer
            if (videoPlayer.isPlaying) {
                binding.startTime.text = timeFormat.format(videoPlayer.currentPosition)
                binding.prossBar.progress = videoPlayer.currentPosition
            }
            // Reposts every 500 ms even while paused, so the loop keeps running until onDestroy
            // removes it.
            handler.postDelayed(this, 500)
        }
    }

    public override fun initListeners() {
        binding.viewPlays.setOnClickListener(VideoClearAudioClickListener(this, 0))
        binding.saveVideo.setOnClickListener(VideoClearAudioClickListener(this, 1))
    }

    public override fun initViews() {
        videoPath = intent.getStringExtra("INTENT_KEY")
        val userIsVip = PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
        // The banner is shown only when "showAdvert" is true and "LoginSatus" is anything other
        // than "UserIsVip".
        if (PrefsHelper.getBoolean("showAdvert", false)!! && userIsVip) {
            AdHelper.showBanner(this, this, binding.viewAd)
        }
    }

    public override fun initData() {
        setupToolbar(binding.toolbar, "视频消音")

        // A failure to load or start is only printed, so the screen still opens without playback.
        try {
            binding.videoPlayer.setVideoPath(videoPath)
            binding.videoPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.videoPlayer.setOnPreparedListener(VideoPreparedListener(this, 2))

        binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeks only when the drag ends; progress is in milliseconds because the ticker
                // writes currentPosition into it.
                binding.videoPlayer.seekTo(seekBar.progress)
            }
        })
    }

    // 视频消音
    fun clearAudio() {
        showLoading("视频正在处理中...")
        val outputPath = FileMediaUtils.saveVideoFileToMediaStore(this, "" + FileMediaUtils.getFileExtension(videoPath!!), "视频消音")
        val currentPosition = FileMediaUtils.getVideoDuration(videoPath)

        val cmd = String.format(Locale.getDefault(), "[0:v]boxblur=0:1[v1];[0:a]volume=0f[a1]")

        val inputPath = videoPath!!
        // 路径含空格时加引号
        val args = listOf("-i", if (inputPath.contains(" ")) "\"" + inputPath + '"' else inputPath, "-af", "volume=0f", outputPath!!)

        // 创建命令
        val command = args.joinToString(" ")

        // The duration read above is passed along with the command, and the output path is wrapped
        // for the save listener.
        FfmpegRunner.execute("VIDEO_TAG_CLEARAUDIO", currentPosition, command, ClearAudioSaveListener(this, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = outputPath }))
    }

    // 奖励激励结果
    override fun onIncentiveResult(success: Boolean, rewardItem: String?, errorCode: Int?) {
        if (success) {
            // The mute runs first, then a count under "WATCH_TV_CLEARAUDIO" is added.
            clearAudio()
            CoroutineUtils.addCount("WATCH_TV_CLEARAUDIO")
        } else {
            Log.e("IncentiveTools:", rewardItem + "_____" + errorCode)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(progressRunnable)
    }

    override fun onPause() {
        super.onPause()
        // Showing the play icon keeps the button in step with the paused player.
        val switchDrawable: Drawable = resources.getDrawable(R.mipmap.ic_play)
        switchDrawable.setBounds(0, 0, switchDrawable.minimumWidth, switchDrawable.minimumHeight)
        binding.viewPlays.setImageDrawable(switchDrawable)
        binding.videoPlayer?.pause()
    }

    // 内部类，VIP弹窗监听
    class VipDialogCallback(private val activity: VideoClearAudioActivity) : ShowVipDialog.VipListener {
        override fun onVipClick() {
            // The activity is passed as the listener, and it implements
            // VerifyHelper.IncentiveListener.
            VerifyHelper.verify(activity, activity, activity)
        }

        override fun onCommentClick() {
            // Stores MAX_TIMES minus one with the "VIDEO_TAG_CLEARAUDIO" key, so 3 becomes 2; a
            // missing MAX_TIMES throws on the assertion.
            PrefsHelper.put(PrefsHelper.getInt("MAX_TIMES")!! - 1, "VIDEO_TAG_CLEARAUDIO")
        }
    }

    companion object {
        const val DEFAULT_VALUE8 = 0
    }
}
