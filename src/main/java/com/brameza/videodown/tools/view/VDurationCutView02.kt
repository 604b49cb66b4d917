package com.brameza.videodown.tools.view

import android.content.Context
import android.util.AttributeSet

/** The time range bar of the watermark and trim screens; see [VDurationCutView]. */
class VDurationCutView02 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    VDurationCutView(context, attrs) {

    interface RangeChangeListener : VDurationCutView.RangeChangeListener
}
