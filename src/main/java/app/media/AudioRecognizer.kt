/*
 * Checks an audio source against size and duration limits, then starts an asynchronous
 * speech-recognition task and passes its output to a callback. recognize reads the duration with
 * MediaMetadataRetriever and, for local files only, the byte count. If either limit is exceeded it
 * reports onError and stops. Otherwise it calls onStart, fills AsrRequestParams and hands them,
 * with a RecognizeState, to an AsrRecognizeTask. Recognized text arrives later through the state's
 * listener, after recognize has already returned.
 */
package app.media

import android.media.MediaMetadataRetriever
import android.os.AsyncTask
import android.util.Log
import asr.AsrRecognizeTask
import asr.AsrResult
import asrparams.AsrRequestParams
import recognizer.RecognizeState
import utils.CommandBuilder
import java.io.File
import java.io.FileInputStream

object AudioRecognizer {
    interface RecognizeCallback {
        fun onStart()
        fun onResult(text: String)
        fun onError(msg: String)
    }

    fun recognize(filePath: String, callback: RecognizeCallback) {
        //获取文件信息
        val retriever = MediaMetadataRetriever()
        // Stays 0 when the duration can't be read, so such sources pass the duration check.
        var ms: Long = 0
        try {
            retriever.setDataSource(filePath)
            ms = java.lang.Long.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            retriever.release()
        }
        var size: Long = 0
        if (CommandBuilder.isLocalFile(filePath)) {
            size = FileInputStream(File(filePath)).use { it.available().toLong() }
        }
        // The limits are 104,857,600 bytes and 7,200,000 ms; a 30-minute file of 120 MB fails on
        // size alone, and onStart is then never called.
        if (size > 100 * 1024 * 1024 || ms > 2 * 60 * 60 * 1000) {
            callback.onError("音频文件不能超过100M且时长不能大于2小时")
            return
        }
        callback.onStart()

        // 构建请求
        val state = RecognizeState()
        // Every listener message is forwarded to onResult, and the first argument is ignored.
        state.listener = { _, msg -> callback.onResult(msg) }
        val p = AsrRequestParams()

        p.timestamp = System.currentTimeMillis() / 1000
        val nonce = Math.random()
        p.host = "asr.tencentcloudapi.com"
        p.voiceFormat = "mp3"
        p.filterDirty = 0
        p.resTextFormat = 0
        p.filterModal = 0
        p.channelNum = 1
        p.filterPunc = 0
        p.convertNumMode = 1
        p.dataSource = 0
        p.firstTimeoutMs = 30000
        p.timeoutMs = 600000
        p.data = filePath
        p.engineType = "16k_zh"
        // This second assignment replaces the "mp3" set above with the extension taken from the
        // path.
        p.voiceFormat = AudioFormatUtil.getExtension(filePath)

        p.secretId = "YOUR_SECRET_ID"
        p.secretKey = null

        val asrRecognizeTask:AsyncTask<String, Void, AsrResult>  //线程只能运行一次
        System.out.println("before recognize thread id:" + Thread.currentThread().id + " name:" + Thread.currentThread().name)
        try {
            Log.d("c", "recognize: diffTime=" + state.serverTimeOffset + ",System.currentTimeMillis() / 1000L=" + System.currentTimeMillis() / 1000)
            // The timestamp is recomputed in seconds and shifted by the state's server offset,
            // replacing the value set earlier.
            p.timestamp = System.currentTimeMillis() / 1000 + state.serverTimeOffset
            asrRecognizeTask = AsrRecognizeTask(p, state, "YOUR_APP_ID", "YOUR_SECRET_KEY")
            Log.d("c", "recognize: Timestamp=" + p.timestamp)
            asrRecognizeTask.execute()
        } catch (e: Exception) {
            throw e
        } finally {
            println("finally recognize thread id:" + Thread.currentThread().id + " name:" + Thread.currentThread().name
            )
            return
        }
    }
}
