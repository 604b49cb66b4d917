/*
 * Plays the chosen video with a seek bar, and at save time turns the chosen adjustment keys into
 * one ffmpeg command. The output goes to the media store, is handed to the media scanner and is
 * then routed on. buildAndSaveVideo reads videoFilters, audioFilters, forceFrameRate, startMs and
 * endMs as they stand when it is called. onIncentiveResult starts the build after a successful
 * verification, and VipDialogCallback links the limit dialog to that verification.
 */
package com.brameza.videodown.ui.video

import android.os.Handler
import android.widget.SeekBar
import app.ads.VerifyHelper
import app.listeners.ActivityRouteCallback
import app.media.FileMediaUtils
import app.media.MediaScanner
import app.media.PrefsHelper
import app.video.ui.VideoAdjustCheckListener
import app.video.ui.VideoAdjustClickListener
import app.video.ui.VideoPreparedListener
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoAdjustBinding
import com.brameza.videodown.tools.CoroutineUtils
import com.brameza.videodown.tools.FfmpegRunner
import com.brameza.videodown.tools.view.ShowVipDialog
import java.text.SimpleDateFormat
import java.util.TimeZone

/** 视频调节: the checked adjustments (trim, brightness, frame rate, blur, speed, reverse, flip, clarity, sharpen, mute) in one ffmpeg run. */
class VideoAdjustActivity : BaseActivityKt<ActivityVideoAdjustBinding>(), VerifyHelper.IncentiveListener {

    var videoPath: String? = null
    var durationMs = 0L
    /**
     * The trim range in milliseconds is applied only when endMs is greater than startMs; equal or
     * reversed values mean the whole video.
     */
    var startMs = 0L
    var endMs = 0L
    /**
     * These hold keys, not filter text: they are mapped through VIDEO_FILTERS and AUDIO_FILTERS,
     * and mapNotNull drops any key missing from the map.
     */
    val videoFilters = ArrayList<String>()
    val audioFilters = ArrayList<String>()
    var forceFrameRate = false
    /**
     * UTC makes a millisecond count format as elapsed time rather than local clock time, e.g.
     * 125000 gives 02:05.
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    val handler = Handler()
    /**
     * Once posted, this reruns every 500 ms for as long as the activity lives and updates the
     * display only while the video plays; onDestroy removes it.
     */
    val progressTicker = object : Runnable {
        override fun run() {
            if (binding.videoPlayer.isPlaying) {
                binding.startTime.text = timeFormat.format(binding.videoPlayer.currentPosition)
                binding.prossBar.progress = binding.videoPlayer.currentPosition
            }
            handler.postDelayed(this, 500)
        }
    }

    override fun initViews() {
        videoPath = intent.getStringExtra("INTENT_KEY")
        durationMs = FileMediaUtils.getVideoDuration(videoPath)
    }

    override fun initListeners() {
        binding.viewPlays.setOnClickListener(VideoAdjustClickListener(this, 0))
        binding.saveVideo.setOnClickListener(VideoAdjustClickListener(this, 1))
        // A box's place in this list is the mode number its VideoAdjustCheckListener receives, 0
        // to 11.
        listOf(binding.viewVideoQtqw, binding.viewVideoLd, binding.viewVideoZl, binding.viewVideoMl, binding.viewVideoMh,
            binding.viewVideoMf, binding.viewVideoKf, binding.viewVideoDx, binding.viewVideoFz, binding.viewVideoQx,
            binding.viewVideoRh, binding.viewVideoQcsy).forEachIndexed { mode, box ->
            box.setOnCheckedChangeListener(VideoAdjustCheckListener(this, mode))
        }
    }

    override fun initData() {
        setupToolbar(binding.toolbar, "视频调节")
        binding.videoPlayer.setOnPreparedListener(VideoPreparedListener(this, 1))
        binding.videoPlayer.setVideoPath(videoPath)
        binding.videoPlayer.start()
        binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The bar's progress is set from currentPosition, so its value is already in
            // milliseconds for seekTo.
            override fun onStopTrackingTouch(seekBar: SeekBar) = binding.videoPlayer.seekTo(seekBar.progress)
        })
    }

    fun buildAndSaveVideo() {
        showLoading("视频正在处理中...")
        val out = FileMediaUtils.saveVideoFileToMediaStore(this, FileMediaUtils.getFileExtension(videoPath), "视频调节")
        val vf = videoFilters.mapNotNull { VIDEO_FILTERS[it] }.toMutableList()
        val af = audioFilters.mapNotNull { AUDIO_FILTERS[it] }
        if (forceFrameRate) vf.add("fps=60")
        val args = ArrayList<String>()
        // Times are given in seconds before -i, e.g. startMs 1500 and endMs 4000 give -ss 1.5 -to
        // 4.0.
        if (endMs > startMs) args += listOf("-ss", "${startMs / 1000.0}", "-to", "${endMs / 1000.0}")
        args += listOf("-i", quote(videoPath!!))
        // Filters in a chain are joined by commas, and fps=60 always comes last when it is added.
        if (vf.isNotEmpty()) args += listOf("-vf", vf.joinToString(","))
        if (af.isNotEmpty()) args += listOf("-af", af.joinToString(","))
        args += listOf("-preset", "superfast", quote(out))
        // The length passed to FfmpegRunner is the trimmed span when there is one, otherwise the
        // whole duration.
        val length = if (endMs > startMs) endMs - startMs else durationMs
        FfmpegRunner.execute("VIDEO_TAG_ADJUST", length, args.joinToString(" "), object : FfmpegRunner.CoverTaskListener {
            override fun onProgress(progress: Int) {
                // The loading text touches views, so it is posted to the UI thread.
                runOnUiThread { showLoading("视频正在处理中...$progress%") }
            }
            override fun onFinish() {
                // Once the scan completes, route 11 carries the saved path on.
                MediaScanner(this@VideoAdjustActivity, out, ActivityRouteCallback(this@VideoAdjustActivity, out, 11))
            }
            override fun onError() = AdjustErrorAction(this@VideoAdjustActivity).run()
        })
    }

    /**
     * Arguments are joined into one string with spaces, so a path containing a space would
     * otherwise split into several arguments.
     */
    private fun quote(path: String) = if (path.contains(" ")) "\"$path\"" else path

    /**
     * Only a successful verification builds the video, and the WATCH_TV_ADJUST count is bumped
     * after the run has been started.
     */
    override fun onIncentiveResult(success: Boolean, rewardItem: String?, errorCode: Int?) {
        if (success) {
            buildAndSaveVideo()
            CoroutineUtils.addCount("WATCH_TV_ADJUST")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(progressTicker)
    }

    class VipDialogCallback(private val activity: VideoAdjustActivity) : ShowVipDialog.VipListener {
        override fun onVipClick() = VerifyHelper.verify(activity, activity, activity)
        /**
         * Stores MAX_TIMES - 1 under VIDEO_TAG_ADJUST, e.g. 3 becomes 2; the !! throws when
         * MAX_TIMES has no value.
         */
        override fun onCommentClick() = PrefsHelper.put(PrefsHelper.getInt("MAX_TIMES")!! - 1, "VIDEO_TAG_ADJUST")
    }

    companion object {
        /**
         * Speed keys appear in both maps, so one key changes video timing and audio tempo
         * together: "manfang" pairs setpts=2.0 with atempo=0.5, halving the speed of both.
         */
        val VIDEO_FILTERS = mapOf("liangdu" to "eq=brightness=0.15", "mohu" to "boxblur=4:1", "manfang" to "setpts=2.0*PTS",
            "kuaifang" to "setpts=0.5*PTS", "daoxu" to "reverse", "fanzhuan" to "hflip", "qingxi01" to "hqdn3d",
            "qingxi02" to "eq=contrast=1.1", "ruihua" to "unsharp=5:5:1.5")
        /**
         * "jingyin" has only an audio entry, so muting leaves the picture untouched.
         */
        val AUDIO_FILTERS = mapOf("manfang" to "atempo=0.5", "kuaifang" to "atempo=2.0", "daoxu" to "areverse", "jingyin" to "volume=0")
    }
}
