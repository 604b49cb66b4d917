/*
 * Previews a video and compresses it with FFmpeg to a target bitrate scaled from the source's
 * average bitrate. The path arrives in the intent, and the duration is read once from the file's
 * metadata. A self-reposting runnable keeps the time label and seek bar in step with playback.
 * Here compression is started from onIncentiveResult after verification succeeds, which
 * VipDialogCallback requests; the output goes to a new MediaStore file and the job reports to
 * ZipSaveCallback.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.util.Log
import android.widget.SeekBar
import app.video.ui.VideoPreparedListener
import app.video.ui.ZipPlayClickListener
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoZipBinding
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.tools.FfmpegRunner
import app.ads.VerifyHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone
import listeners.RadioCheckListener
import app.media.FileMediaUtils
import app.media.PrefsHelper
import com.brameza.videodown.tools.CoroutineUtils

class VideoZipActivity : BaseActivityKt<ActivityVideoZipBinding>(),
    VerifyHelper.IncentiveListener {

    /**
     * Percentage of the source's average bitrate used as the target bitrate; 30 by default.
     */
    var qualityPercent: Int = 30

    public override fun initViews() {
        videoPath = intent.getStringExtra("INTENT_KEY")
        File(videoPath).length()
    }

    public override fun initListeners() {
        setupToolbar(binding.toolbar, "视频压缩")

        try {
            binding.videoPlayer.setVideoPath(videoPath)
            binding.videoPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.videoPlayer.setOnPreparedListener(
            VideoPreparedListener(this, 10)
        )
        // The duration comes back in milliseconds as a string, and compressVideo divides by it.
        val retr = MediaMetadataRetriever()
        retr.setDataSource(videoPath)
        val time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        retr.release()
        duration = time!!.toLong()
        binding.prossBar
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                }

                // Seeks only when the finger lifts, not on every drag step; progress is in
                // milliseconds because the runnable sets it from currentPosition.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    binding.videoPlayer.seekTo(seekBar.progress)
                }
            })
    }

    val handler = Handler()

    val progressRunnable = ProgressRunnable()

    /**
     * Once posted, it reposts itself every 500 ms whether or not the video is playing, and updates
     * the views only while playback runs.
     */
    inner class ProgressRunnable : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            if (binding.videoPlayer.isPlaying) {
                binding.startTime.text = timeFormat.format(binding.videoPlayer.currentPosition)
                binding.prossBar.progress = binding.videoPlayer.currentPosition
            }
            handler.postDelayed(progressRunnable, 500)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending repost so the loop stops with the activity.
        handler.removeCallbacks(progressRunnable)
    }

    override fun onPause() {
        super.onPause()
        // Pausing resets the button to the play icon so its look matches the stopped player.
        val mDraw = resources.getDrawable(R.mipmap.ic_play)
        mDraw.setBounds(0, 0, mDraw.minimumWidth, mDraw.minimumHeight)
        binding.viewPlays.setImageDrawable(mDraw)
        binding.videoPlayer?.pause()
    }

    fun compressVideo() {
        showLoading("视频正在处理中...")
        val input = videoPath

        val output = FileMediaUtils.saveVideoFileToMediaStore(
            this,
            "" + FileMediaUtils.getFileExtension(input!!),
            "视频压缩"
        )
        val inputSize = File(input).length()
        // Bytes times 8 over milliseconds gives kbit/s, using integer math in this order; for
        // example, 30,000,000 bytes over 60,000 ms gives 4000, and at 30 percent gives 1200, so
        // "-b:v 1200k".
        val videoBitrate = inputSize * 8 / duration * qualityPercent / 100
        val videoDuration = FileMediaUtils.getVideoDuration(input)
        val command = ArrayList<String>()

        command.add("-i")
        // The command is joined into one space-separated string, so an input path containing
        // spaces is wrapped in quotes.
        command.add(if (input.contains(" ")) "\"$input\"" else input)
        command.add("-b:v")
        command.add("${videoBitrate}k")
        // WebM input is re-encoded as VP9 with Opus audio; other inputs use x264 and copy the
        // audio stream unchanged.
        if (input.endsWith(".webm")) {
            command.add("-c:v")
            command.add("libvpx-vp9")

            command.add("-c:a")
            command.add("libopus")
        } else {
            command.add("-vcodec")
            command.add("libx264")

            command.add("-acodec")
            command.add("copy")
        }
        command.add("-preset")
        command.add("superfast")

        // -y lets FFmpeg overwrite the MediaStore file just created instead of stopping to prompt.
        command.add("-y")
        command.add(output)

        val sb = StringBuilder()
        command.forEachIndexed { index, s ->
            sb.append("$s")
            if (index < command.size - 1) {
                sb.append(" ")
            }
        }
        val cmd = sb.toString()
        // The video duration is passed with the command, and ZipSaveCallback receives the job's
        // results for the output path.
        FfmpegRunner.execute("VIDEO_TAG_ZIP", videoDuration, cmd, ZipSaveCallback(this, output))
    }

    /**
     * UTC keeps a millisecond position formatted as elapsed time with no local offset, so 75,000
     * ms shows as "01:15".
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    private var videoPath: String? = ""
    private var duration: Long = 0

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Verification success starts compression and increments the "WATCH_TV_ZIP" count; failure is
     * only logged.
     */
    override fun onIncentiveResult(result: Boolean, source: String?, num: Int?) {
        if (result) {
            compressVideo()
            CoroutineUtils.addCount("WATCH_TV_ZIP")
        } else {
            Log.e("IncentiveTools:", source + "_____" + num)
        }
    }

    override fun initData() {
        // The play button and the save button share ZipPlayClickListener and are told apart by
        // DEFAULT_STATE and DEFAULT_STATE + 1.
        binding.viewPlays.setOnClickListener(ZipPlayClickListener(this,DEFAULT_STATE))
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(this,1+3))
        binding.saveVideo.setOnClickListener(ZipPlayClickListener(this,DEFAULT_STATE+1))
    }

    class VipDialogCallback(private val activity: VideoZipActivity) : ShowVipDialog.VipListener {

        /**
         * The activity is passed as the incentive listener, so the verification result comes back
         * through onIncentiveResult.
         */
        override fun onVipClick() {
            // 调用激励广告
            VerifyHelper.verify(activity,activity,activity)
        }

        override fun onCommentClick() {
            // Stores one less than "MAX_TIMES" under the "VIDEO_TAG_ZIP" key.
            val currentTimes = PrefsHelper.getInt("MAX_TIMES")!!
            val new = currentTimes - 1
            PrefsHelper.put(new,"VIDEO_TAG_ZIP")
        }
    }
}
