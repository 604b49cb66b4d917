/*
 * Plays the video from the "INTENT_KEY" extra and mirrors its position into a time label and seek
 * bar. A progress runnable on a main-thread handler does this every 500 ms while playing.
 * Releasing the seek bar seeks the player. The play and save buttons get VideoMd5ClickListener
 * with codes 0 and 1, and the prepared callback goes to VideoPreparedListener with code 8. The
 * handler, formatter and runnable are public members, and onDestroy removes the runnable from the
 * handler.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import android.os.Handler
import android.widget.SeekBar
import app.video.ui.VideoMd5ClickListener
import app.video.ui.VideoPreparedListener
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoMd5Binding
import java.text.SimpleDateFormat
import java.util.TimeZone

class VideoMd5Activity : BaseActivityKt<ActivityVideoMd5Binding>() {

    var videoPath: String? = ""
    /**
     * UTC stops the local offset from shifting the millisecond position, so 65000 ms shows as
     * 01:05. Minutes wrap after an hour.
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    val handler = Handler()
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(progressUpdater)
    }

    override fun initData() {
        binding.viewPlays.setOnClickListener(
            VideoMd5ClickListener(
                this,
                0
            )
        )
        binding.saveVideo.setOnClickListener(
            VideoMd5ClickListener(
                this,
                1
            )
        )
    }

    override fun initViews() {
        videoPath = intent.getStringExtra("INTENT_KEY")
        try {
            // Any exception while setting the path or starting is printed and swallowed, so the
            // screen stays open without playback.
            binding.videoPlayer.setVideoPath(videoPath)
            binding.videoPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.videoPlayer.setOnPreparedListener(
            VideoPreparedListener(
                this,
                8
            )
        )
    }

    override fun initListeners() {
        setupToolbar(binding.toolbar, "修改MD5")
        binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The seek happens on release only, using the same millisecond units the updater
                // copies from currentPosition.
                binding.videoPlayer.seekTo(seekBar.progress)
            }
        })
    }

    inner class ProgressUpdater : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // Views update only while playing, but the runnable reposts every 500 ms regardless
            // until onDestroy removes it.
            if (binding.videoPlayer.isPlaying) {
                binding.startTime.text = timeFormat.format(binding.videoPlayer.currentPosition)
                binding.prossBar.progress = binding.videoPlayer.currentPosition
            }
            handler.postDelayed(this, 500)
        }
    }

    val progressUpdater = ProgressUpdater()

    override fun onPause() {
        super.onPause()
        binding.viewPlays.setImageDrawable(
            resources.getDrawable(
                R.mipmap.ic_play
            )
                .apply { setBounds(0, 0, minimumWidth, minimumHeight) })
        // Playback is paused and the icon set to ic_play. There is no matching onResume here, so
        // returning to the screen does not restart the video.
        if (binding.videoPlayer != null) {
            binding.videoPlayer.pause()
        }
    }
}
