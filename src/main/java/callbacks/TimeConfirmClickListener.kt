package callbacks

import android.view.View
import com.brameza.videodown.tools.view.TimeSettingDialog

/**
 * Confirm of the time wheels: minute, second and 50 ms step make the new start or end (as the
 * dialog was opened for); a range that stays non-empty is reported, then the dialog closes.
 */
class TimeConfirmClickListener(
    val type: Int,
    val dialog: TimeSettingDialog,
    val listener: TimeSettingDialog.TimeSelectedListener
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = dialog.binding
        val time = dialog.minuteItems[binding.epv1.curIndex].toLong() * 60000 +
                dialog.secondItems[binding.epv2.curIndex].toLong() * 1000 +
                dialog.millisItems[binding.epv3.curIndex].toLong()
        val start = if (dialog.isStartSelected) time else dialog.startTime
        val end = if (dialog.isStartSelected) dialog.endTime else minOf(time, dialog.totalTime)
        if (start < end) listener.onTimeSelected(start, end)
        dialog.dismiss()
    }
}
