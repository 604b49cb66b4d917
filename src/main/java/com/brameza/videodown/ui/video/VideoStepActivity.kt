/*
 * Plays the video whose URL comes from the intent in a looping Jzvd player, hiding the player's
 * own progress bar, time labels and fullscreen button and driving the activity's startTime,
 * endTime and prossBar instead. initViews sets up and starts the player, then posts
 * progressUpdater on the main-thread Handler. The updater fills in the total duration once and
 * then copies the current position every 500 ms. Dragging prossBar seeks the player. Pause and
 * resume swap the play button icon and call Jzvd's static pause and resume helpers, and onDestroy
 * stops the polling loop and releases every Jzvd player.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import app.video.ui.VideoSpeedSeekBarListener
import app.video.ui.VideoStepClickListener
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoStepBinding
import cn.jzvd.JZDataSource
import java.text.SimpleDateFormat
import java.util.TimeZone

@Suppress("SetTextI18n")
class VideoStepActivity : BaseActivityKt<ActivityVideoStepBinding>(){
    companion object{
        /**
         * Base index handed to the click listeners: the play button gets 0 and the save button
         * gets 1.
         */
        val defaultIndex = 0
    }
    var videoUrl: String? = ""
    /**
     * The formatter uses UTC, so a millisecond count reads as elapsed time with no local offset,
     * e.g. 75000 gives "01:15"; minutes wrap after 59.
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Created without a Looper argument, so it is bound to the thread that builds the activity,
     * and progressUpdater runs on the thread that owns the views.
     */
    val handler = Handler()
    var playbackSpeed: Float =1f

    override fun initData() {
        binding.viewPlays.setOnClickListener(VideoStepClickListener(this, defaultIndex))
        binding.saveVideo.setOnClickListener(VideoStepClickListener(this, defaultIndex + 1))
    }

    override fun initViews() {
        // 内容布局延伸到状态栏区域
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
        // 设置状态栏颜色为透明
        window.statusBarColor = Color.TRANSPARENT
        // 状态栏使用深色图标
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        videoUrl = intent.getStringExtra("INTENT_KEY")
        try {
            val source1 = JZDataSource(videoUrl, "")
            source1.looping=true
            // This is a static flag, so turning it off affects every Jzvd player in the process,
            // not just this one.
            Jzvd.SAVE_PROGRESS=false
            binding.videoPlayer.setUp(source1, Jzvd.SCREEN_NORMAL)
            // The built-in controls are hidden because startTime, endTime and prossBar below take
            // their place.
            binding.videoPlayer.fullscreenButton.visibility = View.GONE
            binding.videoPlayer.progressBar.visibility = View.GONE
            binding.videoPlayer.currentTimeTextView.visibility = View.GONE
            binding.videoPlayer.totalTimeTextView.visibility = View.GONE
            Glide.with(this).load(videoUrl).into(binding.videoPlayer.posterImageView)
            binding.videoPlayer.startVideo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.startTime.text="00:00"
        // Starts the loop; progressUpdater reposts itself until onDestroy removes it.
        handler.post(progressUpdater)
    }


    @SuppressLint("SetTextI18n")
    val progressUpdater = object : Runnable {
        override fun run() {
            if (binding.videoPlayer.isPlaying()) {
                // An endTime of "00:00" means the duration is not yet filled in, so it and
                // prossBar.max are set once, in milliseconds, the same unit as getPosition and
                // seekTo.
                if (binding.endTime.text=="00:00"){
                    binding.endTime.text = timeFormat.format(binding.videoPlayer.duration)
                    binding.prossBar.max = binding.videoPlayer.duration.toInt()
                }
                binding.startTime.text= timeFormat.format(binding.videoPlayer.getPosition().toInt())
                binding.prossBar.progress = binding.videoPlayer.getPosition().toInt()
            }
            // It reschedules even when the player is paused, so updates resume by themselves after
            // playback restarts.
            handler.postDelayed(this, 500)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the self-reposting runnable keeps running and keeps a reference to the
        // activity after it is destroyed.
        handler?.removeCallbacks(progressUpdater)
        if (binding.videoPlayer != null) {
            Jzvd.releaseAllVideos()
        }
    }

    override fun initListeners() {
        val toolbar = binding.toolbar
        setupToolbar(toolbar, "视频调速")
        binding.signSeekBar.setOnSeekBarChangeListener(VideoSpeedSeekBarListener(this))
        binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar){
                // 用户停止拖动进度条，播放至指定位置
                binding.videoPlayer.seekTo(seekBar.progress.toLong())
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // The bounds are set to the drawable's minimum size before it is shown as the paused-state
        // play icon.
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
}
