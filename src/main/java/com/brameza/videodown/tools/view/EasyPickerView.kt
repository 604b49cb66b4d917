/*
 * Draws up to five rows of a string list around the view's middle and turns the wheel by whole
 * rows under a dragging finger. Each move adds the finger's travel to offset. Whenever offset
 * passes half a row, step shifts index by one and a row's height is taken back off offset, so the
 * text keeps following the finger. onDraw reads index and offset together, and a release snaps
 * offset back to zero.
 */
package com.brameza.videodown.tools.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Vertical wheel of strings: the middle row is the current one ([curIndex]); dragging up or down
 * turns it by whole rows. In recycle mode the list wraps around.
 */
class EasyPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var items: List<String> = emptyList()
    private var index = 0
    private var recycle = true
    private var offset = 0f
    private var lastY = 0f
    private val density = resources.displayMetrics.density
    private val rowHeight = 40 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    val curIndex: Int get() = index

    fun setDataList(list: ArrayList<String>) {
        items = ArrayList(list)
        // Keeps the index valid when the new list is shorter, e.g. index 7 with 3 items becomes 2;
        // an empty list gives 0.
        index = index.coerceIn(0, maxOf(items.size - 1, 0))
        invalidate()
    }

    fun setCurIndex(index: Int) {
        this.index = index.coerceIn(0, maxOf(items.size - 1, 0))
        offset = 0f
        invalidate()
    }

    fun setRecycleMode(recycle: Boolean) {
        this.recycle = recycle
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The view is three rows tall unless the parent fixes its height, e.g. 40dp rows give
        // 120dp.
        val h = resolveSize((rowHeight * 3).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), h)
    }

    override fun onDraw(canvas: Canvas) {
        if (items.isEmpty()) return
        val cy = height / 2f
        for (k in -2..2) {
            var i = index + k
            // floorMod wraps negative positions, e.g. index 0 with k = -1 over 5 items gives 4.
            // Without recycle, rows past either end are left blank.
            if (recycle) i = Math.floorMod(i, items.size) else if (i !in items.indices) continue
            val current = k == 0
            paint.color = if (current) Color.BLACK else Color.GRAY
            paint.textSize = (if (current) 20 else 16) * density
            // Adding a third of the text size lowers the baseline, so the text sits roughly
            // centred on its row line.
            canvas.drawText(items[i], width / 2f, cy + k * rowHeight + offset + paint.textSize / 3, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                offset += event.y - lastY
                // a drag down brings the row above to the middle
                while (offset > rowHeight / 2 && step(-1)) offset -= rowHeight
                // The loops let a fast move cross several rows. When step refuses at a list end,
                // offset is not reduced, so the text drifts until release.
                while (offset < -rowHeight / 2 && step(1)) offset += rowHeight
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> offset = 0f
        }
        lastY = event.y
        invalidate()
        return true
    }

    /**
     * Returns false and leaves index unchanged when the list is empty or, without recycle, when
     * the next row would fall outside the list.
     */
    private fun step(delta: Int): Boolean {
        val next = index + delta
        if (items.isEmpty() || (!recycle && next !in items.indices)) return false
        index = if (recycle) Math.floorMod(next, items.size) else next
        return true
    }
}
