/*
 * Handles the two buttons of the MD5 screen, chosen by the action passed in. Action 0 toggles
 * playback and the play icon. Any other action has FFmpeg copy videoPath into a new MediaStore
 * file with unchanged streams and a fresh description tag, and runs it with an Md5SaveListener.
 */
package app.video.ui

import android.graphics.drawable.Drawable
import android.view.View
import com.brameza.videodown.tools.FfmpegRunner
import app.media.FileMediaUtils
import com.brameza.videodown.R
import com.brameza.videodown.ui.video.Md5SaveListener
import com.brameza.videodown.ui.video.VideoMd5Activity
import kotlin.jvm.internal.Ref

class VideoMd5ClickListener(
    private val activity: VideoMd5Activity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(action){
            0->{
                if (activity.binding.videoPlayer!!.isPlaying) {
                    val dr: Drawable = activity.resources.getDrawable(R.mipmap.ic_play)
                    dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
                    activity.binding.viewPlays.setImageDrawable(dr)
                    activity.binding.videoPlayer!!.pause()
                }else{
                    val dr: Drawable = activity.resources.getDrawable(R.mipmap.ic_zt)
                    dr.setBounds(0, 0, dr.minimumWidth, dr.minimumHeight)
                    activity.binding.viewPlays.setImageDrawable(dr)
                    activity.binding.videoPlayer!!.start()
                }
            }

            else->{
                activity.showLoading("视频正在处理中...")
                // The output path lives in a Ref.ObjectRef, and that same holder, not the string,
                // is handed to Md5SaveListener, which reads its element.
                val mixOutVerPath = Ref.ObjectRef<String>()
                val mix_original_path: String = activity.videoPath!!
                val extension = FileMediaUtils.getFileExtension(mix_original_path)
                mixOutVerPath.element =
                    FileMediaUtils.saveVideoFileToMediaStore(activity, "" + extension, "修改MD5码")
                val allTime: Long = FileMediaUtils.getVideoDuration(activity.videoPath)
                val cmd: MutableList<String?> = ArrayList()
                cmd.add("-i")
                // Paths containing a space are wrapped in double quotes because the arguments are
                // later joined into one space-separated string.
                cmd.add(if (mix_original_path.contains(" ")) "\"$mix_original_path\"" else mix_original_path)
                cmd.add("-metadata")
                // Setting description to the current time in milliseconds, while both streams are
                // copied rather than re-encoded, changes the file's bytes and so its MD5 digest.
                cmd.add("description=" + System.currentTimeMillis())
                cmd.add("-acodec")
                cmd.add("copy")
                cmd.add("-vcodec")
                cmd.add("copy")
                // -y lets FFmpeg overwrite the output file if it already exists.
                cmd.add("-y")
                cmd.add(mixOutVerPath.element!!)
                FfmpegRunner.execute(
                    "VIDEO_TAG_STEP",
                    allTime,
                    java.lang.String.join(" ", cmd),
                    Md5SaveListener(activity,mixOutVerPath)
                )
            }
        }
    }
}
