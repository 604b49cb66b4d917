package app.media

import android.app.Activity
import android.graphics.Color
import android.view.View

object ActivityUtils {
    /** Draws the screen under a transparent status bar with dark icons. */
    fun setupEdgeToEdge(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
