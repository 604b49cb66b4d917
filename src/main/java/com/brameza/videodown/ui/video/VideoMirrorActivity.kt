/*
 * Plays the video named by the intent in a looping Jzvd player with the player's own fullscreen
 * button, progress bar and time labels hidden, and uses the screen's own labels and seek bar in
 * their place. initViews sets up the source, starts playback and posts progressUpdater, which
 * reposts itself every 500 ms until onDestroy removes it. Moving the seek bar seeks the player.
 * Clicks go to MirrorClickListener (start button 0, play view 1, save button 2) and radio changes
 * go to RadioCheckListener with code 2. onPause and onResume swap the play-view icon and pause or
 * resume Jzvd.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import actions.MirrorClickListener
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoMirrorBinding
import java.text.SimpleDateFormat
import java.util.TimeZone
import listeners.RadioCheckListener

class VideoMirrorActivity :
    BaseActivityKt<ActivityVideoMirrorBinding>() {

    /**
     * initViews replaces this with the "INTENT_KEY" extra, which is null when the intent lacks it.
     */
    var videoPath: String? = ""
    var levelTag = "level"

    /**
     * Using UTC makes a millisecond count format as elapsed time with no local offset: 75000 gives
     * "01:15". Minutes wrap past an hour, so 3725000 gives "02:05".
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val handler = Handler()

    // Refreshes the time labels and the progress bar every 500 ms while playing
    private val progressUpdater = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            if (binding.videoPlayer.isPlaying()) {
                // endTime and the bar's max are set only while endTime still reads "00:00", so in
                // practice they are set on the first tick during playback. After that, only the
                // position updates.
                if (binding.endTime.text == "00:00") {
                    binding.endTime.text = timeFormat.format(binding.videoPlayer.duration.toLong())
                    binding.prossBar.max = binding.videoPlayer.duration.toInt()
                }
                binding.startTime.text = timeFormat.format(binding.videoPlayer.getPosition().toInt())
                binding.prossBar.progress = binding.videoPlayer.getPosition().toInt()
            }
            // The updater reposts itself whether or not the player is playing, so polling goes on
            // through pauses until onDestroy removes it.
            handler.postDelayed(this, 500)
        }
    }

    override fun onBackPressed() {
        // When Jzvd.backPress() returns true the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the callback stops a pending tick from touching binding after the activity is
        // destroyed.
        handler?.removeCallbacks(progressUpdater)
        if (binding.videoPlayer != null) Jzvd.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()

        val nav_up = resources.getDrawable(R.mipmap.ic_play)
        nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
        binding.viewPlays.setImageDrawable(nav_up)

        binding.videoPlayer.getPosition()
        // Pauses the current Jzvd player along with the activity. goOnPlayOnResume in onResume
        // resumes it.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        val nav_up = resources.getDrawable(R.mipmap.ic_zt)
        nav_up.setBounds(0, 0, nav_up.minimumWidth, nav_up.minimumHeight)
        binding.viewPlays.setImageDrawable(nav_up)
        Jzvd.goOnPlayOnResume()
    }

    override fun initData() {
        binding.viewPlays.setOnClickListener(
            MirrorClickListener(this, 1)
        )
        binding.saveVideo.setOnClickListener(
            MirrorClickListener(this, 2)
        )
        binding.radioGroup.setOnCheckedChangeListener(
            RadioCheckListener(
                this,
                2
            )
        )
    }

    override fun initViews() {

        videoPath = intent.getStringExtra("INTENT_KEY")

        val path = videoPath
        try {
            val videoSource = JZDataSource(path, "")
            videoSource.looping = true
            // SAVE_PROGRESS is a static Jzvd flag, so setting it to false affects every player in
            // the process, not just this one.
            Jzvd.SAVE_PROGRESS = false
            binding.videoPlayer.setUp(videoSource, Jzvd.SCREEN_NORMAL)
            binding.videoPlayer.fullscreenButton.visibility = View.GONE
            binding.videoPlayer.progressBar.visibility = View.GONE
            binding.videoPlayer.currentTimeTextView.visibility = View.GONE
            binding.videoPlayer.totalTimeTextView.visibility = View.GONE
            // Playback starts at once, without waiting for a tap.
            binding.videoPlayer.startVideo()

            binding.videoPlayer.startButton.setOnClickListener(
                MirrorClickListener(this, 0)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.startTime.text = "00:00"
        handler?.post(progressUpdater)
    }

    override fun initListeners() {
        setupToolbar(binding.toolbar, "视频镜像")
        binding.prossBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            // The player seeks only when the thumb is released, not on every drag step. The
            // progress is in milliseconds because the bar's max was set to the duration.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.videoPlayer.seekTo(seekBar.progress.toLong())
            }
        })
    }
}
