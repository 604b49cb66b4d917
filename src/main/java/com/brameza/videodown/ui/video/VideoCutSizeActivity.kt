/*
 * Plays a local video and lets the user crop its frame size. The path comes from the intent under
 * "INTENT_KEY". A self-reposting runnable mirrors the playback position onto the time label and
 * seek bar. Button clicks, the size radio group, player preparation and player layout changes are
 * each handed to a helper listener built with this activity and an integer code that selects its
 * behaviour.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import listeners.RadioCheckListener
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoCutSizeBinding
import java.text.SimpleDateFormat
import java.util.TimeZone
import app.listeners.CoverLayoutListener
import app.video.ui.CutSizeClickListener
import app.video.ui.VideoPreparedListener

class VideoCutSizeActivity : BaseActivityKt<ActivityVideoCutSizeBinding>() {

    var videoWidth = 0
    var videoHeight = 0
    var isCropping = false
    /**
     * Formats millisecond positions as elapsed minutes and seconds; UTC avoids a local offset, so
     * 61000 gives "01:01".
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    var videoPath: String? = ""
    /**
     * Bound to the creating thread's looper, so progressUpdater runs on the UI thread.
     */
    val handler = Handler()

    /**
     * 更新进度条
     */
    val progressUpdater: Runnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // The views are only updated while the player is running, yet the runnable reposts
            // either way.
            if (binding.videoPlayer.isPlaying) {
                binding.startTime.text = timeFormat.format(binding.videoPlayer.currentPosition)
                binding.prossBar.progress = binding.videoPlayer.currentPosition
            }
            // Reposts every 500 ms until onDestroy removes it.
            handler.postDelayed(this, 500)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable ends the loop so it no longer reads the destroyed views.
        handler?.removeCallbacks(progressUpdater)
    }

    override fun onPause() {
        super.onPause()
        val drawable = resources.getDrawable(R.mipmap.ic_play)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // The play icon is restored because playback is paused on the next lines.
        binding.viewPlays.setImageDrawable(drawable)
        if (binding.videoPlayer != null) {
            // Playback is paused here, but no position is stored, so leaving the screen and coming
            // back does not restore a seek point.
            binding.videoPlayer.pause()
        }
    }

    override fun initData() {
        // Code DEFAULT_CODE (0) is for the play button and code 1 for saving the cropped video.
        binding.viewPlays.setOnClickListener(CutSizeClickListener(this, DEFAULT_CODE))
        binding.saveCutSizeVideo.setOnClickListener(CutSizeClickListener(this, 1))
    }

    override fun initViews() {
        // Transparent status bar: layout drawn behind it, dark status bar icons
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // This replaces the flags set just above, leaving fullscreen layout with dark status bar
        // icons.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        videoPath = intent.getStringExtra("INTENT_KEY")

        // A failure to open or start the video is only logged, so the screen stays open without
        // playback.
        try {
            binding.videoPlayer.setVideoPath(videoPath)
            binding.videoPlayer.start() // Start the video playback
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Code 5 selects this screen's handling in the shared prepared listener.
        binding.videoPlayer.setOnPreparedListener(VideoPreparedListener(this, 5))

        // Runs whenever the player's bounds change; code 3 selects the handling in the shared
        // layout listener.
        binding.videoPlayer.addOnLayoutChangeListener(CoverLayoutListener(this, 3))

    }

    override fun initListeners() {
        val toolbar: Toolbar = binding.toolbar
        setupToolbar(toolbar, "视频尺寸裁剪")
        // Code 1 selects how the shared radio listener handles the size choices.
        binding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(this, 1))

        binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Seeks only once the user lets go of the thumb.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.videoPlayer.seekTo(seekBar.progress)
            }
        })
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
