// Stand-in for AVLoadingIndicatorView (wang, com.wang.avi), which no registry serves:
// a loading indicator of three pulsing dots; show() makes it visible and animates it.
package com.wang.avi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import kotlin.math.sin

/**
 * Only the three-dot pulse is drawn; the library picks among many animations through its
 * indicatorName attribute, which is ignored here.
 */
class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun show() {
        visibility = VISIBLE
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (48 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val r = minOf(width / 3f, height.toFloat()) / 2
        val phase = SystemClock.uptimeMillis() / 150.0
        for (i in 0..2) {
            val scale = 0.6f + 0.4f * sin(phase - i).toFloat()
            canvas.drawCircle(width / 6f * (2 * i + 1), height / 2f, r * scale, paint)
        }
        if (visibility == VISIBLE && isAttachedToWindow) postInvalidateDelayed(50)
    }
}
