package com.brameza.videodown.tools

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode

/** Runs the app's ffmpeg jobs (one command string each) in the background. */
object FfmpegRunner {

    interface CoverTaskListener {
        /** Percent of durationMs written so far; called on the worker thread. */
        fun onProgress(progress: Int)
        fun onFinish()
        fun onError()
    }

    /**
     * Progress is ffmpeg's time= over durationMs (none when durationMs is 0). Exit code 0 counts one
     * use of tag, then onFinish runs on the main thread; any other end calls onError there.
     */
    fun execute(tag: String, durationMs: Long, cmd: String, listener: CoverTaskListener) {
        val mainHandler = Handler(Looper.getMainLooper())
        FFmpegKit.executeAsync(cmd, { session ->
            if (ReturnCode.isSuccess(session.returnCode)) {
                CoroutineUtils.addCount(tag)
                mainHandler.post { listener.onFinish() }
            } else {
                Log.e("FfmpegRunner", "ffmpeg ${session.command} ended with ${session.returnCode}\n" +
                        (session.failStackTrace ?: session.allLogsAsString.takeLast(2000)))
                mainHandler.post { listener.onError() }
            }
        }, null) { statistics ->
            if (durationMs > 0) listener.onProgress((statistics.time * 100 / durationMs).toInt().coerceIn(0, 100))
        }
    }

    /** Audio track of a video to mp3. */
    fun extractAudioCommand(video: String, output: String): String =
        "-i ${quote(video)} -vn -acodec libmp3lame ${quote(output)}"

    /** 8 frames as outDir/0001.png ... 0008.png: one per second from videos of 8 s or more, else the first 8. */
    fun extractImageCommand(durationMs: Long, video: String, outDir: String): String =
        "-i ${quote(video)}" + (if (durationMs / 1000 >= 8L) " -vf fps=1" else "") + " -vframes 8 ${quote("$outDir/%04d.png")}"

    private fun quote(path: String) = if (path.contains(" ")) "\"$path\"" else path
}
