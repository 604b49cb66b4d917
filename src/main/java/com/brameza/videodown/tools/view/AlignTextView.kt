/*
 * Turns on inter-word justification once, at construction.
 */
package com.brameza.videodown.tools.view

import android.content.Context
import android.graphics.text.LineBreaker
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** TextView whose lines are justified to both edges. */
class AlignTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        // Below Android 10 (API 29) this is skipped and lines stay unjustified.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
    }
}
