/*
 * Runs one of two jobs, picked by which constructor built it. A report task sends a
 * DataReportRequest through the reporter's client and stores the outcome in the shared static
 * DataReporter.result. If the send throws, a failure result is stored there instead. A session
 * task passes the finished CommandSession to FFmpegKitConfig.b, then tells the session's
 * completion callback, if it has one, whether the run succeeded.
 */
package app.video.background

import android.util.Log
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.brameza.videodown.tools.CoroutineUtils
import com.brameza.videodown.tools.SessionCallback
import errors.StackTraceFormatter
import java.io.PrintWriter
import java.io.StringWriter
import session.CommandSession

class ReportAndFinishTask : Runnable {
    /**
     * run() takes the session branch for every value other than 0, not only for 1.
     */
    val kind: Int   // 0: report, 1: session
    /**
     * Holds the reporter for kind 0, or the session's completeCallback for kind 1, which may be
     * null; run() casts it back according to kind.
     */
    val owner: Any?
    val payload: Any

    constructor(owner: DataReporter, request: DataReportRequest) {
        this.kind = 0
        this.owner = owner
        this.payload = request
    }

    constructor(session: CommandSession) {
        this.kind = 1
        this.owner = session.completeCallback
        this.payload = session
    }

    override fun run() {
        if (kind == 0) {
            val reporter = owner as DataReporter
            val request = payload as DataReportRequest
            try {
                // DataReporter.result is static, so each task overwrites it and the last task to
                // finish decides what readers see.
                DataReporter.result = reporter.client.reportData(request)
            } catch (e: Throwable) {
                // Any Throwable, including errors, is turned into a fresh result with success
                // false and a resultCode of the fixed prefix plus the full stack trace, so the
                // field never keeps the previous task's value.
                val result = DataReportResult()
                DataReporter.result = result
                result.success = false
                val writer = StringWriter()
                e.printStackTrace(PrintWriter(writer))
                result.resultCode = "static data rpc upload error, " + writer.toString()
                val traceWriter = StringWriter()
                e.printStackTrace(PrintWriter(traceWriter))
                traceWriter.toString()
            }
        } else {
            val session = payload as CommandSession
            // This call is made before the callback, even when there is no callback.
            FFmpegKitConfig.b(session)
            val notifier = owner as SessionCallback?
            if (notifier != null) {
                try {
                    val tag = notifier.tag
                    val onFinish = notifier.listener
                    val returnCodeSnap = session.exitStatus
                    // A missing exit status counts as failure, like any nonzero code: code 1 calls
                    // onError, while code 0 first adds to the counter for the callback's tag and
                    // then calls onFinish.
                    if (returnCodeSnap == null || returnCodeSnap.code != 0) {
                        onFinish.onError()
                    } else {
                        CoroutineUtils.addCount(tag)
                        onFinish.onFinish()
                    }
                } catch (e: Exception) {
                    Log.e(
                        "ffmpeg-kit",
                        String.format(
                            "Exception thrown inside session complete callback.%s",
                            StackTraceFormatter.format(e)
                        )
                    )
                }
            }
            val ffmpegSessionOld = FFmpegKitConfig.a
        }
    }
}
