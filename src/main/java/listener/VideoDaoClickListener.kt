/*
 * Handles taps on the video reverse screen, picking the action by the number fixed at
 * construction. Actions 0, 1 and 3 only change the player or the check box. Any other number
 * builds an FFmpeg command that reverses the activity's video into a new media-store file, and
 * runs it with a listener that gets that output file.
 */
package listener

import android.view.View
import app.media.FileMediaUtils
import app.util.quoteIfNeeded
import com.brameza.videodown.tools.FfmpegRunner
import com.brameza.videodown.ui.video.VideoDaoActivity
import com.brameza.videodown.ui.video.VideoDaoSaveListener

/** 0 plays/pauses, 1 and 3 (box and its label) toggle reversing the sound too, 2 saves the reversed video. */
class VideoDaoClickListener(private val activity: VideoDaoActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val player = activity.binding.videoPlayer
        when (action) {
            0 -> player.togglePlay(activity.binding.viewPlays)
            // The check box's selected state is the only record of the sound choice; the save
            // branch reads it when the command is built.
            1, 3 -> activity.binding.ivChecked.isSelected = !activity.binding.ivChecked.isSelected
            else -> {
                activity.showLoading("视频正在处理中...")
                // This branch needs the activity's video path to be set; a null path throws here,
                // before anything is written.
                val input = activity.videoPath!!
                val out = FileMediaUtils.saveVideoFileToMediaStore(activity, FileMediaUtils.getFileExtension(input), "视频倒放")
                // With the box selected the command becomes "-i in.mp4 -vf reverse -af areverse -y
                // out.mp4"; without it, no audio filter is added.
                val audio = if (activity.binding.ivChecked.isSelected) "-af areverse" else ""
                // The -y flag overwrites the output, which saveVideoFileToMediaStore has just
                // created.
                val cmd = "-i ${input.quoteIfNeeded()} -vf reverse $audio -y ${out.quoteIfNeeded()}"
                FfmpegRunner.execute("VIDEO_TAG_DAO", FileMediaUtils.getVideoDuration(input), cmd, VideoDaoSaveListener(activity, out))
            }
        }
    }
}
