package app.format

import app.util.quoteIfNeeded
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Text forms of media values.
 */
object MediaFormatter {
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

    /** A time in ms as formatDuration plus milliseconds: 75050 gives "01:15.050". */
    fun formatTime(ms: Long): String = formatDuration(ms) + String.format(Locale.US, ".%03d", ms % 1000)

    /**
     * ffmpeg arguments that keep startMs..endMs of input, set its volume, fade in/out over the given
     * seconds (0: none) and change its speed; fades are placed before the tempo change.
     */
    fun buildCommand(
        input: String, startMs: Long, endMs: Long, fadeIn: Int, fadeOut: Int,
        volume: Float, speed: Float, output: String
    ): String {
        var filter = "atrim=start=${startMs}ms:end=${endMs}ms,asetpts=PTS-STARTPTS,volume=$volume"
        if (fadeIn != 0) filter += ",afade=t=in:ss=0:d=$fadeIn"
        if (fadeOut != 0) filter += ",afade=t=out:st=${(endMs - startMs) / 1000.0 - fadeOut}:d=$fadeOut"
        filter += ",atempo=$speed"
        return "-y -i ${input.quoteIfNeeded()} -af $filter -vn ${output.quoteIfNeeded()}"
    }
}
