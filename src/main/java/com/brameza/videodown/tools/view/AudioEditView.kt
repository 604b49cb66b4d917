/*
 * Converts milliseconds to x positions along a padded track and back. It keeps the handle
 * rectangles and the cursor in step with startMs, endMs and progress. setRange and each handle
 * move run updateSize and then refresh, which lay everything out again and put the cursor back at
 * the start. A down chooses the handle, and moves only redraw. The listener hears at the lift:
 * onRangeChanged after a handle drag, and onSeekRequested for any other gesture.
 */
package com.brameza.videodown.tools.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Audio range editor: a track from [startX], [trackWidth] wide for [totalDuration] ms, with a start
 * and an end handle (the selection) and a play cursor. Letting go of a handle reports the range; a
 * tap elsewhere asks to seek there.
 */
class AudioEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface AudioEditListener {
        fun onRangeChanged(range: AudioRange)
        fun onSeekRequested(range: AudioRange)
    }

    /** [movedHandle] is [HANDLE_START] or [HANDLE_END] ([startHandle] names the first); [position] in ms. */
    class AudioRange(val start: Long, val end: Long, val movedHandle: Int, val startHandle: Int, val position: Int)

    private val density = resources.displayMetrics.density
    val padding = (16 * density).toInt()
    val cursorWidth = 2 * density
    private val handleWidth = 12 * density
    var viewWidth = 0
    var trackWidth = 0
    var startX = 0f
    var totalDuration = 0L
    /** Cursor time in ms and its x from [startX]. */
    var progress = 0
    var progressX = 0
    val maxProgress: Int get() = totalDuration.toInt()
    var cursorRect: RectF? = RectF()
    var endRect: RectF? = RectF()
    /**
     * The start handle sits just left of the start's x and the end handle just right of the end's
     * x, so neither covers the selection.
     */
    private val startRect = RectF()
    private var startMs = 0L
    private var endMs = 0L
    /**
     * 0 when the current gesture did not start on a handle.
     */
    private var dragging = 0
    private var listener: AudioEditListener? = null
    private val paint = Paint()

    fun setOnScrollListener(listener: AudioEditListener) {
        this.listener = listener
    }

    /** The whole file becomes the selection. */
    fun setDuration(duration: Int) {
        totalDuration = duration.toLong()
        setRange(0, totalDuration)
    }

    fun setRange(start: Long, end: Long) {
        startMs = start
        endMs = end
        // Until the first layout, width is 0 and these values are not final; onSizeChanged runs
        // both steps again with the real size.
        updateSize()
        refresh()
    }

    /** Lays the track and handles out for the current width; the cursor goes back to the start. */
    fun updateSize() {
        viewWidth = width
        trackWidth = viewWidth - padding * 2
        startX = padding.toFloat()
        // With density 2, width 1032 and 10000 ms, padding is 32 and trackWidth is 968. startMs
        // 2500 then sits at x 274, and its handle spans 250..274.
        startRect.set(xOf(startMs) - handleWidth, 0f, xOf(startMs), height.toFloat())
        endRect!!.set(xOf(endMs), 0f, xOf(endMs) + handleWidth, height.toFloat())
        progress = startMs.toInt()
        progressX = (xOf(startMs) - startX).toInt()
    }

    /** Puts the cursor at [progressX] and redraws. */
    fun refresh() {
        val x = startX + progressX
        cursorRect!!.set(x - cursorWidth / 2, 0f, x + cursorWidth / 2, height.toFloat())
        invalidate()
    }

    fun refreshCursor() {
        invalidate()
    }

    /**
     * With zero duration, every time maps to startX.
     */
    private fun xOf(ms: Long) = startX + if (totalDuration > 0) trackWidth * ms.toFloat() / totalDuration else 0f

    private fun msOf(x: Float) =
        if (trackWidth > 0) ((x - startX) / trackWidth * totalDuration).toLong().coerceIn(0, totalDuration) else 0L

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updateSize()
        refresh()
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        paint.color = Color.LTGRAY
        canvas.drawRect(startX, h / 3, startX + trackWidth, h * 2 / 3, paint)
        paint.color = 0x661E88E5
        canvas.drawRect(startRect.right, 0f, endRect!!.left, h, paint)
        paint.color = 0xFF1E88E5.toInt()
        canvas.drawRect(startRect, paint)
        canvas.drawRect(endRect!!, paint)
        paint.color = Color.RED
        canvas.drawRect(cursorRect!!, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> dragging = when {
                // Each zone reaches one handle width outward and half a width inward. The start is
                // tested first, so it wins where the zones overlap. A 24 px start handle at
                // 250..274 has the zone 226..286.
                x in startRect.left - handleWidth..startRect.right + handleWidth / 2 -> HANDLE_START
                x in endRect!!.left - handleWidth / 2..endRect!!.right + handleWidth -> HANDLE_END
                else -> 0
            }
            MotionEvent.ACTION_MOVE -> if (dragging != 0) moveHandle(x)
            MotionEvent.ACTION_UP -> if (dragging != 0) {
                moveHandle(x)
                listener?.onRangeChanged(AudioRange(startMs, endMs, dragging, HANDLE_START, progress))
            } else {
                // The seek point is clamped into the selection, so a tap left of the start seeks
                // to the start.
                progress = msOf(x).coerceIn(startMs, endMs).toInt()
                progressX = (xOf(progress.toLong()) - startX).toInt()
                refresh()
                listener?.onSeekRequested(AudioRange(startMs, endMs, 0, HANDLE_START, progress))
            }
        }
        return true
    }

    private fun moveHandle(x: Float) {
        // Keeps the handles at least 100 ms apart, or the whole length apart when the file is
        // shorter. With endMs 5000, the start stops at 4900.
        val gap = minOf(100L, totalDuration)
        if (dragging == HANDLE_START) startMs = msOf(x).coerceAtMost(endMs - gap) else endMs = msOf(x).coerceAtLeast(startMs + gap)
        // This also returns the cursor to the start of the selection.
        updateSize()
        refresh()
    }

    companion object {
        const val HANDLE_START = 1
        const val HANDLE_END = 2
    }
}
