package com.brameza.videodown.start

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PermissionGroupInfo
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.brameza.videodown.R
import com.brameza.videodown.bean._MediaInfo
import com.brameza.videodown.tools.view.LoadingDialog
import com.brameza.videodown.ui.video.VideoPlayActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.permissionx.guolindev.dialog.RationaleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Runs the app as Android would: the manifest's launcher activity, then each activity it starts. */
object AppRunner {
    private val screens = File("target/screens").apply { mkdirs() }
    private var shots = 0

    /** What the app needs from the host: the device's media storage, the backend replacement on loopback. */
    fun startHost() {
        host.MediaStoreHost.register()
        if (System.getProperty("videodown.api") == null) {
            System.setProperty("videodown.api", backend.BackendServer.start(0).baseUrl)
        }
    }

    /** The manifest's launcher intent. */
    fun launcherIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** As a person: start the app, agree to the consent, land on the main screen; "all files" access [storage]. */
    fun mainScreen(storage: Int = AppOpsManager.MODE_ALLOWED): Activity {
        startHost()
        val splash = launch(launcherIntent())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.view_agree).performClick()
        return allowStorage(launch(nextStarted(splash)!!), storage)
    }

    /** What the phone grants [main]: external storage, "all files" access [storage]. */
    fun allowStorage(main: Activity, storage: Int = AppOpsManager.MODE_ALLOWED): Activity {
        ShadowEnvironment.addExternalDir("emulated")
        // the framework's storage permission group, which PermissionX's explain dialog shows
        shadowOf(main.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.STORAGE"
            icon = android.R.drawable.ic_menu_save
        })
        val ops = main.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, main.applicationInfo.uid, main.packageName, storage)
        return main
    }

    /** As a person asked for storage by [screen]: agrees in its reason dialog, allows "all files" access in the settings screen that opens, and comes back. */
    fun grantStorage(screen: Activity) {
        (ShadowDialog.getLatestDialog() as RationaleDialog).positiveButton.performClick()
        val settings = shadowOf(screen).nextStartedActivityForResult.intent
        allowStorage(screen)
        shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps main-screen entry [position] (MainMenu.entries) and opens the screen it starts. */
    fun openEntry(main: Activity, position: Int): Activity {
        main.findViewById<View>(MainMenu.entries[position].id).performClick()
        return launch(shadowOf(main).nextStartedActivity!!)
    }

    fun launch(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** A finger's tap at the centre of [v], scrolled into sight, through its window. */
    fun touch(v: View) {
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the main looper and background work run until [done] or [ms] pass. */
    fun waitFor(ms: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /** [waitFor] that fails the test when [done] is not reached in [ms]. */
    fun idleUntil(ms: Long = 60_000, done: () -> Boolean) = assertTrue("not reached in $ms ms", waitFor(ms, done))

    /** Taps the row of [list] at [position] (or the row's view [child]) as a finger does, once the list has it. */
    fun tap(list: RecyclerView, child: Int = 0, position: () -> Int) {
        idleUntil(20_000) { position() in 0 until (list.adapter?.itemCount ?: 0) }
        val i = position()
        list.scrollToPosition(i)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        val row = list.findViewHolderForAdapterPosition(i)!!.itemView
        (if (child == 0) row else row.findViewById<View>(child)).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun list(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    /** Taps the row of [path] in [picker]'s list. */
    fun pick(picker: Activity, path: String) {
        val list = list(picker.window.decorView)!!
        tap(list) { (list.adapter as? BaseQuickAdapter<*, *>)?.items.orEmpty().indexOfFirst { (it as _MediaInfo).url == path } }
    }

    /** From [main]: menu entry [entry], its picker, the row of [path]; returns the tool screen that opens. */
    fun openTool(main: Activity, entry: Int, path: String): Activity {
        val picker = openEntry(main, entry)
        pick(picker, path)
        return launch(nextStarted(picker)!!)
    }

    /** The path the tool hands to its result screen [screen] (the player unless said). */
    fun result(tool: Activity, screen: Class<*> = VideoPlayActivity::class.java, ms: Long = 60_000): String {
        val next = nextStarted(tool, ms)!!
        assertEquals(screen.name, next.component!!.className)
        return next.getStringExtra("INTENT_KEY")!!
    }

    /** Taps [toolbar]'s back arrow. */
    fun back(toolbar: Toolbar) = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()

    /** Whether a loading dialog still covers the screen. */
    fun loading() = ShadowDialog.getShownDialogs().any { it is LoadingDialog && it.isShowing }

    /** Types [to] in the rename dialog shown and confirms it. */
    fun rename(to: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.dialog_edit).setText(to)
        dialog.findViewById<View>(R.id.btn_qd).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The file [from] shared: the stream of the share intent (inside the chooser, if one was started). */
    fun shared(from: Activity): Uri {
        val started = shadowOf(from).nextStartedActivity
        return (started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: started).getParcelableExtra(Intent.EXTRA_STREAM)!!
    }

    /** The next activity [from] starts within [ms] (splash delays included). */
    fun nextStarted(from: Activity, ms: Long = 5000): Intent? {
        var next: Intent? = null
        waitFor(ms) { next = shadowOf(from).nextStartedActivity; next != null }
        return next
    }

    fun show(activity: Activity) = show(activity.javaClass.simpleName, activity.window.decorView)

    fun show(dialog: Dialog) = show(dialog.javaClass.simpleName, dialog.window!!.decorView)

    /** Writes a PNG of [root] to target/screens and prints the texts a person sees on it. */
    fun show(name: String, root: View): List<String> {
        waitFor(300) { false } // layout, banner images
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val file = File(screens, "%02d-%s.png".format(++shots, name))
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = ArrayList<String>()
        collect(root, texts)
        println("== screen ${file.path}\n" + texts.joinToString("\n") { "  $it" })
        return texts
    }

    private fun collect(v: View, out: MutableList<String>) {
        if (!v.isShown) return
        when {
            v is TextView && v.text.isNotBlank() -> out.add(v.text.toString())
            v is ImageView && !v.contentDescription.isNullOrBlank() -> out.add("[${v.contentDescription}]")
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    /** What a person reads on a menu entry: its text, its icon's description, or the text beside it. */
    fun label(v: View): String? = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        ?: v.contentDescription?.toString()
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.firstNotNullOfOrNull { label(it) } }
        ?: (v.parent as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
}
