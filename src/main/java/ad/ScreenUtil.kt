package ad

import android.content.Context

object ScreenUtil {
    /** Pixels to dp, rounded the way SplashActivity rounds the width (a density of 0 or less counts as 1). */
    fun px2dp(context: Context, px: Int): Float {
        val density = context.resources.displayMetrics.density
        return px / (if (density <= 0f) 1f else density) + 0.5f
    }
}
