package app.util

import java.util.Locale

/** Milliseconds as ffmpeg's seconds with three decimals: 7000 -> "7.000". */
fun formatSeconds(ms: Int): String = String.format(Locale.US, "%.3f", ms / 1000.0)

/** Quotes a path that contains spaces, for a command line joined with single spaces. */
fun String.quoteIfNeeded(): String = if (contains(" ")) "\"$this\"" else this
