package com.brameza.videodown.tools.view

import android.content.Context
import android.util.AttributeSet

/** The crop box of the triple-cover screen: a [CutView] over the picture, showing the pieces it is cut into. */
class ImgCutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CutView(context, attrs) {

    /** Pieces 2, 3, 4, 6 or 9, as columns x rows 2x1, 3x1, 2x2, 3x2, 3x3 (the save cuts them so). */
    fun setNum(num: Int) {
        columns = if (num == 2 || num == 4) 2 else 3
        rows = num / columns
        invalidate()
    }
}
