package app.listeners

import com.brameza.videodown.ui.PersonActivity

/** "LoginOut" on the bus: the person centre shows the logged-out view. */
class LogoutCallback(private val activity: PersonActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.updateLoginView()
    }
}
