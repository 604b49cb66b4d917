package com.brameza.videodown.tools.view

import android.content.Context
import android.util.AttributeSet

/**
 * Box marking a logo to erase. The picture is centred in the view: ([startX], [startY]) is its
 * top-left corner and the far side mirrors it. The box spans start..end ([endX], [endY]); an empty
 * box gets a default one, in "c_logo" [mode] a quarter-size box in the picture's top-left corner.
 * Hidden until [showRect].
 */
class CutView02 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CutView(context, attrs) {

    var startX = 0f
    var startY = 0f
    var endX = 0f
    var endY = 0f
    var mode = ""

    init {
        shown = false
    }

    fun initRect() {
        updateArea()
        resetBox()
    }

    fun showRect() {
        shown = true
        invalidate()
    }

    override fun updateArea() {
        area.set(startX, startY, width - startX, height - startY)
    }

    override fun resetBox() {
        box.set(startX, startY, endX, endY)
        if (box.width() >= 1 && box.height() >= 1) return
        if (mode == "c_logo") {
            box.set(area.left, area.top, area.left + area.width() / 4, area.top + area.height() / 4)
        } else {
            box.set(area)
        }
    }
}
