package app.media

import app.video.ui.DownListAudiosCoroutine.DownloadProgressCallback
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class DownloadUtil2 {
    //同步、等待阻塞
    suspend fun downloadFilesWithProgress(
        resUrl: List<String>,
        savePathArray: List<String>,
        callback: DownloadProgressCallback
    ): Any {
        // coroutineScope waits for the async child. Its body is empty, so the result is Unit.
        val task = coroutineScope {
            async {
            }
        }
        return task.await()
    }

    class ProgressRequestBody(
        delegate: ResponseBody, progressListener: Function1<Int, Unit>
    ) :
        ResponseBody() {
        val delegate: ResponseBody
        val progressListener: Function1<Int, Unit>
        var bufferedSource: BufferedSource? = null

        init {
            this.delegate = delegate
            this.progressListener = progressListener
        }

        override fun contentType(): MediaType? {
            return delegate.contentType()
        }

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
        val instance = DownloadUtil2()
    }
}
