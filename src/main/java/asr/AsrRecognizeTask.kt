/*
 * doInBackground calls send and retries at most once, then onPostExecute passes the result to
 * state.listener on the main thread. send builds the request URL from the appId and params, and
 * the body from a local file or an audio URL. It gets its client from ApiManager.client with the
 * timeouts in params. A rejected timestamp's server time becomes an offset stored in state, so the
 * retry is stamped on the server's clock.
 */
package asr

import android.os.AsyncTask
import asrparams.AsrRequestParams
import com.brameza.videodown.net.ApiManager
import com.brameza.videodown.net.ApiResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import recognizer.RecognizeState
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Sends the audio of [params] to the backend's recognition endpoint (base address as for
 * ApiManager) and hands the text to the state's listener ("" when nothing was recognised).
 * A request whose timestamp the server rejects is sent once more on the server's clock.
 */
@Suppress("DEPRECATION")
class AsrRecognizeTask(
    private val params: AsrRequestParams,
    private val state: RecognizeState,
    private val appId: String,
    private val secretKey: String
) : AsyncTask<String, Void, AsrResult>() {

    /**
     * At most two requests are sent.
     */
    override fun doInBackground(vararg args: String?): AsrResult {
        return try {
            val first = send()
            // A serverTime of 0 means success, or an error that carries no clock, so the first
            // answer is final.
            if (first.serverTime == 0L) return first
            // With a server time of 1000 s and a device time of 990 s, the offset is 10, and the
            // retry is stamped now + 10.
            state.serverTimeOffset = first.serverTime - System.currentTimeMillis() / 1000
            params.timestamp = System.currentTimeMillis() / 1000 + state.serverTimeOffset
            // The second answer is returned whatever it holds.
            send()
        } catch (e: Exception) {
            // Exceptions, including a null params.data, become an error result, so the listener is
            // still called.
            AsrResult(null, e.message)
        }
    }

    override fun onPostExecute(result: AsrResult) {
        // A null text is delivered as "".
        state.listener(result, result.text.orEmpty())
    }

    private fun send(): AsrResult {
        // No backend address means no request and an error result.
        val base = ApiManager.baseUrl() ?: return AsrResult(null, "no backend address set")
        val url = (base.trimEnd('/') + "/asr/recognize").toHttpUrlOrNull()
            ?: return AsrResult(null, "bad backend address")
        val query = url.newBuilder()
            .addQueryParameter("AppId", appId)
            .addQueryParameter("SecretId", params.secretId)
            .addQueryParameter("Timestamp", params.timestamp.toString())
            .addQueryParameter("EngineType", params.engineType)
            .addQueryParameter("VoiceFormat", params.voiceFormat)
            .addQueryParameter("ChannelNum", params.channelNum.toString())
            .build()
        // dataSource 0 uploads the file's bytes, and any other value posts the URL as the form
        // field "Url".
        val body: RequestBody = if (params.dataSource == 0) {
            File(params.data!!).asRequestBody("application/octet-stream".toMediaType())
        } else {
            FormBody.Builder().add("Url", params.data!!).build()
        }
        // newBuilder reuses the shared client's pool and adds per-request limits. firstTimeoutMs
        // bounds the connect and timeoutMs the whole call, and OkHttp treats 0 as no limit.
        val client = ApiManager.client.newBuilder()
            .connectTimeout(params.firstTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
            .callTimeout(params.timeoutMs.toLong(), TimeUnit.MILLISECONDS)
            .build()
        client.newCall(Request.Builder().url(query).post(body).build()).execute().use {
            // The anonymous TypeToken subclass keeps the generic type ApiResponse<AsrResult> for
            // Gson.
            val type = object : TypeToken<ApiResponse<AsrResult>>() {}.type
            // A missing or empty body parses to null, which falls back to the HTTP status message.
            val answer: ApiResponse<AsrResult>? = Gson().fromJson(it.body?.string(), type)
            return when {
                answer == null -> AsrResult(null, it.message)
                // On success only the text is kept. A failure carries the message and serverTime,
                // which drives the retry.
                answer.isSuccess -> AsrResult(answer.data?.text)
                else -> AsrResult(null, answer.msg, answer.data?.serverTime ?: 0)
            }
        }
    }
}
