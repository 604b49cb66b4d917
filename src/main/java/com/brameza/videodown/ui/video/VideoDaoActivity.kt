/*
 * Plays one video from a path in a looping player with the player's own controls hidden, and
 * mirrors its position in the activity's time labels and seek bar. initViews reads the path from
 * the launch intent and calls playVideo, and onActivityResult can swap in a new path and call it
 * again. playVideo resets both labels and posts a runnable that re-posts itself every 500 ms until
 * onDestroy removes it. Releasing the seek bar seeks the player, while pause and resume swap the
 * play button icon and forward to the player library.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import listener.VideoDaoClickListener
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import android.util.Log
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoDaoBinding
import java.util.Locale

class VideoDaoActivity : BaseActivityKt<ActivityVideoDaoBinding>() {
    companion object {
        const val initialValue = 0
    }

    private var hasStarted = false
    var videoPath: String? = ""
    /**
     * Minutes are not wrapped at 60, so 3,725,000 ms gives 62 minutes and 3725 % 60 = 5 seconds,
     * shown as "62:05".
     */
    private fun formatTime(ms: Long): String =
        String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60)

    private val handler = Handler()

    // Refreshes the time labels and the progress bar every 500 ms while playing
    private val progressRunnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            if (binding.videoPlayer.isPlaying()) {
                // An end label still reading the "00:00" that playVideo wrote means the duration
                // and the bar maximum are not set yet, so they are read once per playVideo call.
                if (binding.endTime.text == "00:00") {
                    binding.endTime.text = formatTime(binding.videoPlayer.duration.toLong())
                    // The maximum is in milliseconds, like the progress values, so the bar
                    // position can go straight to seekTo.
                    binding.prossBar.max = binding.videoPlayer.duration.toInt()
                }
                binding.startTime.text = formatTime(binding.videoPlayer.currentPositionWhenPlaying.toLong())
                binding.prossBar.progress = binding.videoPlayer.currentPositionWhenPlaying.toInt()
            }
            // This is re-posted whether or not the video is playing, so polling goes on while
            // paused.
            handler.postDelayed(this, 500)
        }
    }

    private fun playVideo() {
        try {
            val source = JZDataSource(videoPath, "")
            source.looping = true
            // This is set through the class, so it applies to every player in the process.
            Jzvd.SAVE_PROGRESS = false
            binding.videoPlayer.setUp(source, Jzvd.SCREEN_NORMAL)
            // The built-in controls are hidden because the activity's own labels and seek bar
            // stand in for them.
            binding.videoPlayer.fullscreenButton.visibility = View.GONE
            binding.videoPlayer.progressBar.visibility = View.GONE
            binding.videoPlayer.currentTimeTextView.visibility = View.GONE
            binding.videoPlayer.totalTimeTextView.visibility = View.GONE
            binding.videoPlayer.startVideo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These resets run even if setup threw, and the "00:00" end label is the marker the
        // runnable checks.
        binding.startTime.text = "00:00"
        binding.endTime.text = "00:00"
        handler.post(progressRunnable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("====", "requestCode:$requestCode  resultCode:$resultCode")
        // The new path is used only when both codes are 6666, and data!! throws if no intent came
        // back.
        if (requestCode == 6666
            && resultCode == 6666) {
            videoPath = data!!.getStringExtra("path")
            playVideo()
        }
    }

    override fun onBackPressed() {
        // When the player library reports that it handled the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacks(progressRunnable)
        if (binding.videoPlayer != null) {
            Jzvd.releaseAllVideos()
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, the button shows the play icon, and onResume puts back the other icon.
        val drawable = resources.getDrawable(R.mipmap.ic_play)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.viewPlays.setImageDrawable(drawable)
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        val drawable = resources.getDrawable(R.mipmap.ic_zt)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.viewPlays.setImageDrawable(drawable)
        Jzvd.goOnPlayOnResume()
    }

    override fun initData() {
        // Each view gets its own listener, told apart only by the index passed with this activity.
        binding.viewPlays.setOnClickListener(VideoDaoClickListener(this, 0))
        binding.ivChecked.setOnClickListener(VideoDaoClickListener(this, 1))
        binding.saveVideoAll.setOnClickListener(VideoDaoClickListener(this, 2))
        binding.tvTitle.setOnClickListener(VideoDaoClickListener(this, 3))
    }

    override fun initViews() {
        videoPath = intent.getStringExtra("INTENT_KEY")
        playVideo()
    }

    override fun initListeners() {
        val toolbar: Toolbar = binding.toolbar
        setupToolbar(toolbar, "视频倒放")
        binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The seek happens only when the drag ends, not at each step of it.
                binding.videoPlayer.seekTo(seekBar.progress.toLong())
            }
        })

    }

}
