/*
 * Drives the screens that call the backend through their real views. Each test opens the main
 * screen with AppRunner and waits until the server's daily limit is stored in PrefsHelper. It then
 * opens a tool by entry number and taps through it. Inputs are made locally: an espeak-ng speech
 * clip under DCIM and, where a link is needed, a loopback page server whose reply depends on the
 * request path. Outcomes are read from started intents, hint dialogs, saved .txt files and
 * per-tool use counters in PrefsHelper.
 */
package com.brameza.videodown.net

import android.app.Activity
import android.os.Environment
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.media.PrefsHelper
import app.media.StoragePaths
import com.brameza.videodown.R
import com.brameza.videodown.start.AppRunner
import com.brameza.videodown.start.Inputs
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.view.ShowVipDialog
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** The screens that use the backend, walked from the main screen. */
@RunWith(RobolectricTestRunner::class)
class BackendScreensTest {
    /**
     * A getter that creates the public DCIM folder on each use, so ffmpeg always has a place to
     * write.
     */
    private val dcim get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }
    /**
     * Set by share and stopped after each test; it stays null in tests that serve no page.
     */
    private var page: HttpServer? = null

    @After
    fun stopPage() {
        page?.stop(0)
    }

    /** The main screen, once the server's daily limit has arrived. */
    private fun main(): Activity = AppRunner.mainScreen().also {
        // MAX_TIMES becomes positive only once the limit has been stored, and later checks of use
        // counts against that limit rely on it.
        assertTrue(AppRunner.waitFor(5000) { PrefsHelper.getInt("MAX_TIMES") > 0 })
    }

    /** A 2 s clip saying "hello world", in DCIM and scanned. */
    private fun speechClip(): File {
        val wav = File(dcim, "speech.wav").path
        val clip = File(dcim, "speech.mp4")
        Inputs.run("espeak-ng", "-v", "en-us", "-w", wav, "hello world")
        // The speech is delayed 300 ms and padded with silence, and the output is cut to 2 s to
        // match the 2 s test pattern; the audio is 16 kHz.
        Inputs.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10", "-i", wav,
            "-af", "adelay=300,apad", "-t", "2", "-pix_fmt", "yuv420p", "-ar", "16000", clip.path)
        // The WAV is removed before scanning, so only the MP4 enters the store.
        File(wav).delete()
        Inputs.scan(clip.path)
        return clip
    }

    /** A shared text with a link to a loopback page that embeds [clip]. */
    private fun share(clip: File): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") {
            // Paths ending in .mp4 get the clip's bytes, paths under /pics get a page with only an
            // image, and every other path gets a page with a relative video source, so /share/42
            // resolves to /share/media/clip.mp4.
            val (type, body) = if (it.requestURI.path.endsWith(".mp4")) "video/mp4" to clip.readBytes()
            else if (it.requestURI.path.startsWith("/pics")) "text/html" to "<html><img src=\"a.png\"></html>".toByteArray()
            else "text/html" to "<html><video controls src=\"media/clip.mp4\"></video></html>".toByteArray()
            it.responseHeaders.add("Content-Type", type)
            it.sendResponseHeaders(200, body.size.toLong())
            it.responseBody.use { out -> out.write(body) }
        }
        server.start()
        page = server
        // The link sits inside surrounding text, as in a shared message.
        return "看这个 http://${server.address.hostString}:${server.address.port}/share/42 复制打开"
    }

    private fun text(screen: Activity, id: Int) = screen.findViewById<TextView>(id).text
    /**
     * The last HintDialog still showing, or the text "null" when none is, because toString is
     * applied after the safe calls.
     */
    private fun hint() = ShadowDialog.getShownDialogs().lastOrNull { it is HintDialog && it.isShowing }
        ?.findViewById<TextView>(R.id.viewMsg)?.text.toString()

    /** Waits for the recognised text to show, saves it as .txt and returns that file's text. */
    private fun shownAndSaved(screen: Activity): String {
        // view_bottom becoming visible marks the end of recognition; up to 180 s is allowed for
        // the speech round trip.
        assertTrue(AppRunner.waitFor(180_000) { screen.findViewById<View>(R.id.view_bottom).visibility == View.VISIBLE })
        screen.findViewById<View>(R.id.rl_txt).performClick()
        assertTrue(AppRunner.waitFor(10_000) { hint().startsWith("保存成功") })
        // After the success hint, the newest .txt in the download folder is taken as the saved
        // file; its text must equal the field's.
        val txt = File(StoragePaths.downloadDir).listFiles { f -> f.name.endsWith(".txt") }!!.maxBy { it.lastModified() }
        assertEquals(text(screen, R.id.view_ed_link).toString(), txt.readText())
        return txt.readText()
    }

    @Test
    fun linkDownloadSavesThePagesVideoUnderDcim() {
        val main = main()
        // Entry 22 is the link download tool; its submit starts a player whose intent carries the
        // saved path in INTENT_KEY.
        val screen = AppRunner.openEntry(main, 22)
        val link = share(speechClip())
        screen.findViewById<EditText>(R.id.view_ed_link).setText(link)
        screen.findViewById<View>(R.id.view_submit_link).performClick()
        val player = AppRunner.nextStarted(screen, 30_000)!!
        val saved = player.getStringExtra("INTENT_KEY")!!
        // The saved file must sit under DCIM, end in the tool's fixed suffix and last about 2 s
        // like the source; the tool's counter must then read 1.
        assertTrue(saved, saved.startsWith(StoragePaths.dcimDir) && saved.endsWith("提取无水印.mp4"))
        assertEquals(2.0, Inputs.duration(saved), 0.2)
        assertEquals(1, PrefsHelper.getInt("VIDEO_TAG_EXTRACT"))
    }

    @Test
    fun usedUpLimitShowsTheVipDialogInstead() {
        val screen = AppRunner.openEntry(main(), 22)
        // Putting the counter at the limit makes the next submit show the VIP dialog and start
        // nothing, so the link is never fetched.
        PrefsHelper.put(PrefsHelper.getInt("MAX_TIMES"), "VIDEO_TAG_EXTRACT")
        screen.findViewById<EditText>(R.id.view_ed_link).setText("http://localhost/x")
        screen.findViewById<View>(R.id.view_submit_link).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ShowVipDialog)
        assertEquals(null, AppRunner.nextStarted(screen, 1000))
    }

    @Test
    fun linkToTextRecognisesTheLinkedVideosSpeech() {
        val main = main()
        val link = share(speechClip())
        val screen = AppRunner.openEntry(main, 14)
        // a page of pictures only: said so, and the screen is free again
        screen.findViewById<EditText>(R.id.view_ed_link).setText(link.replace("/share/", "/pics/"))
        screen.findViewById<View>(R.id.view_submit_link).performClick()
        assertTrue(AppRunner.waitFor(10_000) { hint() == "暂不支持图片视频！" })
        // The loading state must be gone after the refusal, or the second submit would not run.
        assertFalse(AppRunner.loading())
        screen.findViewById<EditText>(R.id.view_ed_link).setText(link)
        screen.findViewById<View>(R.id.view_submit_link).performClick()
        val said = shownAndSaved(screen)
        assertTrue(said, said.contains("world"))
        assertEquals(1, PrefsHelper.getInt("VIDEO_TAG_URL_TEXT"))
    }

    @Test
    fun videoToTextRecognisesThePickedVideosSpeech() {
        val main = main()
        val clip = speechClip()
        // openTool hands the clip to entry 15 as the picked file; submit starts recognition of its
        // speech.
        val screen = AppRunner.openTool(main, 15, clip.path)
        screen.findViewById<View>(R.id.view_submit_link).performClick()
        val said = shownAndSaved(screen)
        assertTrue(said, said.contains("world"))
        assertEquals(1, PrefsHelper.getInt("VIDEO_TAG_VIDEO_TEXT"))
    }

    @Test
    fun pictureToTextReadsThePrintedText() {
        val main = main()
        val png = File(dcim, "text.png")
        Inputs.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=white:s=480x100", "-vf",
            "drawtext=text='Hello OCR World':fontsize=40:x=20:y=30:fontcolor=black", "-frames:v", "1", png.path)
        // The scan runs inside also, after the PNG exists and before entry 16 opens with it.
        val screen = AppRunner.openTool(main.also { Inputs.scan(png.path) }, 16, png.path)
        screen.findViewById<View>(R.id.view_submit_link).performClick()
        assertTrue(AppRunner.waitFor(60_000) { screen.findViewById<View>(R.id.view_bottom).visibility == View.VISIBLE })
        // The OCR result lands in the same view_ed_link field that the speech tools use.
        assertEquals("Hello OCR World", text(screen, R.id.view_ed_link).toString())
        assertEquals(1, PrefsHelper.getInt("IMG_TAG_IMG_TEXT"))
    }

    @Test
    fun forbiddenWordsAreHighlighted() {
        val screen = AppRunner.openEntry(main(), 18)
        val edit = screen.findViewById<EditText>(R.id.view_ed_link)
        // Submits text and waits until TAG_FORBIDDEN_WORD reaches uses, so each submission is
        // counted before the spans are read. It returns the substrings under background-colour
        // spans, which are the highlighted words.
        fun check(text: String, uses: Int): List<String> {
            edit.setText(text)
            screen.findViewById<View>(R.id.view_submit_link).performClick()
            assertTrue(AppRunner.waitFor(10_000) { PrefsHelper.getInt("TAG_FORBIDDEN_WORD") == uses })
            val spanned = edit.text as Spanned
            return spanned.getSpans(0, spanned.length, BackgroundColorSpan::class.java)
                .map { spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)) }
        }
        assertEquals(listOf("全网"), check("全网好用的工具", 1))
        // A clean text still counts a use and leaves no highlight.
        assertEquals(emptyList<String>(), check("一个好用的工具", 2))
        edit.setText("")
        screen.findViewById<View>(R.id.view_submit_link).performClick()
        // Empty text, and 7001 characters (one over the limit), are refused with a hint; the
        // counter stays at 2, so refused submissions are not counted.
        assertEquals("检测内容不能为空!", hint())
        edit.setText("字".repeat(7001))
        screen.findViewById<View>(R.id.view_submit_link).performClick()
        assertEquals("检测内容字数不能超过7000!", hint())
        assertEquals(2, PrefsHelper.getInt("TAG_FORBIDDEN_WORD"))
    }
}
