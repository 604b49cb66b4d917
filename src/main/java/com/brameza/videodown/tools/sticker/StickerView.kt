/*
 * Draws stickers over the layout's children and turns touches into changes to the current sticker.
 * Each gesture starts at ACTION_DOWN, which records the finger point and copies the sticker's
 * matrix into downMatrix. Every later move rebuilds the matrix from that copy, so changes never
 * pile up across events. Corner icons are placed again from the sticker's corners on each draw and
 * each down. Their actions call back into remove, flipCurrentSticker and
 * zoomAndRotateCurrentSticker, and the listener hears about each change after it is made.
 */
package com.brameza.videodown.tools.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Layer of stickers over its children. A touch on a sticker makes it the [currentSticker] (framed,
 * with its icons) and drags it; a touch on an icon goes to the icon's action; a touch elsewhere
 * clears the selection. Nothing moves while [locked]; a [constrained] sticker keeps its centre inside
 * the view.
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * A zoom-and-rotate step fires onStickerScaled and then onStickerRotated on every move;
     * onStickerSelected fires only when a down picks a sticker other than the one already
     * selected.
     */
    interface StickerListener {
        fun onStickerAdded(sticker: Sticker)
        fun onStickerRemoved(sticker: Sticker)
        fun onStickerTouchDown(sticker: Sticker?)
        fun onStickerTouchUp(sticker: Sticker?)
        fun onStickerSelected(sticker: Sticker)
        fun onStickerFlipped(sticker: Sticker)
        fun onStickersCleared()
        fun onStickerMoved(sticker: Sticker)
        fun onStickerScaled(sticker: Sticker)
        fun onStickerRotated(sticker: Sticker)
    }

    var onStickerEventListener: StickerListener? = null
    /**
     * While true, touches are not intercepted and onTouchEvent falls back to FrameLayout's own
     * handling, so the children get them.
     */
    var locked = false
    /**
     * Applied only to drags; scaling and turning are not clamped.
     */
    var constrained = false
    var currentSticker: Sticker? = null
    /**
     * Drawing order: later entries are drawn on top, and hit tests search from the end, so the
     * topmost sticker wins.
     */
    private val stickers = ArrayList<Sticker>()
    /**
     * The same icon objects serve every sticker of a kind, and iconsOf overwrites their x and y
     * for whichever sticker it is given. Each position must be 0..3 to index corners().
     */
    private var drawableIcons: List<StickerIcon> = emptyList()
    private var textIcons: List<StickerIcon> = emptyList()
    /**
     * Set when a down lands on an icon of the current sticker; until the up, moves go to that
     * icon's action instead of dragging.
     */
    private var touchedIcon: StickerIcon? = null
    private var dragging = false
    private val downMatrix = Matrix()
    private var downX = 0f
    private var downY = 0f
    /**
     * Also fills the icon circles, because its style stays at the default fill; the 2 dp stroke
     * width sizes the frame lines.
     */
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    init {
        setWillNotDraw(false)
    }

    fun setDrawableStickerIcons(icons: List<StickerIcon>) {
        drawableIcons = icons
    }

    fun setTextStickerIcons(icons: List<StickerIcon>) {
        textIcons = icons
    }

    /** [position]: [CENTER], or [TOP]/[BOTTOM] with [LEFT]/[RIGHT]. The sticker is shrunk to fit the view. */
    fun addSticker(sticker: Sticker, position: Int) {
        // The fit factor is never above 1: a 2000 x 500 sticker in a 1000 x 800 view gets min(1,
        // 0.5, 1.6) = 0.5. A view not yet laid out has width 0, which gives scale 0.
        val w = sticker.width().toFloat()
        val h = sticker.height().toFloat()
        val scale = minOf(1f, width / w, height / h)
        // LEFT is tested before RIGHT, so a value with both lands on the left, and no horizontal
        // flag centres the sticker. In a 1000 px view with a scaled width of 500, RIGHT gives dx
        // 500 and centring gives 250.
        val dx = when {
            position and LEFT != 0 -> 0f
            position and RIGHT != 0 -> width - w * scale
            else -> (width - w * scale) / 2
        }
        val dy = when {
            position and TOP != 0 -> 0f
            position and BOTTOM != 0 -> height - h * scale
            else -> (height - h * scale) / 2
        }
        // setScale replaces any earlier placement; translating afterwards keeps dx and dy in view
        // pixels.
        sticker.matrix.setScale(scale, scale)
        sticker.matrix.postTranslate(dx, dy)
        stickers.add(sticker)
        currentSticker = sticker
        invalidate()
        onStickerEventListener?.onStickerAdded(sticker)
    }

    fun remove(sticker: Sticker): Boolean {
        if (!stickers.remove(sticker)) return false
        if (currentSticker === sticker) currentSticker = null
        invalidate()
        onStickerEventListener?.onStickerRemoved(sticker)
        return true
    }

    /** Hides [sticker] (kept, but neither drawn nor touched) and drops the selection: it is being replaced. */
    fun setVisible(sticker: Sticker) {
        sticker.visible = false
        if (currentSticker === sticker) currentSticker = null
        invalidate()
    }

    fun flipCurrentSticker() {
        val s = currentSticker ?: return
        // preScale works in the sticker's own coordinates, so it mirrors the sticker about its own
        // vertical middle line even when rotated, and the sticker stays in place.
        s.matrix.preScale(-1f, 1f, s.width() / 2f, s.height() / 2f)
        invalidate()
        onStickerEventListener?.onStickerFlipped(s)
    }

    /** Scales and turns the current sticker about its centre as the finger moves from where it went down. */
    fun zoomAndRotateCurrentSticker(event: MotionEvent) {
        val s = currentSticker ?: return
        // Rebuilding from downMatrix makes scale and angle relative to the down point instead of
        // compounding on each move, so the centre used is the centre at the down.
        s.matrix.set(downMatrix)
        val c = s.center()
        // Ratio of the finger's distance from the centre now to its distance at the down: 100 px
        // at the down and 150 px now gives 1.5.
        val scale = hypot(event.x - c[0], event.y - c[1]) / hypot(downX - c[0], downY - c[1])
        val degrees = Math.toDegrees(
            (atan2(event.y - c[1], event.x - c[0]) - atan2(downY - c[1], downX - c[0])).toDouble()
        ).toFloat()
        s.matrix.postScale(scale, scale, c[0], c[1])
        s.matrix.postRotate(degrees, c[0], c[1])
        invalidate()
        onStickerEventListener?.onStickerScaled(s)
        onStickerEventListener?.onStickerRotated(s)
    }

    /** The sticker's icons, each moved to its corner. */
    private fun iconsOf(sticker: Sticker): List<StickerIcon> {
        val p = sticker.corners()
        // Text stickers use the text icon set; any other sticker uses the drawable set.
        val icons = if (sticker is TextSticker) textIcons else drawableIcons
        for (icon in icons) {
            icon.x = p[icon.position * 2]
            icon.y = p[icon.position * 2 + 1]
        }
        return icons
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        for (s in stickers) if (s.visible) s.draw(canvas)
        val s = currentSticker ?: return
        val p = s.corners()
        // Four segments: left-top to right-top, right-top to right-bottom, right-bottom to
        // left-bottom, and left-bottom back to left-top, so the frame follows rotation.
        canvas.drawLines(floatArrayOf(p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7], p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]), framePaint)
        for (icon in iconsOf(s)) icon.draw(canvas, framePaint)
    }

    /**
     * Taking every gesture while unlocked keeps children from receiving touches meant for
     * stickers.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent) = !locked

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (locked) return super.onTouchEvent(event)
        val listener = onStickerEventListener
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                val current = currentSticker
                // Only the current sticker's icons are tested, in list order, so where two overlap
                // the one listed first wins.
                touchedIcon = current?.let { c -> iconsOf(c).firstOrNull { it.contains(event.x, event.y) } }
                if (touchedIcon != null) {
                    downMatrix.set(current!!.matrix)
                    touchedIcon!!.iconEvent?.onStickerEditRequested(this, event)
                } else {
                    // Picks the topmost visible sticker under the finger; a miss sets the
                    // selection to null.
                    val hit = stickers.lastOrNull { it.visible && it.contains(event.x, event.y) }
                    currentSticker = hit
                    dragging = hit != null
                    hit?.let { downMatrix.set(it.matrix) }
                    listener?.onStickerTouchDown(hit)
                    if (hit != null && hit !== current) listener?.onStickerSelected(hit)
                }
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                touchedIcon?.iconEvent?.onStickerAddRequested(this, event)
                val s = currentSticker
                if (touchedIcon == null && dragging && s != null) {
                    s.matrix.set(downMatrix)
                    s.matrix.postTranslate(event.x - downX, event.y - downY)
                    if (constrained) {
                        val c = s.center()
                        // Shifts the sticker back so its centre stays inside the view: a centre x
                        // of 1100 in a 1000 px view moves it by -100.
                        s.matrix.postTranslate(c[0].coerceIn(0f, width.toFloat()) - c[0], c[1].coerceIn(0f, height.toFloat()) - c[1])
                    }
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchedIcon?.iconEvent?.onStickerTouchUp(this, event)
                val s = currentSticker
                // Only the lift point is compared with the down point, so a drag that ends where
                // it began reports no move.
                if (touchedIcon == null && dragging && s != null && (event.x != downX || event.y != downY)) {
                    listener?.onStickerMoved(s)
                }
                // Icon gestures skip this; s can be null after a tap on empty space.
                if (touchedIcon == null) listener?.onStickerTouchUp(s)
                touchedIcon = null
                dragging = false
            }
        }
        return true
    }

    /**
     * Bit flags meant to be combined with or: TOP or LEFT is 10.
     */
    companion object {
        const val CENTER = 1
        const val TOP = 2
        const val BOTTOM = 4
        const val LEFT = 8
        const val RIGHT = 16
    }
}
