/*
 * Bottom-sheet dialog for picking a time as minutes, seconds and a 50 ms step on three picker
 * views. setTimeRange takes start, end and total durations in milliseconds and chooses start or
 * end as the value to edit. It then rebuilds the three item lists, sets each picker on the current
 * value and shows the dialog. Cancel and confirm taps go to handler objects built with this
 * dialog, and the confirm handler also receives the AudioCutActivity passed as listener.
 */
package com.brameza.videodown.tools.view

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.WindowManager
import callbacks.TimeConfirmClickListener
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseBindingDialog
import com.brameza.videodown.databinding.DialogTimeBinding
import com.brameza.videodown.ui.audio.AudioCutActivity
import app.click.ClickHandler

@SuppressLint("")
class TimeSettingDialog constructor(context: AudioCutActivity, listener: AudioCutActivity) :
    BaseBindingDialog<DialogTimeBinding>(context, R.style.BottomSheetDialog) {

    /**
     * Contents of epv1, epv2 and epv3, refilled on every setTimeRange call; minute and second
     * entries are two-digit strings, millisecond entries plain multiples of 50.
     */
    val minuteItems: ArrayList<String> = ArrayList<String>()
    val secondItems: ArrayList<String> = ArrayList<String>()
    val millisItems: ArrayList<String> = ArrayList<String>()
    /**
     * True when the start time is being edited, false for the end time.
     */
    var isStartSelected: Boolean = true
    /**
     * Positions of the current value in each list; each is assigned only when a matching entry is
     * found, otherwise it keeps its previous value.
     */
    var minuteIndex = 0
    var secondIndex = 0
    var millisIndex = 0
    /**
     * Millisecond values from the last setTimeRange call.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    var totalTime: Long = 0
    var selectedTime: Long = 0

    init {
        // 底部弹出，宽度铺满
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomDialogAnimation)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        setCancelable(true)
        binding.viewCancel.setOnClickListener(ClickHandler(this, 6))
        binding.viewConfirm.setOnClickListener(TimeConfirmClickListener(3, this, listener))
    }

    /**
     * Ends with show(), so calling it is what opens the dialog.
     */
    fun setTimeRange(start: Long, end: Long, total: Long, isStart: Boolean) {
        isStartSelected = isStart
        startTime = start
        endTime = end
        totalTime = total
        selectedTime = if (isStart) start else end
        // Each opening fills the lists afresh
        minuteItems.clear()
        secondItems.clear()
        millisItems.clear()

        // Whole minutes, truncated; e.g. total 125300 ms gives 2 and selected 65250 ms gives 1, so
        // the list is 00, 01, 02 with index 1.
        val totalMinutes = (totalTime / 60000).toInt()
        val selectedMinutes = (selectedTime / 60000).toInt()

        // 填充分钟数据
        if (totalMinutes <= 0) {
            minuteItems.add("00")
        } else {
            for (i in 0..totalMinutes) {
                if (selectedMinutes == i) {
                    minuteIndex = i
                }
                val item = if (i < 10) "0$i" else i.toString()
                minuteItems.add(item)
            }
        }

        if (minuteItems.size < 3) {
            binding.epv1.setRecycleMode(false)
        }
        binding.epv1.setDataList(minuteItems)

        // A selected value under one minute uses the first entry.
        if (selectedMinutes > 0) {
            binding.epv1.setCurIndex(minuteIndex)
        } else {
            binding.epv1.setCurIndex(ZERO_INDEX)
        }

        // 总时长和选中时长的毫秒部分
        var totalMs = "" + (totalTime % 60000)
        var selectedMs = "" + (selectedTime % 60000)

        // 补零处理
        when (totalMs.length) {
            1 -> totalMs = "0000" + totalTime % 60000
            2 -> totalMs = "000" + totalTime % 60000
            3 -> totalMs = "00" + totalTime % 60000
            4 -> totalMs = "0" + totalTime % 60000
        }

        when (selectedMs.length) {
            1 -> selectedMs = "0000" + selectedTime % 60000
            2 -> selectedMs = "000" + selectedTime % 60000
            3 -> selectedMs = "00" + selectedTime % 60000
            4 -> selectedMs = "0" + selectedTime % 60000
        }

        // 去除前后空格并获取前2位数字
        val maxSeconds = totalMs.trim { it <= ' ' }.substring(0, 2).toInt()
        val selectedSeconds = selectedMs.trim { it <= ' ' }.substring(0, 2).toInt()

        // 填充秒数据
        if (totalMinutes > 0) {
            for (i in 0..<60) {
                if (selectedSeconds == i) {
                    secondIndex = i
                }
                val item = if (i < 10) "0$i" else i.toString()
                secondItems.add(item)
            }
        } else if (maxSeconds > 0) {
            for (i in 0..maxSeconds) {
                if (selectedSeconds == i) {
                    secondIndex = i
                }
                val item = if (i < 10) "0$i" else i.toString()
                secondItems.add(item)
            }
        } else {
            secondItems.add("00")
            binding.epv2.setRecycleMode(false)
        }
        binding.epv2.setDataList(secondItems)

        if (totalMinutes > 0 || maxSeconds > 0) {
            binding.epv2.setCurIndex(secondIndex)
        } else {
            binding.epv2.setCurIndex(ZERO_INDEX)
        }

        // 获取毫秒部分（取整到50ms）
        val timeStr = "" + selectedTime
        val l = timeStr.length
        val msStr = if (l < 3) "000" else timeStr.substring(l - 3, l)
        val millisSteps = msStr.toInt() / 50

        // 填充毫秒数据（00-1000，步长50）
        for (i in 0..20) {
            if (millisSteps == i) {
                millisIndex = i
            }
            val item = (i * 50).toString()
            millisItems.add(item)
        }
        binding.epv3.setDataList(millisItems)
        binding.epv3.setCurIndex(millisIndex)

        show()
    }

    interface TimeSelectedListener {
        fun onTimeSelected(startTime: Long, endTime: Long)
    }

    companion object {
        const val ZERO_INDEX = 0x0
    }
}
