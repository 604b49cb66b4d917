/*
 * Exercises ApiManager and AudioRecognizer against a local BackendServer. Each test starts a fresh
 * server and points ApiManager at it through a system property. The property is cleared
 * afterwards, so no later test inherits the address. Every call is read through answer, which
 * turns success and failure alike into one ApiResponse. The tests cover limits and prices, a
 * server that is down, orders and VIP state after a login, link parsing against a second loopback
 * page, token-gated OCR and text checks, and recognition of a generated speech MP3.
 */
package com.brameza.videodown.net

import android.util.Base64
import androidx.lifecycle.LiveData
import app.media.AudioRecognizer
import backend.BackendServer
import com.brameza.videodown.bean.QQLogin
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.start.Inputs
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** ApiManager and AudioRecognizer against the backend replacement on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiManagerTest {
    /**
     * Created in start and stopped in stop, so each test talks to its own server.
     */
    private lateinit var server: BackendServer
    /**
     * Holds the generated PNG, WAV and MP3 inputs; it is created when the test class is
     * instantiated.
     */
    private val dir = File("target/net-test").apply { mkdirs() }

    @Before
    fun start() {
        server = BackendServer.start()
        // Set only after the server starts, because baseUrl is known only then.
        System.setProperty(ApiManager.BASE_URL_KEY, server.baseUrl)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiManager.BASE_URL_KEY)
    }

    /** Waits (main looper idling) for the single answer, success or failure, as ApiObserver splits it. */
    private fun <T> answer(live: LiveData<ApiResponse<T>>?): ApiResponse<T> {
        var got: ApiResponse<T>? = null
        // Both callbacks set got, so the wait below ends on either kind of answer.
        live!!.observeForever(object : ApiObserver<T>() {
            override fun onSuccess(response: ApiResponse<T>?) { got = response }
            // A failure is wrapped as an ApiResponse with its code and message and null data, so
            // tests can read .code in both cases.
            override fun onFailure(code: Int, msg: String?) { got = ApiResponse(code, msg, null) }
        })
        // Idles the main looper for up to 120 s; got!! throws if no answer came in that time.
        AppRunner.idleUntil(120_000) { got != null }
        return got!!
    }

    @Test
    fun limitsAndPricesComeFromTheServer() {
        val times = answer(ApiManager.times).data!!
        assertEquals(3, times.times)
        // The server stamps its reply with its own clock, which must be within a minute of the
        // test's clock.
        assertTrue(Math.abs(times.responseTimestamp - java.time.Instant.now().toEpochMilli()) < 60_000)
        val prices = answer(ApiManager.getPrice2()).data!!
        assertEquals(listOf(1990, 3990, 6800, 9800), prices.map { it.amount })
    }

    @Test
    fun serverDownGoesToOnFailure() {
        // Stopping the server before the call makes the request fail, and the answer then carries
        // code -1.
        server.stop()
        val answer = answer(ApiManager.discuss)
        assertEquals(-1, answer.code)
    }

    @Test
    fun ordersStayUnpaidAndVipStaysOff() {
        // Only the open id, matching the first argument, and a display name are filled; the login
        // answer echoes that name in wx.nickname.
        val qq = QQLogin("", "", "oq1", 0, "", "", "", "Ann", "", "", "")
        val login = answer(ApiManager.qqLogin("oq1", qq)).data!!
        assertEquals("Ann", login.wx!!.nickname)
        val context = RuntimeEnvironment.getApplication()
        // An order for plan "3" is created but never paid, so querying it gives 402 and the member
        // is not VIP.
        val order = answer(ApiManager.Ali_Pay(context, login.memberId!!, "3")).data!!
        assertEquals(402, answer(ApiManager.QueryOrder(context, login.memberId!!, order.order_no)).code)
        assertFalse(answer(ApiManager.getVipMember(login.memberId!!)).data!!.isVIP)
    }

    @Test
    fun linkParserReturnsTheVideoOfThePage() {
        // Port 0 takes any free port; the page serves a video tag whose source is relative.
        val page = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        page.createContext("/share") {
            val html = "<html><video controls><source src=\"media/clip.mp4\" type=\"video/mp4\"></video></html>".toByteArray()
            it.sendResponseHeaders(200, html.size.toLong())
            it.responseBody.use { out -> out.write(html) }
        }
        page.start()
        try {
            val base = "http://${page.address.hostString}:${page.address.port}"
            val keys = answer(ApiManager.getAuthorization()).data!!
            // The link is buried in surrounding text; the parser must pull it out, fetch /share/42
            // and resolve media/clip.mp4 against it, giving /share/media/clip.mp4.
            val found = answer(ApiManager.parseLink("看这个 $base/share/42 复制打开", keys.AccessKey, keys.SecretKey)).data!!
            assertEquals("$base/share/media/clip.mp4", found.url)
            // A wrong secret key makes the server answer 401.
            assertEquals(401, answer(ApiManager.parseLink("$base/share/42", keys.AccessKey, "x")).code)
        } finally {
            // stop(0) shuts the page server down at once, even when an assertion has failed.
            page.stop(0)
        }
    }

    @Test
    fun tokenUnlocksTextCheckAndOcr() {
        val png = File(dir, "text.png").path
        Inputs.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=white:s=480x100", "-vf",
            "drawtext=text='Hello OCR World':fontsize=40:x=20:y=30:fontcolor=black", "-frames:v", "1", png)
        // The PNG goes over the wire as unwrapped Base64, with no line breaks.
        val image = Base64.encodeToString(File(png).readBytes(), Base64.NO_WRAP)
        // A stale token is refused with code 110; a fresh token from getToken then unlocks both
        // OCR and the text check.
        assertEquals(110, answer(ApiManager.generalBasic(image, "stale")).code)
        val token = answer(ApiManager.getToken()).data!!.access_token
        val ocr = answer(ApiManager.generalBasic(image, token)).data!!
        // The recognised word lines, joined with no separator, must give back the drawn phrase
        // exactly.
        assertEquals("Hello OCR World", ocr.words_result.joinToString("") { it.words })
        val check = answer(ApiManager.checkText("全网最好的工具", token)).data!!
        // The sample text holds a flagged word; the verdict must be the non-compliant one, and the
        // first hit must list that keyword.
        assertEquals("不合规", check.conclusion)
        assertTrue(check.data!![0].hits[0].wordHitPositions.any { it.keyword == "全网" })
    }

    @Test
    fun audioRecognizerTurnsSpeechIntoText() {
        val wav = File(dir, "speech.wav").path
        val mp3 = File(dir, "speech.mp3").path
        // espeak-ng speaks the phrase into a WAV. ffmpeg puts half a second of silence on each
        // side of it and encodes a 16 kHz mono MP3 at 64 kbit/s.
        Inputs.run("espeak-ng", "-v", "en-us", "-w", wav, "hello world")
        Inputs.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-t", "0.5", "-i", "anullsrc=r=22050:cl=mono", "-i", wav,
            "-f", "lavfi", "-t", "0.5", "-i", "anullsrc=r=22050:cl=mono", "-filter_complex", "concat=n=3:v=0:a=1",
            "-ar", "16000", "-ac", "1", "-b:a", "64k", mp3)
        var text: String? = null
        // Only onResult and onError set text, so the wait ends on either; an error yields a string
        // starting with "error", which fails the check and shows the message.
        AudioRecognizer.recognize(mp3, object : AudioRecognizer.RecognizeCallback {
            override fun onStart() {}
            override fun onResult(result: String) { text = result }
            override fun onError(msg: String) { text = "error $msg" }
        })
        AppRunner.idleUntil(120_000) { text != null }
        assertTrue(text, text!!.contains("world"))
    }
}
