/*
 * Clickable span for the login screen that opens AgreementActivity and passes the privacy-policy
 * title as an extra under the INTENT_KER key.
 */
package app.listeners

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import com.brameza.videodown.ui.AgreementActivity
import com.brameza.videodown.ui.LoginActivity

class PrivacyPolicySpan(private val activity: LoginActivity) : ClickableSpan() {
    override fun onClick(view: View) {
        val extras = arrayOf("INTENT_KER" to "隐私政策")
        val intent = Intent(activity, AgreementActivity::class.java)
        intent.putExtras(bundleOf(*extras))
        activity.startActivity(intent)
    }
}
