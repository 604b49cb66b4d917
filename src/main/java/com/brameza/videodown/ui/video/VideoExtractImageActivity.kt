/*
 * Decodes frames from a local video into image files. initViews reads the intent extras, takes the
 * duration from FileMediaUtils, creates the output directory and starts the FFmpeg image command
 * behind a loading indicator. ExtractImageCallback receives the result. imagePaths, adapter,
 * outputDir and executor are public for other classes to read and fill.
 */
package com.brameza.videodown.ui.video

import android.graphics.Color
import android.view.View
import com.brameza.videodown.adapter.ImageListAdapter
import app.click.ClickHandler
import com.brameza.videodown.tools.FfmpegRunner
import app.media.FileMediaUtils
import com.brameza.videodown.tools.ToastHolder
import app.video.ui.ExtractImageCallback
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityImageListBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

//视频提拿图片列表页
class VideoExtractImageActivity : BaseActivityKt<ActivityImageListBinding>() {
    companion object {private const val DEFAULT_INDEX = 0}
    private var duration : Long = 0
    var sourceKey = ""
    private var path = ""
    var outputDir = ""
    lateinit var adapter: ImageListAdapter
    lateinit var executor: ExecutorService
    val imagePaths = ArrayList<com.brameza.videodown.bean._MediaInfo>()

    override fun initData() {
    }

    override fun initViews() {
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // toString on a null extra yields the string "null", so a missing key or path becomes
        // "null" rather than empty.
        sourceKey = intent.getStringExtra("INTENT_KEY").toString()
        path = intent.getStringExtra("path").toString()
        duration = FileMediaUtils.getLocalVideoBean(path).duration
        executor = Executors.newSingleThreadExecutor()
        this.showLoading("图片扫描中...")
        outputDir = FileMediaUtils.createDownloadFile(this)
        // The directory has to exist before FFmpeg writes frames into it.
        FileMediaUtils.ensureDirectory(outputDir)
        // Unlike the audio screen, this call passes 0 as the duration; the real duration goes only
        // into the command.
        FfmpegRunner.execute(
            "VIDEO_TAG_EXTRACT_IMAGE",
            0,
            FfmpegRunner.extractImageCommand(duration, path, outputDir),
            ExtractImageCallback(this@VideoExtractImageActivity)
        )
    }

    override fun initListeners() {
        setupToolbar(binding.toolbar, "选择图片操作")
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 13))
    }

}
