package app.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Text forms of media values.
 */
object CoroutineLauncher {
    /**
     * A duration in ms as mm:ss, or HH:mm:ss from one hour up: 75000 gives "01:15".
     */
    fun formatDuration(ms: Long): String {
        val seconds = ms / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }

    /** A time in epoch ms as yyyy-MM-dd, as the lists show it. */
    fun formatDate(ms: Long): String = SimpleDateFormat("yyyy-MM-dd").format(Date(ms))
}
