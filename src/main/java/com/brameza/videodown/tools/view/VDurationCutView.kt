/*
 * Draws a time bar with two handles over a centred hint TextView and maps touches along its width
 * to milliseconds. ACTION_DOWN takes the nearer handle and calls onStart. Each move then updates
 * only that end, and ACTION_UP applies the last position before reporting both ends. Touches are
 * refused until a positive duration is set, so xOf never divides by zero during a drag.
 */
package com.brameza.videodown.tools.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import com.brameza.videodown.bean._MediaInfo
import kotlin.math.abs

/**
 * Time range bar over a video: two handles along the bar pick the start and end, in milliseconds.
 * [setMediaFileInfo] takes the whole video as the range; letting go of a handle reports the range
 * (both ends).
 */
open class VDurationCutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface RangeChangeListener {
        /** A handle was taken. */
        fun onStart()
        fun onRangeChanged(start: Int, end: Int)
    }

    val hintText = TextView(context)
    private var listener: RangeChangeListener? = null
    private var duration = 0
    private var start = 0
    private var end = 0
    /**
     * 1 means the start handle is being dragged and 2 the end handle; the value stays as it was
     * between gestures.
     */
    private var dragging = 0
    private val density = resources.displayMetrics.density
    private val pad = 16 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 11 * density }

    init {
        // FrameLayout skips onDraw by default; without this call the bar and handles are never
        // drawn.
        setWillNotDraw(false)
        hintText.gravity = Gravity.CENTER
        addView(hintText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setRangeChangeListener(listener: RangeChangeListener) {
        this.listener = listener
    }

    fun setMediaFileInfo(bean: _MediaInfo) {
        duration = bean.duration.toInt()
        start = 0
        end = duration
        invalidate()
    }

    /**
     * The bar runs from pad to width - pad. E.g. width 1000 px, pad 48 px (density 3), duration
     * 60000 and ms 30000 give 48 + 904 × 0.5 = 500.
     */
    private fun xOf(ms: Int) = pad + (width - 2 * pad) * (if (duration > 0) ms.toFloat() / duration else 0f)

    /**
     * The inverse of xOf, clamped so a touch beyond either end gives 0 or the full duration.
     */
    private fun msOf(x: Float) = ((x - pad) / (width - 2 * pad) * duration).toInt().coerceIn(0, duration)

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        paint.color = Color.LTGRAY
        canvas.drawRect(pad, h / 3, width - pad, h * 2 / 3, paint)
        paint.color = 0x661E88E5
        canvas.drawRect(xOf(start), 0f, xOf(end), h, paint)
        paint.color = 0xFF1E88E5.toInt()
        // Each handle is a half-pad-wide strip outside the range: the start handle sits left of
        // its point and the end handle right of it.
        canvas.drawRect(xOf(start) - pad / 2, 0f, xOf(start), h, paint)
        canvas.drawRect(xOf(end), 0f, xOf(end) + pad / 2, h, paint)
        paint.color = Color.DKGRAY
        canvas.drawText(format(start), xOf(start), h - 2 * density, paint)
        // The end label is right-aligned to the end handle along the top; the start label sits
        // along the bottom.
        canvas.drawText(format(end), xOf(end) - paint.measureText(format(end)), paint.textSize, paint)
    }

    /**
     * Minutes are not wrapped, e.g. 125000 ms gives "02:05" and 6000000 ms gives "100:00".
     */
    private fun format(ms: Int) = String.format("%02d:%02d", ms / 60000, ms / 1000 % 60)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (duration <= 0) return false
                // the nearer handle is taken
                dragging = if (abs(event.x - xOf(start)) <= abs(event.x - xOf(end))) 1 else 2
                listener?.onStart()
            }
            MotionEvent.ACTION_MOVE -> move(event.x)
            MotionEvent.ACTION_UP -> {
                move(event.x)
                listener?.onRangeChanged(start, end)
            }
        }
        return true
    }

    private fun move(x: Float) {
        // Keeps the ends at least one second apart, or the whole duration apart when the video is
        // shorter. E.g. with end at 5000, start can reach at most 4000.
        val gap = minOf(1000, duration)
        if (dragging == 1) start = msOf(x).coerceAtMost(end - gap) else end = msOf(x).coerceAtLeast(start + gap)
        invalidate()
    }
}
