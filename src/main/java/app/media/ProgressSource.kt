/*
 * Wraps a download body's source and, after each successful read, reports the cumulative
 * percentage to that body's progress listener.
 */
package app.media

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource

import java.io.IOException

class ProgressSource(delegate: BufferedSource, val progressBody: MultiFileDownloader.ProgressRequestBody) : ForwardingSource(delegate) {
    var bytesRead = 0L
    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        val read = super.read(sink, byteCount)
        if (read != -1L) {
            bytesRead += read
            val total = progressBody.delegate.contentLength()
            if (total != -1L) {
                // With 512 of 2048 bytes read this gives 25; when the length is unknown (-1),
                // nothing is reported.
                val progress = (bytesRead * 100 / total).toInt()
                progressBody.progressListener.invoke(progress)
            }
        }
        return read
    }
}
