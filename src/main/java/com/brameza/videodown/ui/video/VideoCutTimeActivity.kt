/*
 * Trims a local video by time. initViews starts playback and builds an ffmpeg command that
 * extracts 8 PNG frames into a timestamped DCIM directory; VideoCutTimeCallback receives the
 * result, and loadMediaCover shows imageList in an 8-column grid before closing the loading
 * dialog. The cut view reports handle moves through onRangeChanged, which seeks the player and
 * stores rangeStart and rangeEnd for the export listener's use. initListeners reads videoPath, so
 * it relies on initViews having set it. onDestroy stops the progress loop and deletes the frame
 * directory.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import android.os.Handler
import android.util.Log
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.appcompat.widget.Toolbar
import com.brameza.videodown.R
import com.brameza.videodown.adapter.VideoExtractImageAdapter02
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoCutTimeBinding
import com.brameza.videodown.tools.view.VDurationCutView02.RangeChangeListener
import com.brameza.videodown.tools.FfmpegRunner
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import app.media.FileMediaUtils
import app.media.StoragePaths
import app.video.ui.VideoCutTimeCallback
import app.video.ui.VideoCutTimeClickListener
import app.video.ui.VideoPreparedListener

class VideoCutTimeActivity : BaseActivityKt<ActivityVideoCutTimeBinding>(), RangeChangeListener {

    var videoPath: String? = ""
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    val handler = Handler()
    /**
     * Range bounds as reported by the cut view and passed straight to seekTo. rangeEnd starts as
     * the full duration in initListeners.
     */
    var rangeStart = 0
    var rangeEnd = 0
    /**
     * Position saved in onPause and sought back to in onRestart.
     */
    var pausePosition = 0
    /**
     * Clip duration in milliseconds; it decides the ffmpeg frame rate below.
     */
    var extractDuration:Long = 0

    /**
     * Read from the intent; it is 0 when the extra is absent.
     */
    var requestCode = 0
    var imageDir: String? = "" //视频提取帧图片路径
    var extractAdapter: VideoExtractImageAdapter02? = null
    val imageList: ArrayList<com.brameza.videodown.bean._MediaInfo> = ArrayList() //视频提取帧图片集合

    /**
     * 更新进度条
     */
    val progressUpdater: Runnable = object : Runnable {
        @SuppressLint("SetTextI18n")
        override fun run() {
            if (binding.videoPlayer.isPlaying) {
                binding.startTime.text = timeFormat.format(binding.videoPlayer.currentPosition)
                binding.prossBar.progress = binding.videoPlayer.currentPosition
            }
            // The seek bar listener is installed only from inside this tick, so dragging the bar
            // seeks nothing until the runnable has run at least once.
            binding.prossBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    binding.videoPlayer.seekTo(seekBar.progress)
                }
            })
            // Reposts every 500 ms until onDestroy removes the callback.
            handler.postDelayed(this, 500)
        }
    }

    override fun onStart() {
        super.onStart() // also Activity.onStart: the cut view's listener shares the name
    }

    override fun onRangeChanged(start: Int, end: Int) {
        // The preview jumps to the new start so the user sees where the trimmed clip begins; the
        // end is only stored.
        binding.videoPlayer.seekTo(start)
        rangeStart = start
        rangeEnd = end
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacks(progressUpdater)
        // The extracted frames are deleted from disk and the media store when the screen closes.
        if (File(imageDir).exists()) {
            FileMediaUtils.deleteDirectory(imageDir)
            FileMediaUtils.deleteFromMediaStore(this, imageDir!!)
        }
    }

    override fun onPause() {
        super.onPause()
        val drawable = resources.getDrawable(R.mipmap.ic_play)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.viewPlays.setImageDrawable(drawable)
        // Saved so returning to the screen lands on the same frame.
        pausePosition = binding.videoPlayer.currentPosition
    }

    override fun onRestart() {
        super.onRestart()
        // The video is reloaded, started and then paused at once, leaving it idle at
        // pausePosition.
        binding.videoPlayer.setVideoPath(videoPath)
        binding.videoPlayer.start() // Start the video playback
        binding.videoPlayer.pause() // Pause initially
        binding.videoPlayer.seekTo(pausePosition) // Seek to the saved playback position
    }

    override fun initData() {
        // Code DEFAULT_CODE (0) toggles playback and code 1 on the export button starts the
        // export.
        binding.viewPlays.setOnClickListener(
            VideoCutTimeClickListener(
                this,
                DEFAULT_CODE
            )
        )
        binding.actionExport.setOnClickListener(
            VideoCutTimeClickListener(
                this,
                1
            )
        )
    }

    override fun initViews() {
        videoPath = intent.getStringExtra("INTENT_KEY")

        requestCode = intent.getIntExtra("requestCode", 0)

        try {
            binding.videoPlayer.setVideoPath(videoPath)
            binding.videoPlayer.start() // Start the video playback
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.videoPlayer.setOnPreparedListener(VideoPreparedListener(this, 6))

        // The dialog stays until loadMediaCover calls dismissLoading.
        showLoading("图片扫描中...")
        // The directory name has second resolution in the default time zone, so two launches
        // within the same second share one directory.
        val fileNameFormat: DateFormat = SimpleDateFormat("MM_dd_HH_mm_ss")
        val date = Date(System.currentTimeMillis())
        imageDir = StoragePaths.rootDir + "/DCIM/" + fileNameFormat.format(date)
        FileMediaUtils.ensureDirectory(imageDir)
        val videoBean = FileMediaUtils.getLocalVideoBean(videoPath)
        extractDuration = videoBean.duration

        Log.i("====","mEndTimeExtract:$extractDuration")
        val path = videoPath!!
        val duration = extractDuration
        val outDir = imageDir!!
        // Extract 8 frames; videos of 8 s or longer are sampled evenly across the whole clip
        val cmdList = ArrayList<String>()
        cmdList.add("-i")
        // The list is later joined with spaces into a single string, so a path containing spaces
        // is quoted to stay one argument.
        cmdList.add(if (path.contains(" ")) "\"$path\"" else path)
        // Integer seconds: 7999 ms gives 7, so no fps filter and the first 8 consecutive frames
        // are taken; from 8000 ms eight frames are spread over the whole clip.
        if (duration / 1000 >= 8L) {
            cmdList.add("-vf")
            // With 120000 ms this is fps=8/120, one frame every 15 seconds, so the eight frames
            // cover the whole 120 s clip.
            cmdList.add("fps=8/${duration / 1000}")
        }
        cmdList.add("-vframes")
        // Caps the output at eight files, which the %04d pattern names 0001.png to 0008.png.
        cmdList.add("8")
        cmdList.add(outDir + "/%04d.png")
        // e.g. "-i /v.mp4 -vf fps=8/120 -vframes 8 <imageDir>/%04d.png".
        val cmd = java.lang.String.join(" ", cmdList)
        FfmpegRunner.execute("VIDEO_TAG_EXTRACT_IMAGE", 0L, cmd, VideoCutTimeCallback(this))

    }

    override fun initListeners() {
        val toolbar: Toolbar = binding.toolbar
        setupToolbar(toolbar, "视频时长裁剪")

        // Handle moves now reach onRangeChanged on this activity.
        binding.cutView.setRangeChangeListener(this)

        val videoBean = FileMediaUtils.getLocalVideoBean(videoPath)

        // The cut view receives the same video record that supplies the duration used here.
        binding.cutView.setMediaFileInfo(videoBean)
        rangeEnd = videoBean.duration.toInt() // the whole clip until a handle is moved
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    fun loadMediaCover() {
        val b = this
        // 创建GridLayoutManager实例，设置一行多个项
        val gridLayoutManager = GridLayoutManager(b, 8) // 一行8个项

        b.binding.viewRecyclerView.layoutManager = gridLayoutManager
        (b.binding.viewRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        b.extractAdapter  =  VideoExtractImageAdapter02()
        // The adapter is given this activity's own imageList instance.
        b.extractAdapter!!.submitList(b.imageList)
        b.binding.viewRecyclerView.adapter = b.extractAdapter
        b.dismissLoading()
    }
}
