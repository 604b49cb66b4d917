/*
 * Plays the video whose path arrives in the "INTENT_KEY" extra in a looping Jzvd player whose
 * built-in progress bar, time labels and fullscreen button are hidden, and shows playback progress
 * on the screen's own seek bar and labels instead. A runnable on the main-thread handler polls the
 * player every 500 ms. On the first tick that finds the player playing, it sets the end label and
 * seek-bar maximum from the duration; every playing tick then copies the position. The duration
 * cut view calls onRangeChanged, which seeks to the range start and stores both bounds in public
 * fields. onDestroy must remove the runnable, and onPause/onResume swap the play-button icon while
 * pausing and resuming Jzvd.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import app.ads.AdHelper
import app.media.FileMediaUtils
import app.media.PrefsHelper
import cn.jzvd.JZDataSource
import app.video.ui.VideoGifClickListener
import cn.jzvd.Jzvd
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityVideoGifBinding
import com.brameza.videodown.tools.view.VDurationCutView
import java.text.SimpleDateFormat
import java.util.TimeZone

class VideoGifActivity : BaseActivityKt<ActivityVideoGifBinding>(), VDurationCutView.RangeChangeListener {

    var videoPath: String? = ""
    /**
     * Set only by onRangeChanged, so it and endPos stay 0 until the cut view reports a range.
     */
    var startPos = 0
    var endPos = 0
    // 定义时间格式化器
    private val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * progress runnable runs on the main thread and can touch views.
     */
    private val handler = Handler()
    override fun initData() {
        binding.viewPlays.setOnClickListener(
            VideoGifClickListener(
                this,
                0
            )
        )
        binding.saveVideoAll.setOnClickListener(
            VideoGifClickListener(
                this,
                1
            )
        )
    }

    override fun initViews() {
        // This is true for every user whose stored value is not "UserIsVip", including when the
        // key is missing and the default is returned.
        val LoginSatus: Boolean = PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
        val showAdvert: Boolean = PrefsHelper.getBoolean("showAdvert", false)!!
        if (showAdvert && LoginSatus) {
            AdHelper.showBanner(this,this,binding.viewAd)
        }
    }

    override fun initListeners() {
        setupToolbar(binding.toolbar, "视频转gif")
        // This is null when the extra is absent; the try block below then prints any exception
        // from player setup and the screen keeps going.
        videoPath = intent.getStringExtra("INTENT_KEY")
        try {
            val vs = JZDataSource(videoPath, "")
            vs.looping = true
            // SAVE_PROGRESS is a static on Jzvd, so turning it off applies to every player in the
            // process, not just this one.
            Jzvd.SAVE_PROGRESS = false
            binding.videoPlayer.setUp(vs, Jzvd.SCREEN_NORMAL)
            binding.videoPlayer.fullscreenButton.visibility = View.GONE
            binding.videoPlayer.progressBar.visibility = View.GONE
            binding.videoPlayer.currentTimeTextView.visibility = View.GONE
            binding.videoPlayer.totalTimeTextView.visibility = View.GONE
            binding.videoPlayer.startVideo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.startTime.text = "00:00"
        // This starts the polling loop, which reposts itself until onDestroy removes it.
        handler.post(progressUpdater)

        // 初始化 VDurationCutView
        binding.cutView.setRangeChangeListener(this)
        val mediaFile: _MediaInfo = FileMediaUtils.getLocalVideoBean(videoPath)
        binding.cutView.setMediaFileInfo(mediaFile)

        binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Seeking happens only when the finger is lifted, not on every drag step. Progress
                // is in the same milliseconds the updater writes from getPosition.
                binding.videoPlayer.seekTo(seekBar.progress.toLong())
            }
        })
    }

    override fun onStart() {
        super.onStart() // also Activity.onStart: the cut view's listener shares the name
    }

    override fun onRangeChanged(start: Int, end: Int) {
        // start is passed straight to seekTo, so the cut view's range must already be in the
        // player's millisecond units.
        binding.videoPlayer.seekTo(start.toLong())
        startPos = start
        endPos = end
    }

    private inner class ProgressUpdater : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            if (binding.videoPlayer.isPlaying()) {
                // This block runs only while endTime still reads "00:00", so the duration and
                // seek-bar max are normally set once. A video shorter than one second formats as
                // 00:00, and the block then runs again on each tick.
                if (binding.endTime.text == "00:00"){
                    binding.endTime.text = timeFormat.format(binding.videoPlayer.duration)
                    binding.prossBar.max = binding.videoPlayer.duration.toInt()
                }
                binding.startTime.text = timeFormat.format(binding.videoPlayer.getPosition().toInt())
                binding.prossBar.progress = binding.videoPlayer.getPosition().toInt()
            }
            // The runnable reposts itself whether or not the video is playing, so it keeps ticking
            // while paused.
            handler.postDelayed(this, 500)
        }
    }

    /**
     * This is built during construction, before initListeners posts it.
     */
    private val progressUpdater = ProgressUpdater()

    override fun onBackPressed() {
        // When Jzvd.backPress() returns true the back press is consumed and the screen stays open.
        if (Jzvd.backPress()){
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops the 500 ms loop, which would otherwise keep touching views
        // of the destroyed screen.
        handler.removeCallbacks(progressUpdater)
        if (binding.videoPlayer != null) {
            // releaseAllVideos is static and releases every Jzvd player, not only this binding's.
            Jzvd.releaseAllVideos()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.viewPlays.setImageDrawable(
            resources.getDrawable(
                R.mipmap.ic_play
            )
                .apply { setBounds(0, 0, minimumWidth, minimumHeight) })
        binding.videoPlayer.getPosition()
        // Jzvd pauses its current player here and resumes it in onResume through goOnPlayOnResume.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        binding.viewPlays.setImageDrawable(
            resources.getDrawable(
                R.mipmap.ic_zt
            )
                .apply { setBounds(0, 0, minimumWidth, minimumHeight) })
        Jzvd.goOnPlayOnResume()
    }
}
