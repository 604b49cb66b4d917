/*
 * Builds each backend request from a path relative to a configurable base address, sends it
 * asynchronously on one shared OkHttp client, and hands the parsed result back through LiveData.
 * The public getters and functions only choose a path and form fields. get() sends no body, post()
 * packs its pairs into a URL-encoded form, and both capture the full generic result type through a
 * reified TypeToken. send() resolves the address, enqueues the call and, from the OkHttp callback
 * thread, posts one value.
 */
package com.brameza.videodown.net

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brameza.videodown.bean.AppInfo
import com.brameza.videodown.bean.All_Bean
import com.brameza.videodown.bean.Authorization
import com.brameza.videodown.bean.GeneralBasicBean
import com.brameza.videodown.bean.LoginBean
import com.brameza.videodown.bean.OrderAliBean
import com.brameza.videodown.bean.OrderInfoBean
import com.brameza.videodown.bean.PayRulsetBean
import com.brameza.videodown.bean.Price
import com.brameza.videodown.bean.ProhibitedWoBean
import com.brameza.videodown.bean.QQLogin
import com.brameza.videodown.bean.TimesBean
import com.brameza.videodown.bean.TokenBean
import com.brameza.videodown.bean.VipBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * Client of the app's backend. Every call answers once on a fresh LiveData: the backend's
 * {code, msg, data} envelope, or code -1 when the backend can't be reached.
 * The base address is a setting: system property [BASE_URL_KEY], else environment variable
 * VIDEODOWN_API.
 */
object ApiManager {
    /**
     * send() never produces this code itself. Its own answers use -1 or a non-2xx HTTP status, so
     * a 200 in the envelope always comes from the backend's JSON.
     */
    const val CODE_OK = 200
    const val BASE_URL_KEY = "videodown.api"

    /**
     * All calls share one client, and with it one connection pool and one dispatcher. A stalled
     * reply reaches onFailure only after the 120 s read timeout, and the LiveData stays empty
     * until then.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .build()
    private val gson = Gson()

    /**
     * Read again on every call, so a changed property applies to the next request. The property
     * wins over the environment variable. When both are null, send() answers -1 without touching
     * the network.
     */
    fun baseUrl(): String? = System.getProperty(BASE_URL_KEY) ?: System.getenv("VIDEODOWN_API")

    /** Server switches (rate prompt, ads, share). */
    val discuss: LiveData<ApiResponse<AppInfo>>?
        get() = get("app/discuss")

    /** Daily use limits with the server's time. */
    val times: LiveData<ApiResponse<TimesBean>>
        get() = get("app/times")

    fun getToken(): LiveData<ApiResponse<TokenBean>> = get("auth/token")

    fun checkText(text: String, token: String): LiveData<ApiResponse<ProhibitedWoBean>> =
        post("text/check", "text" to text, "access_token" to token)

    fun generalBasic(image: String, token: String): LiveData<ApiResponse<GeneralBasicBean>> =
        post("ocr/general_basic", "image" to image, "access_token" to token)

    fun getAuthorization(): LiveData<ApiResponse<Authorization>> = get("auth/keys")

    fun parseLink(url: String, ak: String, sk: String): LiveData<ApiResponse<All_Bean>> =
        post("link/parse", "url" to url, "AccessKey" to ak, "SecretKey" to sk)

    fun getPrice2(): LiveData<ApiResponse<List<Price>>> = get("vip/prices")

    fun Ali_Pay(ctx: Context, memberId: String, priceId: String): LiveData<ApiResponse<OrderAliBean>> =
        post("order/alipay", "memberId" to memberId, "priceId" to priceId, "packageName" to ctx.packageName)

    fun Wechat_pay(ctx: Context, memberId: String, priceId: String): LiveData<ApiResponse<OrderInfoBean>> =
        post("order/wechat", "memberId" to memberId, "priceId" to priceId, "packageName" to ctx.packageName)

    fun QueryOrder(ctx: Context, memberId: String, orderNo: String): LiveData<ApiResponse<PayRulsetBean>> =
        post("order/query", "memberId" to memberId, "orderNo" to orderNo, "packageName" to ctx.packageName)

    fun getVipMember(memberId: String): LiveData<ApiResponse<VipBean>> =
        post("vip/member", "memberId" to memberId)

    fun wxLogin(ctx: Context, code: String): LiveData<ApiResponse<LoginBean>> =
        post("login/wechat", "code" to code, "packageName" to ctx.packageName)

    fun qqLogin(openId: String, qq: QQLogin): LiveData<ApiResponse<LoginBean>> =
        post("login/qq", "openId" to openId, "nickname" to qq.nickname, "figureurl" to qq.figureurl_qq_1)

    /**
     * The reified T lets the anonymous TypeToken record the whole type, for example
     * ApiResponse<List<Price>>. Gson then builds Price objects instead of generic maps.
     */
    private inline fun <reified T> get(path: String): LiveData<ApiResponse<T>> =
        send(path, null, object : TypeToken<ApiResponse<T>>() {}.type)

    private inline fun <reified T> post(path: String, vararg fields: Pair<String, String>): LiveData<ApiResponse<T>> {
        val form = FormBody.Builder()
        // Fields are added in argument order and URL-encoded by FormBody. A repeated name would be
        // sent twice, not merged.
        fields.forEach { form.add(it.first, it.second) }
        return send(path, form.build(), object : TypeToken<ApiResponse<T>>() {}.type)
    }

    fun <T> send(path: String, body: FormBody?, type: Type): LiveData<ApiResponse<T>> {
        val live = MutableLiveData<ApiResponse<T>>()
        // Trailing slashes are dropped before joining, so a base ending in one slash, in several,
        // or in none all give base/app/times. A result OkHttp cannot parse as an http or https URL
        // becomes null and gets the -1 answer.
        val url = baseUrl()?.trimEnd('/')?.plus("/$path")?.toHttpUrlOrNull()
        if (url == null) {
            // postValue delivers on the main thread after send returns. LiveData keeps that value,
            // so an observer added right after the call still receives it.
            live.postValue(ApiResponse(-1, "no backend address set", null))
            return live
        }
        // With no body, the builder keeps its default GET. Otherwise Request.Builder.post switches
        // the method to POST with the form.
        val request = Request.Builder().url(url).apply { if (body != null) post(body) }.build()
        client.newCall(request).enqueue(object : Callback {
            // Connection errors, timeouts and cancellation end here. e.message may be null, and
            // data is null.
            override fun onFailure(call: Call, e: IOException) {
                live.postValue(ApiResponse(-1, e.message, null))
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response on every branch. Because use is inline, the return in
                // the catch below leaves onResponse itself, after closing.
                val answer: ApiResponse<T> = response.use {
                    val text = try {
                        it.body?.string().orEmpty()
                    } catch (e: IOException) {
                        live.postValue(ApiResponse(-1, e.message, null))
                        return
                    }
                    // This fallback is used when the body is not the envelope. An HTTP error keeps
                    // its status and reason phrase, such as 404 with Not Found, while a 2xx reply
                    // that does not parse becomes -1.
                    val failed = ApiResponse<T>(if (it.isSuccessful) -1 else it.code, it.message, null)
                    try {
                        // fromJson returns null for an empty body, which also selects the
                        // fallback. Gson reports malformed JSON with JsonSyntaxException, a
                        // RuntimeException, which the catch maps to the same fallback.
                        gson.fromJson<ApiResponse<T>>(text, type) ?: failed
                    } catch (e: RuntimeException) {
                        failed
                    }
                }
                live.postValue(answer)
            }
        })
        return live
    }
}
