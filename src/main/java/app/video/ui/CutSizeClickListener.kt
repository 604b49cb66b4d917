/*
 * Handles two controls on the cut-size screen, chosen by action. Action 0 toggles the video player
 * between playing and paused and swaps the play icon to match. Any other value pauses playback,
 * reads the source video's size and duration, turns the rectangle drawn on cvVideo into an ffmpeg
 * crop filter, and hands the command to FfmpegRunner. The activity's videoPath must be set before
 * a crop click, and this handler overwrites videoWidth and videoHeight on the activity.
 */
package app.video.ui

import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.view.View
import app.media.FileMediaUtils
import com.brameza.videodown.R
import com.brameza.videodown.ui.video.CutSizeSaveListener
import com.brameza.videodown.ui.video.VideoCutSizeActivity
import com.brameza.videodown.tools.FfmpegRunner
import java.util.Locale
import kotlin.math.abs

class CutSizeClickListener(
    val activity: VideoCutSizeActivity, val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // The icon is swapped before the player call, so it already shows the state the
                // player is about to enter.
                if (activity.binding.videoPlayer.isPlaying) {
                    val start: Drawable = activity.resources.getDrawable(R.mipmap.ic_play)
                    start.setBounds(
                        0,
                        0,
                        start.minimumWidth,
                        start.minimumHeight
                    )
                    activity.binding.viewPlays.setImageDrawable(start)
                    activity.binding.videoPlayer.pause()
                } else {
                    val start: Drawable = activity.resources.getDrawable(R.mipmap.ic_zt)
                    start.setBounds(
                        0,
                        0,
                        start.minimumWidth,
                        start.minimumHeight
                    )
                    activity.binding.viewPlays.setImageDrawable(start)
                    activity.binding.videoPlayer.start()
                }
            }

            else -> {
                // Playback stops before the ffmpeg job starts, and the icon is reset to ic_play so
                // a later tap on the toggle resumes it.
                if (activity.binding.videoPlayer.isPlaying) {
                    activity.binding.videoPlayer.pause()
                    val start: Drawable = activity.resources.getDrawable(R.mipmap.ic_play)
                    start.setBounds(
                        0,
                        0,
                        start.minimumWidth,
                        start.minimumHeight
                    )
                    activity.binding.viewPlays.setImageDrawable(start)
                }
                activity.showLoading("视频正在处理中...")
                val videoPath: String = activity.videoPath!!
                val fileExtension = FileMediaUtils.getFileExtension(videoPath)
                // The output path is obtained before cropping; it becomes the last ffmpeg argument
                // and is also handed to CutSizeSaveListener.
                val targetPath: String = FileMediaUtils.saveVideoFileToMediaStore(
                    activity,
                    "" + fileExtension,
                    "裁剪尺寸"
                )
                // On IllegalArgumentException, videoWidth and videoHeight keep whatever values they
                // held before.
                val retr = MediaMetadataRetriever()
                try {
                    retr.setDataSource(videoPath)
                    // 视频宽度
                    activity.videoWidth = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)!!
                        .toInt()
                    // 视频高度
                    activity.videoHeight =
                        retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)!!
                            .toInt()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } finally {
                    retr.release()
                }
                // cutArr holds left, top, right and bottom in view pixels, so dividing by the rect
                // size gives fractions of the frame; abs keeps the divisor positive.
                val rectWidth: Float = abs(activity.binding.cvVideo.rectWidth).toFloat()
                val rectHeight: Float = abs(activity.binding.cvVideo.rectHeight).toFloat()
                val cutArr: FloatArray = activity.binding.cvVideo.cutArr
                val left: Float = cutArr[0] / rectWidth
                val top: Float = cutArr[1] / rectHeight
                val right: Float = cutArr[2] / rectWidth
                val bottom: Float = cutArr[3] / rectHeight
                // Example: a 400x300 rect with cutArr [100, 50, 300, 250] gives left 0.25, top
                // 0.1667, selectWidth 0.5 and selectHeight 0.6667; on a 1920x1080 video, x = 480
                // and y = 180.
                val selectWidth: Float = right - left
                val selectHeight: Float = bottom - top
                val x: Int = (left * activity.videoWidth).toInt()
                val y: Int = (top * activity.videoHeight).toInt()
                // Width and height stay relative to the input (iw, ih), while the offset is in
                // absolute pixels, so the example gives crop=iw*0.500000:ih*0.666667:480:180.
                // Locale.US keeps the decimal separator a dot.
                val cropScale = String.format(
                    Locale.US,
                    "crop=iw*%f:ih*%f:%d:%d",
                    selectWidth,
                    selectHeight,
                    x,
                    y
                )
                val retriever = MediaMetadataRetriever()
                // Duration is in milliseconds; any failure, including missing metadata, leaves it
                // at 0, and the job still runs.
                var duration: Long = 0
                try {
                    retriever.setDataSource(videoPath)
                    val value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    duration = value!!.toLong()
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                } finally {
                    retriever.release()
                }
                val command: MutableList<String> = ArrayList()
                command.add("-i")
                // 路径含空格时加引号
                command.add(if (videoPath.contains(" ")) "\"$videoPath\"" else videoPath)

                command.add("-vf")
                command.add(cropScale)
                // The suffix match is case-sensitive. The target keeps the source extension, so a
                // webm output needs codecs that the webm container accepts.
                if (videoPath.endsWith(".webm")) {
                    // webm 源文件使用 libvpx-vp9 和 libopus 编码
                    command.addAll(
                        listOf(
                            "-c:v", "libvpx-vp9",
                            "-c:a", "libopus"
                        )
                    )
                } else {
                    // Audio is copied untouched, while video must be re-encoded because the crop
                    // filter changes the frames.
                    command.addAll(
                        listOf(
                            "-acodec", "copy",
                            "-c:v", "libx264"
                        )
                    )
                }
                command.add(targetPath)
                // Arguments are joined with single spaces into the one string that
                // FfmpegRunner.execute takes, which is why a path containing spaces is quoted
                // above.
                val builder = StringBuilder()
                for ((index, arg) in command.withIndex()) {
                    if (index > 0) {
                        builder.append(" ")
                    }
                    builder.append(arg)
                }
                val sb = builder.toString()
                val duration2: Long = duration
                FfmpegRunner.execute(
                    "VIDEO_TAG_CUTSIZE",
                    duration2,
                    sb,
                    CutSizeSaveListener(activity, targetPath)
                )
            }
        }
    }
}
