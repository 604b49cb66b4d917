/*
 * Draws text with an optional outline. When the outline is enabled, onDraw first paints the view's
 * own layout in stroke style with the outline color and width, then lets AppCompatTextView draw
 * the normal text over it. The setters change the enabled flag or strokePaint and call invalidate,
 * so the next draw uses the new values.
 */
package com.brameza.videodown.tools.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * strokePaint supplies the outline's color and width, 4 px black by default. The text itself is
 * stroked with the view's own paint.
 */
class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var strokeEnabled = false

    init {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 4f
        strokePaint.color = Color.BLACK
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeEnabled) {
            val textPaint = paint
            strokePaint.textSize = textPaint.textSize
            strokePaint.typeface = textPaint.typeface
            strokePaint.flags = textPaint.flags
            strokePaint.alpha = textPaint.alpha
            strokePaint.style = Paint.Style.STROKE
            strokePaint.color = strokePaint.color
            strokePaint.strokeWidth = strokePaint.strokeWidth
            val text = text.toString()
            // The outline is drawn from the view's own layout, offset to the same position the
            // superclass uses, so it follows gravity, padding and line breaks.
            val textLayout = layout
            // layout is null before the first layout pass, so no outline is drawn until the view
            // has been laid out.
            if (text.isNotEmpty() && textLayout != null) {
                // super.onDraw fills the text with this same paint, so its style, color and width
                // are put back afterwards. Without that step the normal text would also come out
                // as an outline.
                val savedStyle = textPaint.style
                val savedColor = textPaint.color
                val savedStrokeWidth = textPaint.strokeWidth
                textPaint.style = Paint.Style.STROKE
                textPaint.color = strokePaint.color
                textPaint.strokeWidth = strokePaint.strokeWidth
                canvas.save()
                // For example, a view baseline of 40 with a first-line layout baseline of 30 moves
                // the layout down 10 px.
                canvas.translate(
                    compoundPaddingLeft.toFloat(),
                    (baseline - textLayout.getLineBaseline(0)).toFloat()
                )
                textLayout.draw(canvas)
                canvas.restore()
                textPaint.style = savedStyle
                textPaint.color = savedColor
                textPaint.strokeWidth = savedStrokeWidth
            }
        }
        super.onDraw(canvas)
    }

    fun setStrokeEnabled(enabled: Boolean) {
        strokeEnabled = enabled
        invalidate()
    }

    fun setStrokeWidth(width: Float) {
        strokePaint.strokeWidth = width
        invalidate()
    }

    fun setStrokeColor(color: Int) {
        strokePaint.color = color
        invalidate()
    }

}
