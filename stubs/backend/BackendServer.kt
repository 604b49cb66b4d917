// Stands in for the app's backend (which can't be had): a small HTTP server on loopback answering what
// net.ApiManager and asr.AsrRecognizeTask ask. App config and daily limits on the server's clock, access
// tokens and key pairs, the word-list text check, link parsing (LinkParser), OCR and speech recognition
// (Recognizers: Debian's tesseract, ffmpeg and pocketsphinx), login, prices from prices.json, orders that
// stay unpaid and VIP status. Answers are {"code":200,"msg":"ok","data":...}; other codes are errors.
// Start: BackendServer.start(port) (0 = any free port) or main(); point the app at baseUrl with
// -Dvideodown.api=<baseUrl> (or VIDEODOWN_API).
package backend

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.abs

/** An error answer: code and msg go into the envelope, data too when set. */
class ApiError(val code: Int, msg: String, val data: Any? = null) : Exception(msg)

class BackendServer private constructor(private val http: HttpServer) {
    class AppConfig(
        val discuss: Boolean, val advert: Boolean, val share: Boolean,
        val times: Int, val videoTimes: Int, val giftTimes: Int, val versionNumber: Int,
        val ocrLanguage: String, val alipayAppId: String, val wxAppId: String, val wxPartnerId: String,
        val wxApiKey: String
    )

    class PriceRow(
        val id: Int, val sortNumber: Int, val name: String, val amount: Int, val days: Int,
        val discountDesc: String?, val originalPriceDesc: String?
    )

    class Member(val memberId: String, val openId: String, var nickname: String, var headimgurl: String) {
        /** VIP end time, epoch ms; only a paid order would move it. */
        var vipUntil = 0L
    }

    class Order(val orderNo: String, val memberId: String, val price: PriceRow)

    val baseUrl: String get() = "http://${http.address.hostString}:${http.address.port}"

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private val config: AppConfig = gson.fromJson(resource("app.json"), AppConfig::class.java)
    private val prices: List<PriceRow> =
        gson.fromJson(resource("prices.json"), object : TypeToken<List<PriceRow>>() {}.type)
    private val words: List<String> =
        resource("words.txt").lines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
    private val tokens = ConcurrentHashMap<String, Long>()
    private val keys = ConcurrentHashMap<String, String>()
    private val members = ConcurrentHashMap<String, Member>()
    private val orders = ConcurrentHashMap<String, Order>()
    private val nextMemberId = AtomicLong(10001)

    private val routes: Map<String, (Map<String, String>, ByteArray) -> Any?> = mapOf(
        "/app/discuss" to { _, _ ->
            mapOf("aBoolean" to config.discuss, "aBooleanAd" to config.advert, "aBooleanShare" to config.share)
        },
        "/app/times" to { p, _ ->
            mapOf(
                "id" to 1, "packageName" to p["packageName"].orEmpty(), "functionName" to "times",
                "versionNumber" to config.versionNumber, "times" to config.times,
                "responseTimestamp" to now(), "videoTimes" to config.videoTimes, "giftTimes" to config.giftTimes
            )
        },
        "/auth/token" to { _, _ ->
            val token = hex(16)
            tokens[token] = now() + 30L * 86400_000
            mapOf(
                "access_token" to token, "expires_in" to 30 * 86400, "refresh_token" to hex(16),
                "scope" to "brain_all_scope", "session_key" to hex(16), "session_secret" to hex(16)
            )
        },
        "/auth/keys" to { _, _ ->
            val ak = hex(8).uppercase()
            keys[ak] = hex(16)
            mapOf("AccessKey" to ak, "SecretKey" to keys[ak])
        },
        "/text/check" to { p, _ -> checkToken(p); checkText(need(p, "text")) },
        "/ocr/general_basic" to { p, _ ->
            checkToken(p)
            val image = try {
                java.util.Base64.getMimeDecoder().decode(need(p, "image"))
            } catch (e: IllegalArgumentException) {
                throw ApiError(216201, "image format error")
            }
            val lines = Recognizers.ocr(image, config.ocrLanguage)
            mapOf(
                "log_id" to now(), "words_result" to lines.map { mapOf("words" to it) },
                "words_result_num" to lines.size, "error_code" to 0, "error_msg" to ""
            )
        },
        "/link/parse" to { p, _ ->
            val ak = need(p, "AccessKey")
            if (keys[ak] == null || keys[ak] != p["SecretKey"]) throw ApiError(401, "AccessKey invalid")
            LinkParser.parse(need(p, "url"))
        },
        "/asr/recognize" to { p, body ->
            val serverTime = now() / 1000
            val stamp = p["Timestamp"]?.toLongOrNull() ?: 0
            if (abs(stamp - serverTime) > 300) {
                throw ApiError(4100, "timestamp expired", mapOf("serverTime" to serverTime))
            }
            val audio = p["Url"]?.let { URL(it).readBytes() } ?: body
            if (audio.isEmpty()) throw ApiError(400, "no audio")
            mapOf("text" to Recognizers.asr(audio, p["VoiceFormat"] ?: "mp3"))
        },
        "/vip/prices" to { _, _ ->
            prices.sortedBy { it.sortNumber }.map {
                mapOf(
                    "id" to it.id, "sortNumber" to it.sortNumber, "select" to false, "name" to it.name,
                    "amount" to it.amount, "discountDesc" to it.discountDesc,
                    "originalPriceDesc" to it.originalPriceDesc
                )
            }
        },
        "/vip/member" to { p, _ ->
            val m = member(need(p, "memberId"))
            mapOf("isVIP" to (m.vipUntil > now()), "v_t" to m.vipUntil)
        },
        "/order/alipay" to { p, _ ->
            val order = newOrder(p)
            val biz = gson.toJson(
                mapOf(
                    "out_trade_no" to order.orderNo, "total_amount" to "%.2f".format(Locale.US, order.price.amount / 100.0),
                    "subject" to order.price.name, "product_code" to "QUICK_MSECURITY_PAY"
                )
            )
            // Alipay's server SDK produces an order string that ends in a sign parameter made with
            // the merchant's RSA2 private key. This one names sign_type=RSA2 but carries no sign.
            val info = "app_id=${config.alipayAppId}&biz_content=${enc(biz)}&charset=utf-8" +
                "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=${enc(stamp("yyyy-MM-dd HH:mm:ss"))}&version=1.0"
            mapOf("order_info" to info, "order_no" to order.orderNo)
        },
        "/order/wechat" to { p, _ ->
            val order = newOrder(p)
            val req = sortedMapOf(
                "appid" to config.wxAppId, "partnerid" to config.wxPartnerId, "prepayid" to "wx" + hex(14),
                "package" to "Sign=WXPay", "noncestr" to hex(16), "timestamp" to (now() / 1000).toString()
            )
            val signText = req.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=${config.wxApiKey}"
            req["sign"] = MessageDigest.getInstance("MD5").digest(signText.toByteArray())
                .joinToString("") { "%02X".format(it) }
            mapOf("order_no" to order.orderNo, "order_info" to req)
        },
        "/order/query" to { p, _ ->
            val order = orders[need(p, "orderNo")]
            if (order == null || order.memberId != p["memberId"]) throw ApiError(404, "订单不存在")
            // No payment channel reaches this server, so an order never becomes paid.
            throw ApiError(402, "订单未支付")
        },
        "/login/wechat" to { p, _ ->
            // The code stands for the WeChat user; its digest serves as that user's openid.
            val code = need(p, "code")
            val openId = "wx_" + MessageDigest.getInstance("SHA-256").digest(code.toByteArray())
                .take(12).joinToString("") { "%02x".format(it) }
            login(openId, "微信用户", "")
        },
        "/login/qq" to { p, _ ->
            login(need(p, "openId"), p["nickname"] ?: "QQ用户", p["figureurl"].orEmpty())
        }
    )

    private fun checkText(text: String): Map<String, Any?> {
        val lower = text.lowercase()
        val hits = words.mapNotNull { word ->
            val positions = Regex(Regex.escape(word.lowercase())).findAll(lower)
                .map { listOf(it.range.first, it.range.last + 1) }.toList()
            if (positions.isEmpty()) null else word to positions
        }
        if (hits.isEmpty()) return mapOf("conclusion" to "合规", "conclusionType" to 1)
        val hit = mapOf(
            "datasetName" to "违禁词库", "probability" to 1.0, "modelHitPositions" to emptyList<Any>(),
            "words" to hits.map { it.first },
            "wordHitPositions" to hits.map { mapOf("keyword" to it.first, "positions" to it.second) }
        )
        return mapOf(
            "conclusion" to "不合规", "conclusionType" to 2,
            "data" to listOf(mapOf("type" to 12, "msg" to "存在违禁词", "conclusion" to "不合规", "hits" to listOf(hit)))
        )
    }

    private fun login(openId: String, nickname: String, headimgurl: String): Map<String, Any?> {
        val m = members.computeIfAbsent(openId) {
            Member(nextMemberId.getAndIncrement().toString(), openId, nickname, headimgurl)
        }
        if (!openId.startsWith("wx_")) {
            m.nickname = nickname
            m.headimgurl = headimgurl
        }
        return mapOf(
            "wx" to mapOf("headimgurl" to m.headimgurl, "nickname" to m.nickname), "memberId" to m.memberId,
            "openId" to m.openId, "v_t" to m.vipUntil, "isVIP" to (m.vipUntil > now()), "needWxLogin" to false
        )
    }

    private fun newOrder(p: Map<String, String>): Order {
        val m = member(need(p, "memberId"))
        val price = prices.find { it.id.toString() == p["priceId"] } ?: throw ApiError(404, "套餐不存在")
        val order = Order(stamp("yyyyMMddHHmmss") + (100000 + random.nextInt(900000)), m.memberId, price)
        orders[order.orderNo] = order
        return order
    }

    private fun member(memberId: String): Member =
        members.values.find { it.memberId == memberId } ?: throw ApiError(401, "请先登录")

    private fun checkToken(p: Map<String, String>) {
        val expiry = tokens[p["access_token"].orEmpty()]
        if (expiry == null || expiry < now()) throw ApiError(110, "Access token invalid or no longer valid")
    }

    private fun need(p: Map<String, String>, name: String): String =
        p[name]?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "missing $name")

    private fun handle(ex: HttpExchange) {
        val envelope = try {
            val route = routes[ex.requestURI.path] ?: throw ApiError(404, "no such endpoint")
            val body = ex.requestBody.readBytes()
            val params = form(ex.requestURI.rawQuery).toMutableMap()
            if (ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) {
                params.putAll(form(String(body)))
            }
            mapOf("code" to 200, "msg" to "ok", "data" to route(params, body))
        } catch (e: ApiError) {
            mapOf("code" to e.code, "msg" to e.message, "data" to e.data)
        } catch (e: Exception) {
            mapOf("code" to 500, "msg" to e.toString())
        }
        val bytes = gson.toJson(envelope).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    fun stop() = http.stop(0)

    companion object {
        /** The server's clock (not the app host's, which Robolectric may hold still). */
        fun now(): Long = Instant.now().toEpochMilli()

        fun start(port: Int = 0): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val server = BackendServer(http)
            http.createContext("/") { server.handle(it) }
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
            http.start()
            return server
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 0)
            println("backend listening on ${server.baseUrl}")
        }

        private fun resource(name: String): String =
            BackendServer::class.java.getResourceAsStream(name)!!.use { String(it.readBytes(), Charsets.UTF_8) }

        private fun form(text: String?): Map<String, String> =
            text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }

        private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

        private fun stamp(pattern: String) = SimpleDateFormat(pattern, Locale.US).format(Date(now()))
    }

    private fun hex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
}
