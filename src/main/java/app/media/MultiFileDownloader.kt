/*
 * Downloads each URL in turn to the save path at the same index, using OkHttp on the IO dispatcher
 * while the suspending caller waits. Each response body is wrapped in ProgressRequestBody, which
 * passes the callback on as an Int listener to the source it reads from. The result is one Boolean
 * for the whole batch, and files already written stay on disk when a later one fails.
 */
package app.media

import app.video.ui.DownListAudiosCoroutine.DownloadProgressCallback
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer
import okio.sink

class MultiFileDownloader {
    //同步、等待阻塞
    suspend fun downloadFilesWithProgress(
        resUrl: List<String>,
        savePathArray: List<String>,
        callback: DownloadProgressCallback
    ): Boolean {
        // coroutineScope waits for the async child: true once every file is written, false on the first failure.
        val task = coroutineScope {
            // Network and file work run on Dispatchers.IO, so the caller's dispatcher is not
            // blocked.
            async(Dispatchers.IO) {
                try {
                    val client = OkHttpClient()
                    // Downloads are sequential. url i goes to savePathArray[i], and a shorter path
                    // list throws, which the catch turns into false.
                    resUrl.forEachIndexed { i, url ->
                        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                            if (!response.isSuccessful) return@async false
                            // The file is opened only after a successful status, so a non-2xx
                            // response creates no file for that index.
                            File(savePathArray[i]).sink().buffer().use {
                                // writeAll drains the wrapped source into the file, so progress is
                                // reported while the bytes are copied.
                                it.writeAll(ProgressRequestBody(response.body!!, callback).source())
                            }
                        }
                    }
                    // An empty URL list also returns true, with nothing downloaded.
                    true
                } catch (e: Exception) {
                    // Any network or file exception ends the whole batch as false, with no retry.
                    e.printStackTrace()
                    false
                }
            }
        }
        return task.await()
    }

    /**
     * Wraps a response body and forwards its type and length to the delegate.
     */
    class ProgressRequestBody(
        delegate: ResponseBody, progressListener: Function1<Int, Unit>
    ) :
        ResponseBody() {
        val delegate: ResponseBody
        val progressListener: Function1<Int, Unit>
        /**
         * Null until source() is first called.
         */
        var bufferedSource: BufferedSource? = null

        init {
            this.delegate = delegate
            this.progressListener = progressListener
        }

        override fun contentType(): MediaType? {
            return delegate.contentType()
        }

        /**
         * OkHttp reports -1 when the length is unknown.
         */
        override fun contentLength(): Long {
            return delegate.contentLength()
        }

        /**
         * The wrapping source is built once and cached. One ProgressSource then keeps the running
         * bytesRead across calls.
         */
        override fun source(): BufferedSource {
            if (bufferedSource == null) {
                val source = ProgressSource(delegate.source(), this)
                bufferedSource = source.buffer()
            }
            return bufferedSource!!
        }

    }

    companion object {
        /**
         * Shared instance created when the class is first used.
         */
        val instance = MultiFileDownloader()
    }
}
