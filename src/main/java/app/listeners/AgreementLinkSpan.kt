/*
 * Opens the agreement screen when the span in the login text is tapped, passing a fixed title
 * under the INTENT_KER extra.
 */
package app.listeners

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import com.brameza.videodown.ui.AgreementActivity
import com.brameza.videodown.ui.LoginActivity

/**
 * 用户协议链接可點擊 Span（登录页）。
 */
class AgreementLinkSpan(private val activity: LoginActivity) : ClickableSpan() {

    override fun onClick(view: View) {
        val intent = Intent(activity, AgreementActivity::class.java)
        intent.putExtras(bundleOf("INTENT_KER" to "用户协议"))
        // The intent starts from the login activity held by the span, so no new-task flag is
        // needed.
        activity.startActivity(intent)
    }
}
