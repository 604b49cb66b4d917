/*
 * Drives the volume screen by action code. Codes 0 and 1 step the activity's shared volume up or
 * down within 0 to 1000 and mirror it to the seek bar and label. Any other code builds an ffmpeg
 * command that applies that volume to the current media file and hands it to FfmpegRunner, with
 * VoiceVideoSaveCallback receiving the output path.
 */
package app.listeners

import android.content.Context
import android.os.Vibrator
import android.view.View
import java.util.Locale
import com.brameza.videodown.ui.VoiceVideoActivity
import app.media.FileMediaUtils
import com.brameza.videodown.tools.FfmpegRunner

class VoiceVideoClickListener(
    private val activity: VoiceVideoActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                //提示用户触碰成功
                val vibrator =
                    activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(20)
                // The cap keeps the volume at most 1000, and the floor below keeps it at least 0.
                // A tap at a limit still vibrates and refreshes the views with the unchanged
                // value.
                if (activity.volume < 1000)
                    activity.volume = activity.volume + 1
                activity.binding.voiceSeekBarBi.progress = activity.volume
                activity.binding.viewVoiceBi.text = activity.volume.toString()
            }
            1 -> {
                val vibrator =
                    activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(20)
                if (activity.volume > 0)
                    activity.volume = activity.volume - 1
                activity.binding.voiceSeekBarBi.progress = activity.volume
                activity.binding.viewVoiceBi.text = activity.volume.toString()
            }
            else -> {
                activity.showLoading("正在操作中...1%")
                // The output location is created before encoding starts. The extension is passed
                // without a leading dot, and mediaInfo and its url must be non-null or !! throws.
                val routeOut: String = FileMediaUtils.saveVideoFileToMediaStore(
                    activity,
                    "" + FileMediaUtils.getFileExtension(activity.mediaInfo?.url!!), "音量调节"
                )

                val duration = activity.mediaInfo!!.duration
                val inputPath = activity.mediaInfo!!.url

                // The volume is divided by 100 to form the filter factor: 150 gives "1.50", 1000
                // gives "10.00", and 0 gives "0.00". Locale.US keeps the decimal point a period
                // whatever the device locale.
                val mlv = String.format(Locale.US, "%.2f", activity.volume.toDouble() / 100)

                // Quote the input path when it contains spaces
                val cmd = arrayOf(
                    "-i ",
                    if (inputPath.contains(" ")) "\"" + inputPath + "\"" else inputPath, " -af volume=", mlv, " -preset superfast ",
                    routeOut
                ).joinToString("")
                // For an input /a b.mp4 at volume 150, the command is -i "/a b.mp4" -af
                // volume=1.50 -preset superfast followed by the output path.
                FfmpegRunner.execute("", duration, cmd, VoiceVideoSaveCallback(activity, routeOut))
            }
        }
    }
}
