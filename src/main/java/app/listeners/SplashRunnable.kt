/*
 * Ends the splash screen by opening the main screen, clearing the "FRIST_COME_APP" flag and
 * finishing the splash activity. Any action other than 0 also initializes the SDKs first.
 */
package app.listeners

import android.content.Intent
import app.media.PrefsHelper
import com.brameza.videodown.ui.MainActivity
import com.brameza.videodown.ui.SplashActivity

class SplashRunnable(val activity: SplashActivity, val action: Int) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                activity.startActivity(Intent(activity, MainActivity::class.java))
                // PrefsHelper.put takes the value first and the key second.
                PrefsHelper.put(false, "FRIST_COME_APP")
                activity.finish()
            }

            else -> {
                // SDK initialization is called before the flag is cleared and before the main
                // screen is launched.
                app.media.SdkInitializer.initSdks(this.activity)
                PrefsHelper.put(false, "FRIST_COME_APP")
                val intent2 = Intent(activity, MainActivity::class.java)
                activity.startActivity(intent2)
                activity.finish()
            }
        }

    }
}
