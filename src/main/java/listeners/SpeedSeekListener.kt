/*
 * Turns a seek bar's progress into the playback speed of an AudioCutActivity, rounds it to two
 * decimals, shows it in a label and restarts playback with the new speed.
 */
package listeners

import android.util.Log
import android.widget.SeekBar
import com.brameza.videodown.ui.audio.AudioCutActivity
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class SpeedSeekListener(val activity: AudioCutActivity) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar,
        progress: Int,
        fromUser: Boolean
    ) {
        // Progress is offset by 50 and then divided by 100, so 0 gives 0.5x, 50 gives 1.0x and 150
        // gives 2.0x.
        val value = (seekBar.progress + 50).toFloat() / 100
        // Locale.US makes the decimal separator a dot, so the formatted text can be parsed back by
        // toFloat.
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)) // 自定义格式化方式 (保留小数点后2位)
        df.roundingMode = RoundingMode.HALF_UP // 四舍五入方式
        // HALF_UP rounds to two decimals: 1.239 becomes "1.24".
        val str = df.format(value)
        activity.speed = str.toFloat()
        Log.e("----", "${activity.speed}******${df.format(value).toFloat()}")
        activity.binding.tvVoiceStep.text = "速度：${activity.speed}x"
        // Playback restarts on every change, whether or not the user made it, since fromUser is
        // ignored.
        activity.startPlayback()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}


}
