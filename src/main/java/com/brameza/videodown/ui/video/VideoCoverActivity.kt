/*
 * Lets the user pick a cover frame for a local video. The video path arrives in the intent under
 * "INTENT_KEY" and plays in the on-screen player, while ffmpeg extracts frames into a new
 * directory with CoverCallback receiving the result. initImageAdapter then shows imageList in a
 * horizontal strip and closes the loading dialog that initViews opened. Clicks, player preparation
 * and frame taps are delegated to helper classes that take this activity and an integer code.
 * onDestroy stops the progress loop and deletes both the frame directory and the file named by
 * resultName.
 */
package com.brameza.videodown.ui.video

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import app.video.ui.CoverItemClickHandler
import com.brameza.videodown.bean._MediaInfo
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.Toolbar
import com.brameza.videodown.R
import com.brameza.videodown.adapter.VideoExtractImageAdapter
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoCoverBinding
import com.brameza.videodown.tools.FfmpegRunner
import java.io.File
import java.text.SimpleDateFormat
import java.util.TimeZone
import app.media.FileMediaUtils
import app.video.ui.CoverCallback
import app.video.ui.VideoCoverClickListener
import app.video.ui.VideoPreparedListener
import com.brameza.videodown.tools.ToastHolder

class VideoCoverActivity : BaseActivityKt<ActivityVideoCoverBinding>() {

    /**
     * Playback position in milliseconds, captured in onPause and restored by onRestart.
     */
    var savedPosition = 0
    /**
     * Duration from the local video record; it is passed to the ffmpeg command builder to decide
     * how frames are sampled.
     */
    var videoDuration:Long = 0
    var imageAdapter: VideoExtractImageAdapter? = null
    var videoPath: String? = ""
    var resultPath: String? = ""
    /**
     * Set by the 9999 result and, when non-empty, deleted from disk and the media store in
     * onDestroy.
     */
    var resultName: String? = ""
    /**
     * UTC keeps a millisecond position from being shifted by the local offset, so 75000 formats as
     * "01:15". Because the pattern is "mm", minutes wrap after an hour: 3660000 gives "01:00".
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * ticks run where the views can be touched.
     */
    val handler = Handler()

    /**
     * 更新进度条
     */
    val progressUpdater: Runnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            // Labels and the bar are only refreshed during playback, but the runnable still
            // reposts itself while paused.
            if (binding.videoPlayer.isPlaying) {
                binding.startTime.text = timeFormat.format(binding.videoPlayer.currentPosition)
                binding.prossBar.progress = binding.videoPlayer.currentPosition
            }
            // The loop continues every 500 ms until onDestroy removes the callback.
            handler.postDelayed(this, 500)
        }
    }
    val imageList: ArrayList<_MediaInfo> = ArrayList() //视频提取帧图片集合
    var imageDir: String? = "" //视频提取帧图片路径
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request and result code must be 9999, and data is then required to be non-null.
        if (requestCode == 9999 && resultCode == 9999) {
            resultPath = data!!.getStringExtra("path")
            resultName = data.getStringExtra("strName")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacks(progressUpdater)
        // Frames extracted for the strip are removed from disk and from the media store so they do
        // not linger in the gallery.
        if (File(imageDir).exists()) {
            FileMediaUtils.deleteDirectory(imageDir)
            FileMediaUtils.deleteFromMediaStore(this, imageDir!!)
        }

        if (!resultName.isNullOrEmpty()) {
            FileMediaUtils.deleteDirectory(resultName)
            FileMediaUtils.deleteFromMediaStore(this, resultName.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        val drawable = resources.getDrawable(R.mipmap.ic_play)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.viewPlays.setImageDrawable(drawable)
        // Recorded so onRestart can return to the same frame.
        savedPosition = binding.videoPlayer.currentPosition
    }

    override fun onRestart() {
        super.onRestart()
        if (binding.videoPlayer != null) {
            // The player is reloaded on return. It is started and then paused so it sits idle at
            // the restored position instead of playing.
            binding.videoPlayer.setVideoPath(videoPath)
            binding.videoPlayer.start() // Start the video playback
            binding.videoPlayer.pause() // Pause initially
            binding.videoPlayer.seekTo(savedPosition) // Seek to the saved playback position
        }
    }

    override fun initData() {
        // Code DEFAULT_CODE (0) goes to the play button and code 1 to the image button; the export
        // button gets code 2 in initViews.
        binding.viewPlays.setOnClickListener(VideoCoverClickListener(this, DEFAULT_CODE))
        binding.btnImage.setOnClickListener(VideoCoverClickListener(this, 1))
    }

    override fun initViews() {

        // Transparent status bar: layout drawn behind it, dark status bar icons
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the flags set just above, so the final state is fullscreen
        // layout with dark status bar icons.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        videoPath = intent.getStringExtra("INTENT_KEY")
        val videoBean = FileMediaUtils.getLocalVideoBean(videoPath)
        videoDuration = videoBean.duration

        // The dialog stays up until initImageAdapter calls dismissLoading.
        showLoading("图片扫描中...")
        imageDir = FileMediaUtils.createDownloadFile(this)
        // The directory must exist before ffmpeg writes frames into it.
        FileMediaUtils.ensureDirectory(imageDir)
        FfmpegRunner.execute(
            "VIDEO_TAG_EXTRACT_IMAGE",
            0L,
            FfmpegRunner.extractImageCommand(videoDuration, videoPath!!, imageDir!!),
            CoverCallback(this)
        )

        // Playback errors are only logged; frame extraction has already been started and carries
        // on.
        try {
            binding.videoPlayer.setVideoPath(videoPath)
            binding.videoPlayer.start() // Start the video playback
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Code 4 selects how the shared prepared listener reacts for this screen.
        binding.videoPlayer.setOnPreparedListener(VideoPreparedListener(this, 4))

        binding.actionExport.setOnClickListener(VideoCoverClickListener(this, 2))

    }

    override fun initListeners() {
        val toolbar: Toolbar = binding.toolbar
        setupToolbar(toolbar, "修改封面")

        binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Seeking happens only when the thumb is released, not on every progress change while
            // dragging.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.videoPlayer.seekTo(seekBar.progress)
            }
        })
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    fun initImageAdapter() {
        val b = this
        // 创建带有水平方向的LinearLayoutManager实例
        val layoutManager = LinearLayoutManager(b)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        b.binding.imgRecyclerView.layoutManager = layoutManager
        (b.binding.imgRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        b.imageAdapter  =  VideoExtractImageAdapter()
        // The adapter is given this activity's own imageList instance.
        b.imageAdapter!!.submitList(b.imageList)
        b.binding.imgRecyclerView.adapter = b.imageAdapter
        b.imageAdapter!!.setOnItemClickListener(CoverItemClickHandler(b))
        b.imageAdapter!!.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
        // The empty layout appears whenever the list has no items, for example if extraction
        // produced no frames.
        b.imageAdapter!!.setEmptyViewLayout(
            b, R.layout.layout_empty
        )
        b.imageAdapter!!.isEmptyViewEnable = true
        b.dismissLoading()

    }
}
