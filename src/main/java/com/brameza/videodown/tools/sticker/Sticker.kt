package com.brameza.videodown.tools.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/** A picture or text on a [StickerView], [width]() x [height]() px, placed by [matrix] (move, scale, rotate, flip). */
abstract class Sticker {
    val matrix = Matrix()
    var visible = true

    abstract fun width(): Int
    abstract fun height(): Int
    protected abstract fun drawContent(canvas: Canvas)

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawContent(canvas)
        canvas.restore()
    }

    /** Corners left-top, right-top, left-bottom, right-bottom as x, y pairs in view pixels. */
    fun corners(): FloatArray {
        val w = width().toFloat()
        val h = height().toFloat()
        return floatArrayOf(0f, 0f, w, 0f, 0f, h, w, h).also { matrix.mapPoints(it) }
    }

    fun center(): FloatArray = floatArrayOf(width() / 2f, height() / 2f).also { matrix.mapPoints(it) }

    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        if (!matrix.invert(inverse)) return false
        val p = floatArrayOf(x, y).also { inverse.mapPoints(it) }
        return p[0] in 0f..width().toFloat() && p[1] in 0f..height().toFloat()
    }
}

/** A picture file, scaled down to at most [maxWidth] px wide. */
class ImageSticker(context: Context, path: String, maxWidth: Int) : Sticker() {
    private val bitmap: Bitmap = (BitmapFactory.decodeFile(path) ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)).let {
        if (it.width <= maxWidth) it else Bitmap.createScaledBitmap(it, maxWidth, it.height * maxWidth / it.width, true)
    }
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    override fun width() = bitmap.width
    override fun height() = bitmap.height
    override fun drawContent(canvas: Canvas) = canvas.drawBitmap(bitmap, 0f, 0f, paint)
}

/**
 * Text at most [maxWidth] px wide, laid out by [layout] (made here when the caller sets none). A
 * [resizable] sticker shrinks its text size until the longest line fits.
 */
class TextSticker(context: Context, var text: String?, private val maxWidth: Int) : Sticker() {
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 24 * context.resources.displayMetrics.scaledDensity }
    private var align = Layout.Alignment.ALIGN_CENTER
    val alignment: Layout.Alignment get() = align
    var resizable = true
    val spacingMultiplier = 1f
    var layout: StaticLayout? = null

    fun setAlignment(alignment: Layout.Alignment) {
        align = alignment
    }

    private fun longestLine() = (text ?: "").split('\n').maxOf { textPaint.measureText(it) }

    override fun width(): Int {
        if (resizable) while (longestLine() > maxWidth && textPaint.textSize > 12) textPaint.textSize -= 1
        return minOf(maxWidth, Math.ceil(longestLine().toDouble()).toInt()).coerceAtLeast(1)
    }

    override fun height() = layout().height

    override fun drawContent(canvas: Canvas) = layout().draw(canvas)

    private fun layout(): StaticLayout = layout
        ?: StaticLayout(text ?: "", textPaint, width(), alignment, spacingMultiplier, 0f, true).also { layout = it }
}
