/*
 * Plays the local video named by the INTENT_KEY extra and exports its audio track as an mp3.
 * Playback position appears through progressRunnable, which reposts itself every 500 ms on the
 * shared handler; completion and onDestroy remove it. Extraction starts only from a successful
 * incentive result. extractAudio then creates the output entry, runs FfmpegRunner with the video's
 * duration and the audio command, and hands the output path to ExtractSaveCallback. A banner ad
 * follows the same showAdvert and non-VIP rule as the other extract screens.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer.OnCompletionListener
import android.os.Handler
import android.util.Log
import android.widget.SeekBar
import app.ads.AdHelper
import app.ads.VerifyHelper
import app.ads.VerifyHelper.IncentiveListener
import com.brameza.videodown.tools.CoroutineUtils
import app.video.ui.ExtractAudioClickListener
import app.video.ui.ExtractSaveCallback
import app.video.ui.VideoPreparedListener
import com.brameza.videodown.tools.ToastHolder
import com.brameza.videodown.tools.FfmpegRunner
import app.media.FileMediaUtils
import app.media.PrefsHelper
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoExtractaudioBinding
import com.brameza.videodown.tools.view.ShowVipDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone

class VideoExtractAudioActivity : BaseActivityKt<ActivityVideoExtractaudioBinding>(), IncentiveListener {
    companion object {private const val DEFAULT_INDEX = 0 }

    private var videoPath = ""
    /**
     * UTC keeps a millisecond position from being shifted by the local offset, so 75000 ms formats
     * as "01:15".
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    val handler = Handler()

    override fun initData() {}
    override fun initViews() {
        // A missing extra leaves the path empty.
        videoPath = intent.getStringExtra("INTENT_KEY") ?: ""
        val file = File(videoPath)
        file.length()
        // Playback errors are printed and swallowed, so the screen still opens.
        try {
            binding.videoPlayer.setVideoPath(videoPath)
            binding.videoPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.videoPlayer.setOnPreparedListener(VideoPreparedListener(this, 7))
        // Requires videoPath to be a readable video that has duration metadata; otherwise
        // setDataSource or the non-null assertion throws.
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(videoPath)
        val duration =
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        retriever.release()
        // When playback ends, the play icon is reset and the position updates stop.
        binding.videoPlayer.setOnCompletionListener(OnCompletionListener {
            binding.viewPlays.setImageResource(R.drawable.ic_xl_start)
            handler.removeCallbacks(progressRunnable)
        })
        val UserIsNotVip = PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
        val showAd = PrefsHelper.getBoolean("showAdvert", false)!!
        if (showAd && UserIsNotVip){AdHelper.showBanner(this , this, binding.viewAd) }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacks(progressRunnable)
    }

    /**
     * Updates the label and seek bar only while playing, but reposts itself every 500 ms
     * regardless, so once posted it keeps running until removed.
     */
    val progressRunnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            if (binding.videoPlayer.isPlaying) {
                binding.startTime.text = timeFormat.format(binding.videoPlayer.currentPosition)
                // Seek bar progress is in milliseconds, matching the seekTo call on release.
                binding.prossBar.progress = binding.videoPlayer.currentPosition
            }
            handler.postDelayed(this, 500)
        }
    }



    override fun initListeners() {
        setupToolbar(binding.toolbar, "音频提取")
        binding.viewPlays.setOnClickListener(ExtractAudioClickListener(this, DEFAULT_INDEX))
        binding.saveVideo.setOnClickListener(ExtractAudioClickListener(this, DEFAULT_INDEX + 1))
        binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.videoPlayer.seekTo(seekBar.progress)
            }
        })
    }

    /**
     * Pausing the screen also pauses playback and switches the icon, so the video does not keep
     * playing in the background.
     */
    override fun onPause() {
        super.onPause()
        if (binding.videoPlayer != null && binding.videoPlayer.isPlaying) {
            binding.viewPlays.setImageResource(R.drawable.ic_zl_start)
            binding.videoPlayer.pause()
        }
    }

    /**
     * Success runs the extraction and increments WATCH_TV_EXTRACT_AUDIO; failure is only logged
     * with the message and code.
     */
    override fun onIncentiveResult(success: Boolean, msg: String?, it: Int?) {
        if (success) {
            extractAudio()
            CoroutineUtils.addCount("WATCH_TV_EXTRACT_AUDIO")
        } else {
            Log.e("IncentiveTools:", "$msg" + "_____" + "${it}")
        }
    }
    /**
     * Same VIP and comment handling as the video screen, but the decremented count is stored under
     * VIDEO_TAG_EXTRACT_AUDIO.
     */
    class VipDialogListener(val activity: VideoExtractAudioActivity) : ShowVipDialog.VipListener {
        override fun onVipClick() {VerifyHelper.verify(activity, activity, activity)}
        override fun onCommentClick() {
            val maxCount = PrefsHelper.getInt("MAX_TIMES")!!
            PrefsHelper.put(maxCount - 1, "VIDEO_TAG_EXTRACT_AUDIO")
        }
    }
    /**
     * The output entry is created before FFmpeg starts, so the command has a destination; the path
     * is also handed to the callback for saving.
     */
    fun extractAudio() {
        showLoading("视频正在处理中...")
        val outputPath = FileMediaUtils.saveAudioWithTimestamp(this@VideoExtractAudioActivity, ".mp3", "提取音频")
        FfmpegRunner.execute(
            "VIDEO_TAG_EXTRACT_AUDIO",
            FileMediaUtils.getVideoDuration(videoPath),
            FfmpegRunner.extractAudioCommand(videoPath, outputPath),
            ExtractSaveCallback(this@VideoExtractAudioActivity, outputPath)
        )
    }
}
