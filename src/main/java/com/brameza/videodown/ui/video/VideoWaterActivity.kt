/*
 * Plays the _MediaInfo video passed in the intent in the layout's video player, with an overlay
 * text view (viewText) whose text, size, alpha, color and optional stroke come from TextBean
 * values observed on LiveDataBus. The style values are also stored in fields, which start with the
 * defaults below and are overwritten by each bean. Once progressUpdater is posted, it copies the
 * player position to startTime and progressBar every 500 ms, and releasing progressBar seeks back.
 * Clicks, completion and prepared events go to listeners that receive this activity and an index
 * offset (0, 1, 2, 6, 9). onPause resets the play icon and pauses both the player and the
 * animator.
 */
package com.brameza.videodown.ui.video

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.widget.SeekBar
import androidx.annotation.RequiresApi
import app.media.MediaCompletionHandler
import app.video.ui.VideoPreparedListener
import app.video.ui.VideoWaterClickListener
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean.TextBean
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.databinding.ActivityVideoWaterBinding
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.ToastHolder
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.TimeZone

class VideoWaterActivity : BaseActivityKt<ActivityVideoWaterBinding>() {
    companion object {
        val defaultIndex = 0
        /**
         * Keeps only the low 24 bits as RRGGBB and drops alpha; e.g. the default textColor
         * -0xbbcca is 0xFFF44336 and formats as "#F44336", and outlineColor -0xcccccd gives
         * "#333333".
         */
        fun toHexColor(color: Int): String {
            return String.format("#%02X%02X%02X", (color shr 16) and 0xFF, (color shr 8) and 0xFF, color and 0xFF)
        }
    }

    /**
     * Stays null when the extra is absent or is not a _MediaInfo, and then setVideoPath receives
     * null.
     */
    var mediaInfo: _MediaInfo?=null
    var outline = false
    /**
     * May be null; onPause calls it with a safe call, so pausing does nothing when no animator
     * exists.
     */
    var animator: ValueAnimator? = null
    val handler = Handler()
    val timeFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }
    var textSize = 30f
    var textTransparency = 1f
    var textStep = 0.2f
    var textColor = -0xbbcca
    var outlineColor = -0xcccccd
    var text = "动态水印"
    var strokeWidth =5f

    init { lazy { HintDialog(this) } }

    override fun initData() {
        binding.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 用户停止拖动进度条，播放至指定位置
                binding.videoPlayer.seekTo(seekBar.progress)
            }
        })
        binding.viewPlays.setOnClickListener(VideoWaterClickListener(this, defaultIndex))
        binding.saveVideo.setOnClickListener(VideoWaterClickListener(this, defaultIndex + 1))
        binding.viewWater.setOnClickListener(VideoWaterClickListener(this, defaultIndex + 2))
    }
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun initViews() {
        // From API 33 the typed getSerializableExtra is used; below that, the untyped call plus a
        // safe cast gives null on a type mismatch instead of throwing.
        mediaInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("INTENT_KEY", _MediaInfo::class.java)
        } else {
            intent.getSerializableExtra("INTENT_KEY") as? _MediaInfo
        }
        // 创建 Typeface 对象
        val typeface: Typeface =
            Typeface.createFromAsset(assets, "fonts/slide.ttf")
        // 应用到 TextView
        binding.viewText.setTypeface(typeface)
        // Copies the slide.ttf asset into filesDir through a 1 KB buffer, overwriting any earlier
        // copy; any failure is printed and the screen continues.
        try {
            val inputStream = assets.open("slide.ttf")
            val outputFile = File(filesDir, "slide.ttf")
            val outputStream = FileOutputStream(outputFile)
            val buffer = ByteArray(1024)
            var bytesRead: Int
            // read returns -1 at end of stream; also stores each chunk's length so that only the
            // bytes actually read are written.
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
            outputStream.close()
            inputStream.close()
            println("Font file copied to: " + outputFile.absolutePath)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val data = LiveDataBus.get<TextBean>("TEXT_BEAN_LIVE")
        // Each bean is copied into the fields first and then applied to viewText, so the fields
        // and the overlay always match.
        data.observeSticky(this, { textBean: TextBean? ->
            // 修改文字效果
            textSize = textBean!!.textSize
            textTransparency = textBean.textTransparent
            textStep = textBean.textStep
            textColor = textBean.mColor
            outlineColor = textBean.mOutlineColor
            outline = textBean.isOutline
            strokeWidth = textBean.mStrokeWidth
            text = textBean.text
            binding.viewText.text = textBean.text
            // The Kotlin textSize setter calls the single-argument setTextSize, so the value is
            // read in sp.
            binding.viewText.textSize = textSize
            binding.viewText.setTextColor(textColor)
            binding.viewText.alpha = textTransparency
            // Stroke settings are applied only when outline is true.
            if (outline) {
                binding.viewText.setStrokeEnabled(true)
                binding.viewText.setStrokeColor(outlineColor)
                binding.viewText.setStrokeWidth(strokeWidth)
            }
        })
    }
    @SuppressLint("SetTextI18n")
    val progressUpdater = object : Runnable {
        override fun run() {
            // currentPosition is in milliseconds, the same unit seekTo receives from progressBar
            // in initData.
            if (binding.videoPlayer.isPlaying) {
                binding.startTime.text= timeFormat.format(binding.videoPlayer.currentPosition)
                binding.progressBar.progress = binding.videoPlayer.currentPosition
            }
            // It reposts whether or not the player is playing, so the display picks up again after
            // a pause.
            handler.postDelayed(this, 500)
        }
    }
    override fun initListeners() {
        val toolbar = binding.toolbar
        setupToolbar(toolbar,"视频动态水印")
        try {
            binding.videoPlayer.setVideoPath(mediaInfo?.url)
            binding.videoPlayer.seekTo(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Completion and prepared events are sent to handlers given this activity and index
        // offsets 6 and 9.
        binding.videoPlayer.setOnCompletionListener(MediaCompletionHandler(this,defaultIndex + 6))
        binding.videoPlayer.setOnPreparedListener(VideoPreparedListener(this, defaultIndex + 9))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the self-reposting progressUpdater so it does not outlive the activity.
        handler?.removeCallbacks(progressUpdater)
    }

    override fun onPause() {
        super.onPause()
        // Sets the play icon to match the paused state, then pauses the video and any running
        // animator.
        binding.viewPlays.setImageResource(R.mipmap.ic_play)
        binding.videoPlayer.pause()
        animator?.pause()
    }

}
