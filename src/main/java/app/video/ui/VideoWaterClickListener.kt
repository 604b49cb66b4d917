/*
 * Handles the dynamic-watermark screen's controls by type: 0 toggles playback together with the
 * text animator, 1 renders the video with moving text, and any other value opens WaterSetActivity.
 * Rendering collects the activity's text settings, escapes the text, builds one ffmpeg drawtext
 * filter and passes the command to FfmpegRunner with WaterSaveCallback.
 */
package app.video.ui

import android.content.Intent
import android.util.TypedValue
import android.view.View
import app.media.FileMediaUtils
import com.brameza.videodown.tools.FfmpegRunner
import com.brameza.videodown.R
import com.brameza.videodown.ui.WaterSetActivity
import com.brameza.videodown.ui.video.VideoWaterActivity
import com.brameza.videodown.ui.video.WaterSaveCallback

class VideoWaterClickListener(private val activity: VideoWaterActivity,private val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                if (activity.binding.videoPlayer.isPlaying) {
                    activity.binding.viewPlays.setImageResource(R.mipmap.ic_play)
                    activity.binding.videoPlayer.pause()
                    // Pausing the animator keeps the preview text still while the video is paused;
                    // the call is null-safe because animator may not exist yet.
                    activity.animator?.pause()
                } else {
                    // WaterTextAnimator is posted to viewText's queue rather than run now, so it
                    // runs after the current UI work.
                    activity.binding.viewText.post(WaterTextAnimator(activity.binding.videoPlayer,activity.binding.viewWai,activity.binding.viewText,activity))
                    activity.binding.viewPlays.setImageResource(R.mipmap.ic_zt)
                    activity.binding.videoPlayer.start()
                }
            }
            1->{
                activity.showLoading("视频正在处理中...")
                // mediaInfo and text are unwrapped with !!, so rendering before they are set
                // throws.
                val filePath: String = activity.mediaInfo!!.url
                val outputFilePath: String =
                    FileMediaUtils.saveVideoFileToMediaStore(activity, FileMediaUtils.getFileExtension(filePath).toString()+"","动态水印")
                // drawtext needs a font file, so slide.ttf must already exist in the app's files
                // directory.
                val fontFilePath: String = activity.filesDir.absolutePath + "/slide.ttf"
                val duration: Long =
                    activity.mediaInfo!!.getDuration()
                val drawText: String
                val hasOutline = activity.outline
                val text = escapeFilterText(activity.text!!)
                // Size is set in sp and converted to pixels with the display metrics, e.g. 20 sp
                // at density 3 and font scale 1 gives 60.0.
                val textSize =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, activity.textSize.toFloat(), activity.resources.displayMetrics)
                val textColor = VideoWaterActivity.toHexColor(activity.textColor)
                val textTransparency = activity.textTransparency
                val strokeWidth = activity.strokeWidth
                val outlineColor = VideoWaterActivity.toHexColor(activity.outlineColor)
                val textStep = activity.textStep
                val textX = 0
                val videoPath =
                    if (activity.mediaInfo!!.url.contains(" ")) "\"" + activity.mediaInfo!!
                        .url + "\"" else activity.mediaInfo!!.url
                // Text moves on a loop with a period of 2π/textStep seconds. At t=0 it sits at the
                // left edge, vertically centred; a quarter period later it is at top centre, then
                // at the right edge, then at bottom centre. The outline branch only adds borderw
                // and bordercolor.
                drawText = if (hasOutline) {
                    //正弦循环
                    "drawtext=" +
                            "text='" + text + "'" +  //指定显示文本
                            ":fontfile=" + fontFilePath +  //字体路径
                            ":fontsize=" + textSize +  //设置动态文字的大小
                            ":fontcolor=" + textColor +  //设置动态文字的颜色
                            "@" + textTransparency +  //设置透明度
                            ":borderw=" + strokeWidth +  //字符轮廓宽度
                            ":bordercolor=" + outlineColor +  //字符轮廓颜色
                            ":x=" + textX +
                            "+(w/2-tw/2)*(1-cos(" + textStep + "*t))" +  //x轴偏移
                            ":y=" +
                            "h/2-th/2-(h/2-th/2)*sin(" + textStep + "*t)" //y轴偏移
                } else {
                    //正弦循环
                    "drawtext=" +
                            "text='" + text + "'" +  //指定显示文本
                            ":fontfile=" + fontFilePath +  //字体路径
                            ":fontsize=" + textSize +  //设置动态文字的大小
                            ":fontcolor=" + textColor +  //设置动态文字的颜色
                            "@" + textTransparency +  //设置透明度
                            ":x=" + textX +
                            "+(w/2-tw/2)*(1-cos(" + textStep + "*t))" +  //x轴偏移
                            ":y=" +
                            "h/2-th/2-(h/2-th/2)*sin(" + textStep + "*t)" //y轴偏移
                }

                // Only the video is re-encoded to H.264; the audio is copied.
                val command = StringBuilder()
                command.append("-i ")
                command.append(videoPath)
                command.append(" -vf ") //显示动态文字
                command.append(drawText)
                command.append(" -c:v libx264 -c:a copy ")
                command.append(outputFilePath)
                FfmpegRunner.execute(
                    "VIDEO_TAG_MOVE_LOGO",
                    duration,
                    command.toString(),
                    WaterSaveCallback(activity, outputFilePath)
                )
            }
            else->{
                //水印设置
                activity.startActivity(Intent(activity,WaterSetActivity::class.java))
            }
        }
    }

    /**
     * 按 ffmpeg 滤镜参数与滤镜图两级转义规则转义文本
     */
    private fun escapeFilterText(value: String): String {
        // The first level escapes backslash, quote and colon for the drawtext option value.
        val optionLevel = StringBuilder()
        for (c in value) {
            if (c == '\\' || c == '\'' || c == ':') optionLevel.append('\\')
            optionLevel.append(c)
        }
        // The second level escapes the filter graph's special characters, including backslashes
        // added above, so the order matters: "a:b" becomes a\:b, then a\\:b.
        val graphLevel = StringBuilder()
        for (c in optionLevel) {
            if (c == '\\' || c == '\'' || c == ',' || c == ';' || c == '[' || c == ']') graphLevel.append('\\')
            graphLevel.append(c)
        }
        return graphLevel.toString()
    }

}
