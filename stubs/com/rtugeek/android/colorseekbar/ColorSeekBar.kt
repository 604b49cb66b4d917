// Stand-in for ColorSeekBar (rtugeek, com.rtugeek.android.colorseekbar 1.7.x), which no registry serves:
// a horizontal colour bar with a thumb; a touch picks the colour under it and reports it to the listener.
package com.rtugeek.android.colorseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Custom layout attributes are ignored: colours, heights and maximum position come only from the
 * defaults and setters, while the library reads them from XML.
 */
class ColorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    fun interface OnColorChangeListener {
        fun onColorChangeListener(colorBarPosition: Int, alphaBarPosition: Int, color: Int)
    }

    private val colors = intArrayOf(
        Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.WHITE
    )
    private val maxPosition = 100
    private var position = 0
    private var barHeight = dp(2f)
    private var thumbHeight = dp(20f)
    private var barMargin = dp(5f)
    private var listener: OnColorChangeListener? = null
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bar = RectF()

    private fun dp(value: Float) = value * resources.displayMetrics.density

    fun setBarHeight(value: Float) { barHeight = dp(value); requestLayout() }

    fun setThumbHeight(value: Float) { thumbHeight = dp(value); requestLayout() }

    fun setBarMargin(value: Float) { barMargin = dp(value); requestLayout() }

    fun setOnColorChangeListener(listener: OnColorChangeListener) { this.listener = listener }

    /** The colour at a position 0..maxPosition, blended between the two nearest colour stops. */
    private fun colorAt(pos: Int): Int {
        val f = pos.toFloat() / maxPosition * (colors.size - 1)
        val i = f.toInt().coerceAtMost(colors.size - 2)
        val t = f - i
        val a = colors[i]
        val b = colors[i + 1]
        fun mix(x: Int, y: Int) = (x + (y - x) * t).toInt()
        return Color.rgb(mix(Color.red(a), Color.red(b)), mix(Color.green(a), Color.green(b)), mix(Color.blue(a), Color.blue(b)))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (thumbHeight + 2 * barMargin).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val left = paddingLeft + thumbHeight / 2
        val right = w - paddingRight - thumbHeight / 2
        bar.set(left, h / 2f - barHeight / 2, right, h / 2f + barHeight / 2)
        barPaint.shader = LinearGradient(bar.left, 0f, bar.right, 0f, colors, null, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(bar, barHeight / 2, barHeight / 2, barPaint)
        val x = bar.left + bar.width() * position / maxPosition
        thumbPaint.color = colorAt(position)
        canvas.drawCircle(x, height / 2f, thumbHeight / 2, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                if (bar.width() > 0) {
                    position = (((event.x - bar.left) / bar.width()) * maxPosition).toInt().coerceIn(0, maxPosition)
                }
                invalidate()
                // The alpha position is always 0 and the colour always opaque, as no alpha bar
                // exists here; the library can show one and report it.
                listener?.onColorChangeListener(position, 0, colorAt(position))
            }
        }
        return true
    }
}
