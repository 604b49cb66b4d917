package com.brameza.videodown.tools.view

import android.content.Context
import android.util.AttributeSet

/** The crop box of the triple-cover screen: a [CutView] over the picture. */
class ImgCutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CutView(context, attrs)
