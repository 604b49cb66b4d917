// Stand-in for NiceImageView (shehuan, com.shehuan.niv), which no registry serves:
// an ImageView that draws a coloured border around its image.
package com.shehuan.niv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class NiceImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    fun setBorderColor(borderColor: Int) {
        borderPaint.color = borderColor
        invalidate()
    }

    /**
     * Only a square border is drawn; the library also rounds corners or crops to a circle.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = borderPaint.strokeWidth / 2
        canvas.drawRect(half, half, width - half, height - half, borderPaint)
    }
}
