/*
 * Handles the speed-change screen's buttons: type 0 toggles playback through the player's
 * mediaInterface, and any other type saves the video at the activity's playbackSpeed. Saving
 * builds an FFmpeg command whose filter rescales video timestamps and audio tempo together. The
 * command writes to a file name from FileMediaUtils and is handed to FfmpegRunner with a
 * StepSaveCallback that gets the same name.
 */
package app.video.ui

import android.view.Gravity
import android.view.View
import android.widget.Toast

import app.media.FileMediaUtils
import com.brameza.videodown.R
import com.brameza.videodown.ui.video.StepSaveCallback
import com.brameza.videodown.ui.video.VideoStepActivity

import com.brameza.videodown.tools.FfmpegRunner
import com.brameza.videodown.tools.ToastHolder

import java.util.Collections
import java.util.Locale

class VideoStepClickListener(private val activity: VideoStepActivity, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0->{
                // The icon is set to the action the next tap will take, then the player is paused
                // or started.
                if (activity.binding.videoPlayer.isPlaying()) {
                    val left =
                        activity.resources.getDrawable(R.mipmap.ic_play)
                    left.setBounds(
                        0,
                        0,
                        left.getMinimumWidth(),
                        left.getMinimumHeight()
                    ) //设置边界
                    activity.binding.viewPlays
                        .setImageDrawable(left)
                    activity.binding.videoPlayer.mediaInterface.pause()
                } else {
                    val left =
                        activity.resources.getDrawable(R.mipmap.ic_zt)
                    left.setBounds(
                        0,
                        0,
                        left.getMinimumWidth(),
                        left.getMinimumHeight()
                    ) //设置边界
                    activity.binding.viewPlays
                        .setImageDrawable(left)
                    activity.binding.videoPlayer.mediaInterface.start()
                }
            }

            else->{
                // A speed of exactly 1.0, which the seek bar gives at progress 100, would change
                // nothing, so only a centered toast is shown.
                if (activity.playbackSpeed == 1.0f) {
                    if (ToastHolder.toast == null)
                        ToastHolder.toast = Toast.makeText(
                            activity,
                            "原视频速度未改变！",
                            Toast.LENGTH_SHORT
                        )
                    else
                        ToastHolder.toast!!.setText("原视频速度未改变！")
                    ToastHolder.toast!!.setGravity(
                        Gravity.CENTER,
                        0,
                        0
                    )
                    ToastHolder.toast!!.show()
                } else {
                    activity.showLoading("视频正在处理中...")
                    // The returned name becomes the last argument of the command, FFmpeg's output
                    // path, and the source file's extension is passed in to build it.
                    val fileName: String = if (FileMediaUtils.getFileExtension(activity.videoUrl!!) == "mkv") {
                        FileMediaUtils.saveVideoFileToMediaStore(
                            activity,
                            FileMediaUtils.getFileExtension(activity.videoUrl!!).toString(),
                            "视频调速"
                        )
                    } else {
                        FileMediaUtils.saveVideoFileToMediaStore(
                            activity,
                            FileMediaUtils.getFileExtension(activity.videoUrl!!).toString(),
                            "视频调速"
                        )
                    }
                    // The duration is passed to FfmpegRunner along with the command.
                    val df: Long = FileMediaUtils.getVideoDuration(activity.videoUrl)
                    val videoPath: String = activity.videoUrl!!
                    val speed = activity.playbackSpeed
                    // Video timestamps are scaled by 1/speed and audio tempo by speed, so the two
                    // stay in step. At speed 2.0 the filter reads setpts=0.500000*PTS and
                    // atempo=2.000000, and Locale.US keeps the decimal point a period in any
                    // device locale.
                    val filter = String.format(
                        Locale.US,
                        "[0:v]setpts=%f*PTS[v];[0:a]atempo=%f[a]",
                        1 / speed,
                        speed
                    )
                    val cmdList = ArrayList<String>()
                    cmdList.add("-i")
                    // paths with spaces are quoted for the command line
                    cmdList.add(if (videoPath.contains(" ")) "\"" + videoPath + '"' else videoPath)
                    cmdList.add("-filter_complex")
                    cmdList.add(filter)
                    // WebM sources are re-encoded with VP9 and Opus, and any other extension with
                    // H.264 and AAC.
                    if (videoPath.endsWith(".webm")) {
                        Collections.addAll(cmdList, "-c:v", "libvpx-vp9", "-c:a", "libopus")
                    } else {
                        Collections.addAll(cmdList, "-vcodec", "libx264", "-acodec", "aac")
                    }
                    // Both labelled filter outputs are mapped, so the file carries the filtered
                    // streams.
                    Collections.addAll(cmdList, "-map", "[v]", "-map", "[a]")
                    cmdList.add(fileName)
                    // The arguments are joined with single spaces into the one string FfmpegRunner
                    // takes.
                    val commandCmd = cmdList.joinToString(" ")
                    FfmpegRunner.execute("VIDEO_TAG_STEP", df, commandCmd, StepSaveCallback(activity, fileName))
                }
            }
        }
    }

}
