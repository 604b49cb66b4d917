package com.brameza.videodown.tools.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

/**
 * A watermark box over the video, moved by dragging inside it and resized by its corners. Its place
 * is [leftTopLocation] and its size [cutWidth] x [cutHeight], in view pixels; the view is sized to
 * the player by [setSizeAndColor].
 */
class DragScaleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CutView(context, attrs) {

    interface DragScaleListener {
        fun onStart()
    }

    private var listener: DragScaleListener? = null

    val leftTopLocation: IntArray get() = intArrayOf(box.left.toInt(), box.top.toInt())
    val cutWidth: Int get() = box.width().toInt()
    val cutHeight: Int get() = box.height().toInt()

    /** [DragScaleListener.onStart] is called when a touch takes the box. */
    fun setOnTouchListener(listener: DragScaleListener) {
        this.listener = listener
    }

    fun setSizeAndColor(width: Int, height: Int, color: Int) {
        layoutParams = layoutParams.apply {
            this.width = width
            this.height = height
        }
        boxPaint.color = color
        invalidate()
    }

    /** A box a third as wide and a fifth as high as the view, centred. */
    override fun resetBox() {
        box.set(area.width() / 3, area.height() * 2 / 5, area.width() * 2 / 3, area.height() * 3 / 5)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(box, boxPaint)
    }

    override fun onBoxTouched() {
        listener?.onStart()
    }
}
