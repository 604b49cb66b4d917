/*
 * Lets the user mark up to three rectangles over a playing video, then runs an FFmpeg delogo
 * filter over them and writes the result to a new media store file. initViews reads the input path
 * and duration and sets up three range cutters. Only the first cutter feeds rangeStart and
 * rangeEnd. initListeners starts playback and makes each drag box show its own cutter. saveVideo
 * converts on-screen box geometry into video pixels, builds a filter string from watermarkCount
 * and hands the command to FfmpegRunner, whose callbacks update a loading dialog or hand the
 * output on. The shared handler drives progressRunnable, which onDestroy removes.
 */
package com.brameza.videodown.ui.video

import android.annotation.SuppressLint
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityVideoClearLogoBinding
import com.brameza.videodown.tools.view.DragScaleView
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.tools.view.VDurationCutView02
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import app.listeners.ActivityRouteCallback
import app.listeners.CoverLayoutListener
import com.brameza.videodown.tools.CoroutineUtils
import com.brameza.videodown.tools.FfmpegRunner
import app.ads.VerifyHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.video.ui.ClearLogoClickListener
import app.video.ui.VideoPreparedListener
import app.media.FileMediaUtils
import app.media.MediaScanner
import app.media.PrefsHelper

/**
 * 视频去水印界面
 */
class VideoClearLogoActivity : BaseActivityKt<ActivityVideoClearLogoBinding>(),
    VerifyHelper.IncentiveListener {
    var videoPath: String? = ""

    /**
     * The UTC zone makes a millisecond count formatted as a Date read as elapsed minutes and
     * seconds, with no local offset added.
     */
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Integer division drops the milliseconds first. From one hour up it prints h:mm:ss, below
     * that mm:ss: 3,725,000 ms gives 3725 s, shown as 1:02:05, and 65,400 ms gives 01:05.
     * Locale.US keeps the digits ASCII.
     */
    private fun formatTime(ms: Int): String {
        val s = ms / 1000
        return if (s >= 3600) String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        else String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
    }
    /**
     * Created while the activity is constructed, so it posts to the looper of that thread.
     */
    val handler = Handler()
    var layoutPending = true

    private val outputPath: String = "" //输出视频的路径

    //格式化时间显示，进度条和播放时间的更新等功能。
    val progressRunnable: Runnable = object : Runnable {
        override fun run() {
            if (binding.videoPlayer.isPlaying) {
                // "00:00" marks that the total has not been filled in yet, so the duration and the
                // seek bar max are normally set on the first tick during playback. A clip under
                // one second also formats as 00:00, so this branch then reruns each tick and
                // rewrites the same values.
                if (binding.endTime.text == "00:00") {
                    binding.endTime.text =
                        formatTime(binding.videoPlayer.duration)
                    //设置视频时长
                    binding.prossBar.max = binding.videoPlayer.duration
                }

                binding.startTime.text =
                    formatTime(binding.videoPlayer.currentPosition)
                // The seek bar max is the duration in milliseconds, so progress and seekTo both
                // work in milliseconds.
                binding.prossBar.progress = binding.videoPlayer.currentPosition
            }
            // Reposts even while paused, so once started the loop keeps polling until onDestroy
            // removes it.
            handler.postDelayed(this, 500)
        }
    }

    override fun initViews() {
        // The path may be null if the extra is absent. Later steps pass it straight on.
        videoPath = intent.getStringExtra("INTENT_KEY")
        val localVideoBean = FileMediaUtils.getLocalVideoBean(videoPath)
        val retriever = MediaMetadataRetriever()
        try {
            // Only IllegalArgumentException is caught. On that failure videoDuration keeps its
            // earlier value, which is 0 at first.
            retriever.setDataSource(videoPath)
            // 获取视频时长
            videoDuration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                    .toFloat()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } finally {
            retriever.release()
        }
        // By default the first region's time window spans the whole clip, from 0 to the duration
        // in milliseconds, until its cutter is dragged.
        rangeEnd = videoDuration

        binding.cutView01.setMediaFileInfo(localVideoBean)
        binding.cutView01.hintText.setTextColor(getColor(R.color.white))
        binding.cutView01.hintText.text = "滑动调整水印显示时间"
        //滑动
        binding.cutView01.setRangeChangeListener(object :
            VDurationCutView02.RangeChangeListener {

            // Only this cutter writes the time window. The other two only log, and saveVideo uses
            // the window only in single-region mode.
            override fun onRangeChanged(mLeftProgress: Int, mRightProgress: Int) {
                Log.i("===", mLeftProgress.toString() + "  " + mRightProgress)
                rangeStart = mLeftProgress.toFloat()
                rangeEnd = mRightProgress.toFloat()
            }

            override fun onStart() {}
        })
        binding.cutView02.setMediaFileInfo(localVideoBean)
        binding.cutView02.hintText.setTextColor(getColor(R.color.colorPrimary))
        binding.cutView02.hintText.text = "滑动调整水印显示时间"
        //滑动
        binding.cutView02.setRangeChangeListener(object :
            VDurationCutView02.RangeChangeListener {
            override fun onRangeChanged(mLeftProgress: Int, mRightProgress: Int) {
                Log.i("===", mLeftProgress.toString() + "  " + mRightProgress)
            }

            override fun onStart() {}
        })
        binding.cutView03.setMediaFileInfo(localVideoBean)
        binding.cutView03.hintText.setTextColor(getColor(R.color.purple_700))
        binding.cutView03.hintText.text = "滑动调整水印显示时间"
        //滑动
        binding.cutView03.setRangeChangeListener(object :
            VDurationCutView02.RangeChangeListener {
            override fun onRangeChanged(mLeftProgress: Int, mRightProgress: Int) {
                Log.i("===", mLeftProgress.toString() + "  " + mRightProgress)
            }

            override fun onStart() {}
        })
    }


    /**
     * All three values are in milliseconds. saveVideo divides rangeStart and rangeEnd by 1000 to
     * get FFmpeg seconds.
     */
    var videoDuration = 0f
    var rangeStart = 0f
    var rangeEnd = 0f
    /**
     * Each control gets the same listener class with this activity and a distinct integer tag, 0
     * to 3.
     */
    override fun initData() {
        //播放视频
        binding.viewPlays.setOnClickListener(
            ClearLogoClickListener(
                this,
                0
            )
        )
        //减
        binding.btnJian.setOnClickListener(
            ClearLogoClickListener(
                this,
                1
            )
        )
        //加
        binding.btnJia.setOnClickListener(
            ClearLogoClickListener(
                this,
                2
            )
        )
        //保存
        binding.saveVideo.setOnClickListener(
            ClearLogoClickListener(
                this,
                3
            )
        )
    }

    //去除水印模式 默认1种 2:双重  3:三重
    private val DEFAULT_INDEX = 0
    /**
     * Holds 1, 2 or 3 and decides how many drag boxes saveVideo reads and which filter template it
     * uses.
     */
    var watermarkCount = 1

    private var videoWidth = 0 // 视频宽度
    private var videoHeight = 0 // 视频高度
    /**
     * Geometry of boxes 2 and 3 in video pixels, filled by saveVideo. A field keeps its last value
     * when the current mode does not read that box.
     */
    var cutWidth2 = 0.00
    var cutHeight2 = 0.00
    var leftOffset2 = 0.00
    var topOffset2 = 0.00
    var cutWidth3 = 0.00
    var cutHeight3 = 0.00
    var leftOffset3 = 0.00
    var topOffset3 = 0.00

    override fun initListeners() {
        setupToolbar(binding.toolbar, "视频去水印")
        //播放视频
        try {
            // A failure to start playback is printed and otherwise ignored, leaving the screen
            // usable.
            binding.videoPlayer.setVideoPath(videoPath)
            binding.videoPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.videoPlayer.setOnPreparedListener(
            VideoPreparedListener(
                this,
                3
            )
        )
        //动态监听视频的布局
        binding.videoPlayer.addOnLayoutChangeListener(
            CoverLayoutListener(
                this,
                2
            )
        )

        binding.prossBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Seeks only when the drag ends, not on each progress change, so scrubbing does not
            // fire repeated seeks.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.videoPlayer.seekTo(seekBar.progress)
            }
        })

        // Touching a box shows that box's cutter and hides the other two, so only the region being
        // edited exposes its timeline.
        binding.cvVideo01.setOnTouchListener(object : DragScaleView.DragScaleListener {
            override fun onStart() {
                if (binding.cutView01.visibility == View.GONE)
                    binding.cutView01.visibility = View.VISIBLE
                binding.cutView02.visibility = View.GONE
                binding.cutView03.visibility = View.GONE
            }
        })
        binding.cvVideo02.setOnTouchListener(object : DragScaleView.DragScaleListener {
            override fun onStart() {
                if (binding.cutView02.visibility == View.GONE)
                    binding.cutView02.visibility = View.VISIBLE
                binding.cutView01.visibility = View.GONE
                binding.cutView03.visibility = View.GONE
            }
        })
        binding.cvVideo03.setOnTouchListener(object : DragScaleView.DragScaleListener {
            override fun onStart() {
                if (binding.cutView03.visibility == View.GONE)
                    binding.cutView03.visibility = View.VISIBLE
                binding.cutView02.visibility = View.GONE
                binding.cutView01.visibility = View.GONE
            }
        })
    }

    /**
     * Reads the frame size, maps each box from container pixels to video pixels, assembles the
     * FFmpeg arguments and starts the job. Progress and completion arrive through the listener
     * below.
     */
    @SuppressLint("SuspiciousIndentation")
    fun saveVideo() {
        showLoading("视频正在处理中...")
        // The output entry is created before processing begins, using the input's extension so the
        // container type carries over.
        val outFileUrl = FileMediaUtils.saveVideoFileToMediaStore(
            this,
            "" + FileMediaUtils.getFileExtension(videoPath!!),
            "抹除水印"
        )

        try {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(videoPath)
                // 获取视频宽度和高度
                videoWidth =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                        .toInt()
                videoHeight =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                        .toInt()
            } finally {
                retriever.release()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        //获取缩放比例
        val verticalRatio = binding.llCe.height.toDouble() / videoHeight
        val horizontalRatio = binding.llCe.width.toDouble() / videoWidth
        val location = binding.cvVideo01.leftTopLocation
        // start1 and start2 are the first box's height and width, and start3 and start4 its left
        // and top offsets, all in video pixels.
        val start1 = binding.cvVideo01.cutHeight / verticalRatio
        val start2 = binding.cvVideo01.cutWidth / horizontalRatio
        val start3 = location!![0] / horizontalRatio
        val start4 = location[1] / verticalRatio
        var cutWidth = start2
        var cutHeight = start1
        // A box covering the full width or height is shrunk by 2 px, for example 1080.0 to 1078.0,
        // so the region stays inside the frame.
        if (cutWidth.toInt() == videoWidth)
            cutWidth -= 2
        if (cutHeight.toInt() == videoHeight)
            cutHeight -= 2
        // Box 2 is read in modes 2 and 3, and box 3 only in mode 3.
        if (watermarkCount == 2 || watermarkCount == 3) {
            val location2 = binding.cvVideo02.leftTopLocation
            cutHeight2 = binding.cvVideo02.cutHeight / verticalRatio
            cutWidth2 = binding.cvVideo02.cutWidth / horizontalRatio
            leftOffset2 = location2!![0] / horizontalRatio
            topOffset2 = location2[1] / verticalRatio
            if (cutWidth2.toInt() == videoWidth)
                cutWidth2 = cutWidth2 - 2
            if (cutHeight2.toInt() == videoHeight)
                cutHeight2 = cutHeight2 - 2
        }
        if (watermarkCount == 3) {
            val location3 = binding.cvVideo03.leftTopLocation
            cutHeight3 = binding.cvVideo03.cutHeight / verticalRatio
            cutWidth3 = binding.cvVideo03.cutWidth / horizontalRatio
            leftOffset3 = location3!![0] / horizontalRatio
            topOffset3 = location3[1] / verticalRatio
            if (cutWidth3.toInt() == videoWidth)
                cutWidth3 = cutWidth3 - 2
            if (cutHeight3.toInt() == videoHeight)
                cutHeight3 = cutHeight3 - 2

        }
        // This local shadows the Float field and re-reads the duration as a Long for FfmpegRunner.
        // Any exception leaves it at 0.
        val retriever = MediaMetadataRetriever()
        var videoDuration: Long = 0
        try {
            retriever.setDataSource(videoPath)
            videoDuration =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                    .toLong()
        } catch (e: Exception) {
            e.printStackTrace()

        } finally {
            retriever.release()
        }
        val inputPath: String = videoPath!!
        val markCount = watermarkCount

        // 参数
        var markX = start3.toInt()

        var markY = start4.toInt()

        val logoW = cutWidth.toInt()
        val logoH = cutHeight.toInt()
        // Converts milliseconds to seconds as Float: rangeStart 2500 and rangeEnd 8000 become the
        // window 2.500 to 8.000.
        val fromSeconds = rangeStart / 1000
        val toSeconds =
            rangeEnd / 1000
        // These locals shadow the Double fields with truncated Int pixel values.
        var leftOffset2 = leftOffset2.toInt()
        var topOffset2 = topOffset2.toInt()
        val markW2 = cutWidth2.toInt()
        val markH2 = cutHeight2.toInt()
        var leftOffset3 = leftOffset3.toInt()
        var topOffset3 = topOffset3.toInt()
        val markW3 = cutWidth3.toInt()
        val markH3 = cutHeight3.toInt()
         var ffmpegCommand1 = ""
        // A zero coordinate becomes 1, so a box flush with the left or top edge starts 1 px inside
        // the frame.
        if (markX == 0) markX = 1
        if (markY == 0) markY = 1
        if (leftOffset2 == 0) leftOffset2 = 1
        if (topOffset2 == 0) topOffset2 = 1
        if (leftOffset3 == 0) leftOffset3 = 1
        if (topOffset3 == 0) topOffset3 = 1
        // The commas inside between() are escaped so FFmpeg does not read them as filter
        // separators. Locale.US makes %.3f print a dot as the decimal mark.
        if (markCount == 1) {
            ffmpegCommand1 = String.format(
                Locale.US,
                "delogo=x=%d:y=%d:w=%d:h=%d:enable=between(t\\,%.3f\\,%.3f)",
                markX,
                markY,
                logoW,
                logoH,
                fromSeconds,
                toSeconds
            )
        }
        // The two delogo filters are chained with a comma, so both run in order on every frame,
        // with no time window.
        if (markCount == 2) {
            ffmpegCommand1 = String.format(
                Locale.getDefault(),
                "delogo=x=%d:y=%d:w=%d:h=%d,delogo=x=%d:y=%d:w=%d:h=%d",
                markX,
                markY,
                logoW,
                logoH,
                leftOffset2,
                topOffset2,
                markW2,
                markH2
            )

        }
        // [0:v] selects the video stream of the first input for the three chained filters.
        if (markCount == 3) {
            ffmpegCommand1 = String.format(
                Locale.getDefault(),
                "[0:v]delogo=x=%d:y=%d:w=%d:h=%d,delogo=x=%d:y=%d:w=%d:h=%d,delogo=x=%d:y=%d:w=%d:h=%d",
                markX,
                markY,
                logoW,
                logoH,
                leftOffset2,
                topOffset2,
                markW2,
                markH2,
                leftOffset3,
                topOffset3,
                markW3,
                markH3
            )

        }
        // The list is later joined with spaces into one command string, so a path containing
        // spaces is wrapped in double quotes.
        val cmdList = mutableListOf(
            "-i",
            if (inputPath.contains(" ")) "\"$inputPath\"" else inputPath,
            "-vf",
            ffmpegCommand1
        )

        // WebM input is re-encoded as VP9 video with Opus audio, codecs that container supports.
        // Other input re-encodes the video with x264 and copies the audio stream unchanged.
        if (inputPath.endsWith(".webm")) {
            cmdList.add("-c:v")
            cmdList.add("libvpx-vp9")
            cmdList.add("-c:a")
            cmdList.add("libopus")
        } else {
            cmdList.add("-vcodec")
            cmdList.add("libx264")
            cmdList.add("-acodec")
            cmdList.add("copy")
        }
        cmdList.add("-preset")
        cmdList.add("superfast")
        cmdList.add(outFileUrl)

        val command = cmdList.joinToString(" ")
        // The tag string matches the key that VipDialogCallback writes through PrefsHelper. Each
        // callback switches to Dispatchers.Main in lifecycleScope before touching the UI, and that
        // scope is cancelled once the activity is destroyed.
        FfmpegRunner.execute("VIDEO_TAG_CLEARLOGO", videoDuration, command, object : FfmpegRunner.CoverTaskListener {
            override fun onError() {
                lifecycleScope.launch(Dispatchers.Main) {
                    ClearLogoErrorAction(this@VideoClearLogoActivity).run()
                }
               }

            override fun onProgress(i: Int) {
                lifecycleScope.launch(Dispatchers.Main) {
                    showLoading("视频正在处理中..."+i+"%")
                }


            }

            // Hands the finished file to MediaScanner with a route callback that receives the same
            // output path.
            override fun onFinish() {
                MediaScanner(this@VideoClearLogoActivity, outFileUrl,
                    ActivityRouteCallback(
                        this@VideoClearLogoActivity, outFileUrl,
                        5
                    )
                )
            }

        })
    }

    /**
     * A successful check starts processing and then increments the "WATCH_TV_SY" counter. A failed
     * one only logs the message and code.
     */
    override fun onIncentiveResult(status: Boolean, msg: String?, code: Int?) {
        if (status) {
            saveVideo()
            CoroutineUtils.addCount("WATCH_TV_SY")
        } else {
            Log.e("IncentiveTools:", msg + "_____" + code)
        }
    }

    /**
     * Passes the same activity in all three arguments to VerifyHelper.verify. The activity
     * implements IncentiveListener, so a result can come back through onIncentiveResult.
     */
    class VipDialogCallback(private val activity: VideoClearLogoActivity) :
        ShowVipDialog.VipListener {
        override fun onVipClick() {
            VerifyHelper.verify(activity, activity,activity)
        }

        override fun onCommentClick() {

            // Reads MAX_TIMES and stores one less under the clear-logo key, so 5 stores 4.
            var count = PrefsHelper.getInt("MAX_TIMES")!!
            PrefsHelper.put(count - 1, "VIDEO_TAG_CLEARLOGO")
        }
    }

    /**
     * Removes the pending progress ticks first, then deletes the file at outputPath and its media
     * store entry when that file exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(progressRunnable)
        //删除临时文件
        val inputDirectoryToDelete = outputPath
        val inputDir = File(inputDirectoryToDelete)
        if (inputDir.exists()) {
            FileMediaUtils.deleteDirectory(outputPath)
            FileMediaUtils.deleteFromMediaStore(this, outputPath)
        }
    }

    override fun onPause() {
        super.onPause()
        // Bounds come from the drawable's minimum size, so the play icon draws at its intrinsic
        // size. The icon is reset because playback pauses below.
        val drawable = resources.getDrawable(R.mipmap.ic_play)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.viewPlays.setImageDrawable(drawable)
        if (binding.videoPlayer != null) binding.videoPlayer.pause()
    }

}
