/*
 * Called with an account id after login; it ignores the id, logs, and asks the person screen to
 * refresh its login view.
 */
package app.listeners

import android.util.Log
import com.brameza.videodown.ui.PersonActivity

class PersonLoginHandler(private val activity: PersonActivity) : (String) -> Unit {
    override fun invoke(accountId: String) {
        Log.i("====", "Constants.LoginSuccess:LoginSuccess")
        activity.updateLoginView()
    }
}
