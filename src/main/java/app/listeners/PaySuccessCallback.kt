package app.listeners

import com.brameza.videodown.ui.PersonActivity

/** "PaySuccess" on the bus (the VIP expiry): the person centre shows the VIP view. */
class PaySuccessCallback(private val activity: PersonActivity) : (String) -> Unit {
    override fun invoke(value: String) {
        activity.updateLoginView()
    }
}
