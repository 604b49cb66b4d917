/*
 * Drives the volume screen. Actions 0 and 1 move the volume value by one within 0 to 1000, with a
 * short vibration, and keep the seek bar and label in step. Any other action renders the loaded
 * media with that gain through ffmpeg into a new timestamped mp3 and reports to
 * VoiceAudioSaveCallback.
 */
package app.listeners

import android.app.Service
import android.os.Vibrator
import android.view.View
import app.media.FileMediaUtils
import com.brameza.videodown.ui.VoiceAudioActivity
import com.brameza.videodown.tools.FfmpegRunner
import java.util.Locale

class VoiceAudioClickListener(private val activity: VoiceAudioActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                //精确振动反馈
                val vibrator = activity.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(20)
                // At 1000 a further click only vibrates and writes the same value back to the seek
                // bar and label; the decrement branch below stops at 0 the same way.
                if (activity.volume < 1000) {
                    activity.volume = activity.volume + 1
                }
                activity.binding.voiceSeekBarBi.progress = activity.volume
                activity.binding.viewVoiceBi.text = activity.volume.toString()
            }
            1 -> {
                //精确振动反馈
                val vibrator = activity.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(20)
                if (activity.volume > 0) {
                    activity.volume = activity.volume - 1
                }
                activity.binding.voiceSeekBarBi.progress = activity.volume
                activity.binding.viewVoiceBi.text = activity.volume.toString()
            }
            else -> {
                activity.showLoading("正在操作中...1%")
                val path = FileMediaUtils.saveAudioWithTimestamp(
                    activity, ".mp3", "音量调整"
                )
                val duration = activity.mediaInfo!!.duration
                var input = activity.mediaInfo!!.url!!
                // A path containing spaces is wrapped in quotes so it stays one token inside the
                // single space-separated command string.
                if (input.contains(" ")) {
                    input = "\"$input\""
                }
                // ffmpeg expects a dot as decimal separator regardless of the device locale
                val volume = String.format(Locale.US, "%.2f", activity.volume.toDouble() / 100)
                // The volume value is a percentage: 150 becomes "1.50", a 1.5× gain, and 100
                // leaves loudness unchanged. -vn drops any video stream, so only audio is written
                // to path.
                val cmd = "-i $input -af volume=$volume -vn -preset superfast $path"
                FfmpegRunner.execute("",duration, cmd,VoiceAudioSaveCallback(activity,path))
            }
        }
    }

}
