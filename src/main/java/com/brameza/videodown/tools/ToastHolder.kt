package com.brameza.videodown.tools

import android.widget.Toast

/** The one toast the app reuses, so a new message replaces the one on screen. */
object ToastHolder {
    var toast: Toast? = null
}
