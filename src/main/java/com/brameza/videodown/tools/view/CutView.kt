package com.brameza.videodown.tools.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Crop box over a picture. The picture area is the whole view (callers fit the view to the drawn
 * picture with margins). [cutArr] is the box as left, top, right, bottom from the area's corner and
 * [rectWidth] x [rectHeight] the area, both in view pixels: box / area is the part of the source kept.
 * Dragging inside the box moves it, dragging a corner resizes it, keeping the ratio of [setAspect].
 */
open class CutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    protected val area = RectF()
    protected val box = RectF()
    protected var shown = true
    /** The grid drawn in the box. */
    protected var columns = 3
    protected var rows = 3
    protected val density = resources.displayMetrics.density
    protected val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = Color.WHITE
    }
    private val shadePaint = Paint().apply { color = 0x88000000.toInt() }
    private val minSize = 40 * density
    private val touchSlop = 24 * density
    private var aspect = -1f
    private var dragging = NONE
    private var lastX = 0f
    private var lastY = 0f

    val rectWidth: Int get() = area.width().toInt()
    val rectHeight: Int get() = area.height().toInt()
    val cutArr: FloatArray
        get() = floatArrayOf(box.left - area.left, box.top - area.top, box.right - area.left, box.bottom - area.top)

    /** Width / height of the box, e.g. 16 / 9f; -1 frees it. The box becomes the largest one that fits. */
    fun setAspect(aspect: Float) {
        this.aspect = aspect
        resetBox()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updateArea()
        resetBox()
    }

    protected open fun updateArea() {
        area.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    /** The largest box of the chosen ratio, centred in the area (the whole area when free). */
    protected open fun resetBox() {
        if (aspect <= 0f) {
            box.set(area)
            return
        }
        var w = area.width()
        var h = w / aspect
        if (h > area.height()) {
            h = area.height()
            w = h * aspect
        }
        box.set(area.centerX() - w / 2, area.centerY() - h / 2, area.centerX() + w / 2, area.centerY() + h / 2)
    }

    override fun onDraw(canvas: Canvas) {
        if (!shown || box.isEmpty) return
        drawShade(canvas)
        canvas.drawRect(box, boxPaint)
        for (i in 1 until columns) {
            val x = box.left + box.width() * i / columns
            canvas.drawLine(x, box.top, x, box.bottom, boxPaint)
        }
        for (i in 1 until rows) {
            val y = box.top + box.height() * i / rows
            canvas.drawLine(box.left, y, box.right, y, boxPaint)
        }
    }

    protected open fun drawShade(canvas: Canvas) {
        canvas.drawRect(area.left, area.top, area.right, box.top, shadePaint)
        canvas.drawRect(area.left, box.bottom, area.right, area.bottom, shadePaint)
        canvas.drawRect(area.left, box.top, box.left, box.bottom, shadePaint)
        canvas.drawRect(box.right, box.top, area.right, box.bottom, shadePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!shown) return false
                dragging = hit(x, y)
                if (dragging == NONE) return false
                onBoxTouched()
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging == MOVE) moveBy(x - lastX, y - lastY) else if (dragging != NONE) resize(dragging, x, y)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = NONE
        }
        lastX = x
        lastY = y
        return true
    }

    protected open fun onBoxTouched() {}

    /** Corner 0..3 (left-top, right-top, right-bottom, left-bottom), MOVE inside the box, or NONE. */
    private fun hit(x: Float, y: Float): Int {
        val xs = floatArrayOf(box.left, box.right, box.right, box.left)
        val ys = floatArrayOf(box.top, box.top, box.bottom, box.bottom)
        for (i in 0..3) if (abs(x - xs[i]) < touchSlop && abs(y - ys[i]) < touchSlop) return i
        return if (box.contains(x, y)) MOVE else NONE
    }

    private fun moveBy(dx: Float, dy: Float) {
        box.offset(
            dx.coerceIn(area.left - box.left, area.right - box.right),
            dy.coerceIn(area.top - box.top, area.bottom - box.bottom)
        )
    }

    /** The corner follows the finger, the opposite corner stays; the box stays inside the area. */
    private fun resize(corner: Int, x: Float, y: Float) {
        val right = corner == 1 || corner == 2
        val bottom = corner >= 2
        val ax = if (right) box.left else box.right
        val ay = if (bottom) box.top else box.bottom
        val maxW = if (right) area.right - ax else ax - area.left
        val maxH = if (bottom) area.bottom - ay else ay - area.top
        var w = (if (right) x - ax else ax - x).coerceIn(minOf(minSize, maxW), maxW)
        var h = (if (bottom) y - ay else ay - y).coerceIn(minOf(minSize, maxH), maxH)
        if (aspect > 0f) {
            if (w / h > aspect) w = h * aspect else h = w / aspect
        }
        box.set(if (right) ax else ax - w, if (bottom) ay else ay - h, if (right) ax + w else ax, if (bottom) ay + h else ay)
    }

    companion object {
        private const val NONE = -1
        private const val MOVE = 4
    }
}
