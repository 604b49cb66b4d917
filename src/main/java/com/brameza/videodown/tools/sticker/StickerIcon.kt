package com.brameza.videodown.tools.sticker

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.MotionEvent

/** What a [StickerIcon] does when pressed, dragged and let go. */
interface StickerViewListener {
    fun onStickerEditRequested(stickerView: StickerView?, event: MotionEvent?)
    fun onStickerAddRequested(stickerView: StickerView?, event: MotionEvent?)
    fun onStickerTouchUp(stickerView: StickerView?, event: MotionEvent?)
}

/**
 * A round button at one corner of the current sticker ([position] 0 left-top, 1 right-top,
 * 2 left-bottom, 3 right-bottom); touches on it go to [iconEvent].
 */
class StickerIcon(val position: Int, private val drawable: Drawable?) {
    var iconEvent: StickerViewListener? = null
    var x = 0f
    var y = 0f

    /** Room the icon takes beyond the sticker's edge, in px. */
    fun margin(): Int = RADIUS.toInt()

    fun draw(canvas: Canvas, paint: Paint) {
        canvas.drawCircle(x, y, RADIUS, paint)
        drawable?.setBounds((x - RADIUS).toInt(), (y - RADIUS).toInt(), (x + RADIUS).toInt(), (y + RADIUS).toInt())
        drawable?.draw(canvas)
    }

    fun contains(px: Float, py: Float) = Math.hypot((px - x).toDouble(), (py - y).toDouble()) <= RADIUS

    companion object {
        const val RADIUS = 30f
    }
}

/** Type 0: dragging the icon scales and turns the sticker about its centre; other types flip it. */
class StickerIconAction(private val type: Int) : StickerViewListener {
    override fun onStickerEditRequested(stickerView: StickerView?, event: MotionEvent?) {
        if (type != 0) stickerView?.flipCurrentSticker()
    }

    override fun onStickerAddRequested(stickerView: StickerView?, event: MotionEvent?) {
        if (type == 0 && event != null) stickerView?.zoomAndRotateCurrentSticker(event)
    }

    override fun onStickerTouchUp(stickerView: StickerView?, event: MotionEvent?) {}
}

/** Removes the sticker the icon belongs to. */
class StickerDeleteAction : StickerViewListener {
    override fun onStickerEditRequested(stickerView: StickerView?, event: MotionEvent?) {
        stickerView?.currentSticker?.let { stickerView.remove(it) }
    }

    override fun onStickerAddRequested(stickerView: StickerView?, event: MotionEvent?) {}

    override fun onStickerTouchUp(stickerView: StickerView?, event: MotionEvent?) {}
}

/** Adds [sticker] to [view] in the centre, once the view has been laid out. */
class StickerAddTask(private val view: StickerView, private val sticker: Sticker) : Runnable {
    override fun run() {
        view.addSticker(sticker, StickerView.CENTER)
    }
}
