package app.media

import android.content.ClipboardManager
import android.content.Context
import com.brameza.videodown.base.BaseApplication

class ClipboardUtils {
    /** Text of the first clipboard item, or "" when the clipboard holds none. */
    fun getClipboardText(): String {
        val cm = BaseApplication.instance?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        return cm?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString() ?: ""
    }

    companion object {
        val instance = ClipboardUtils()
    }
}
