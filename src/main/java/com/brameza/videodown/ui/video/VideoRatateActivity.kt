/*
 * Plays the intent's video in a looping Jzvd player with its own controls hidden, and copies the
 * position into the screen's time labels and seek bar. progressUpdater is posted once from
 * initViews and reposts itself every 500 ms until onDestroy removes it. Clicks on the play view
 * and the save button go to RotateClickListener with codes 0 and 1, and radio changes go to
 * RadioCheckListener with code 3. Unlike the mirror screen, the player's own start button keeps
 * its default handler. onPause and onResume swap the play-view icon and pause or resume Jzvd.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import actions.RotateClickListener
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoRatateBinding
import com.brameza.videodown.tools.view.HintDialog
import java.text.SimpleDateFormat
import java.util.TimeZone
import listeners.RadioCheckListener

class VideoRatateActivity :
    BaseActivityKt<ActivityVideoRatateBinding>() {

    /**
     * The "INTENT_KEY" extra replaces this in initViews, and it is null if the intent has none.
     */
    var videoPath: String? = ""
    var rotation: Int = 0

    /**
     * UTC keeps elapsed milliseconds free of a local offset: 61000 formats as "01:01". Minutes
     * wrap after an hour.
     */
    private val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val handler = Handler()

    private val hintDialog by lazy { HintDialog(this) }

    // Refreshes the time labels and the progress bar every 500 ms while playing
    private val progressUpdater = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            if (binding.videoPlayer.isPlaying()) {
                // The duration label and the bar's max are filled once, on the first tick during
                // playback, while endTime still shows "00:00".
                if (binding.endTime.text == "00:00") {
                    binding.endTime.text = timeFormat.format(binding.videoPlayer.duration.toLong())
                    binding.prossBar.max = binding.videoPlayer.duration.toInt()
                }
                binding.startTime.text = timeFormat.format(binding.videoPlayer.getPosition().toInt())
                binding.prossBar.progress = binding.videoPlayer.getPosition().toInt()
            }
            // The updater reposts itself even when paused, so it keeps running until onDestroy
            // removes it.
            handler.postDelayed(this, 500)
        }
    }

    override fun onBackPressed() {
        // A true result from Jzvd.backPress() consumes the back press.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback keeps a pending tick from running against a destroyed activity.
        handler?.removeCallbacks(progressUpdater)
        if (binding.videoPlayer != null) Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()

        val nav_up = resources.getDrawable(R.mipmap.ic_play)
        nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
        binding.viewPlays.setImageDrawable(nav_up)

        // Pauses the active Jzvd player with the activity. onResume's goOnPlayOnResume resumes it.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        val nav_up =
            resources.getDrawable(R.mipmap.ic_zt)
        nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
        binding.viewPlays.setImageDrawable(nav_up)
        // The icon switches to ic_zt here, and onPause switches it back to ic_play.
        Jzvd.goOnPlayOnResume()
    }

    override fun initData() {
        binding.viewPlays.setOnClickListener(
            RotateClickListener(
                this@VideoRatateActivity, 0
            )
        )
        binding.radioGroup.setOnCheckedChangeListener(
            RadioCheckListener(
                this,
                3
            )
        )

        binding.saveVideo.setOnClickListener(
            RotateClickListener(
                this@VideoRatateActivity, 1
            )
        )
    }

    override fun initViews() {

        videoPath = intent.getStringExtra("INTENT_KEY")
        val path = videoPath
        try {
            val videoSource = JZDataSource(path, "")
            videoSource.looping = true
            // SAVE_PROGRESS is static, so turning it off here applies to every Jzvd player in the
            // process.
            Jzvd.SAVE_PROGRESS = false
            binding.videoPlayer.setUp(videoSource, Jzvd.SCREEN_NORMAL)
            binding.videoPlayer.fullscreenButton.visibility = View.GONE
            binding.videoPlayer.progressBar.visibility = View.GONE
            binding.videoPlayer.currentTimeTextView.visibility = View.GONE
            binding.videoPlayer.totalTimeTextView.visibility = View.GONE
            // Playback begins immediately after setup.
            binding.videoPlayer.startVideo()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.startTime.text = "00:00"
        handler?.post(progressUpdater)
    }

    override fun initListeners() {
        setupToolbar(binding.toolbar, "视频旋转")

        binding.prossBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The player seeks on release only. The bar's units are milliseconds because its
                // max was set from the duration.
                binding.videoPlayer.seekTo(seekBar.progress.toLong())
            }
        })
    }
}
