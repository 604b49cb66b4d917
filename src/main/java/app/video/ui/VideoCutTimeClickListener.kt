/*
 * Handles the two buttons of the time-cut screen, chosen by the action passed in. Action 0 toggles
 * videoPlayer playback and swaps the play icon. Any other action builds an FFmpeg command that
 * cuts rangeStart to rangeEnd out of videoPath into a new MediaStore file. It hands that command
 * to FfmpegRunner.execute with a CutTimeSaveListener for that output path.
 */
package app.video.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.brameza.videodown.tools.FfmpegRunner
import app.media.FileMediaUtils
import app.util.formatSeconds
import app.util.quoteIfNeeded
import com.brameza.videodown.R
import com.brameza.videodown.ui.video.CutTimeSaveListener
import com.brameza.videodown.ui.video.VideoCutTimeActivity

class VideoCutTimeClickListener(
    private val activity: VideoCutTimeActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0->{
                // The icon shows the next available action: ic_play after pausing, and ic_zt once
                // playback starts.
                if (activity.binding.videoPlayer.isPlaying) {
                    val dr: Drawable = activity.resources.getDrawable(R.mipmap.ic_play)
                    dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
                    activity.binding.viewPlays.setImageDrawable(dr)
                    activity.binding.videoPlayer.pause()
                }else{
                    val dr: Drawable = activity.resources.getDrawable(R.mipmap.ic_zt)
                    dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
                    activity.binding.viewPlays.setImageDrawable(dr)
                    activity.binding.videoPlayer.start()
                }
            }

            else->{
                activity.showLoading("视频正在处理中...")
                val mix_original_path: String = activity.videoPath!!
                val extension = FileMediaUtils.getFileExtension(mix_original_path)
                val mixOutVerPath =
                    FileMediaUtils.saveVideoFileToMediaStore(activity, "" + extension, "时长裁剪")
                // allTime is the full source duration, not the cut length, and is passed to
                // FfmpegRunner.execute along with the command.
                val allTime: Long = FileMediaUtils.getVideoDuration(activity.videoPath)
                val rangeStart = activity.rangeStart
                val rangeEnd = activity.rangeEnd
                val cmdHide: MutableList<String?> = ArrayList()
                // With -ss and -t placed before -i, FFmpeg seeks the input to rangeStart and reads
                // only rangeEnd minus rangeStart; for example, 5 and 20 give a length of
                // formatSeconds(15).
                cmdHide.add("-ss")
                cmdHide.add(formatSeconds(rangeStart))
                cmdHide.add("-t")
                cmdHide.add(formatSeconds(rangeEnd - rangeStart))
                cmdHide.add("-i")
                cmdHide.add(mix_original_path.quoteIfNeeded())
                // The suffix check is case-sensitive: .webm sources are re-encoded as VP9 and
                // Opus, and every other source as H.264 and AAC.
                if (mix_original_path.endsWith(".webm")) {
                    cmdHide.add("-c:v")
                    cmdHide.add("libvpx-vp9")
                    cmdHide.add("-c:a")
                    cmdHide.add("libopus")
                } else {
                    cmdHide.add("-c:v")
                    cmdHide.add("libx264")
                    cmdHide.add("-c:a")
                    cmdHide.add("aac")
                }
                cmdHide.add("-strict")
                cmdHide.add("experimental")
                cmdHide.add("-b:a")
                cmdHide.add("98k")
                cmdHide.add(mixOutVerPath)
                // The argument list is joined with single spaces into one command string, and the
                // task is tagged VIDEO_TAG_CUTTIME.
                FfmpegRunner.execute(
                    "VIDEO_TAG_CUTTIME",
                    allTime,
                    java.lang.String.join(" ", cmdHide),
                    CutTimeSaveListener(activity,mixOutVerPath)
                )
            }
        }
    }
}
