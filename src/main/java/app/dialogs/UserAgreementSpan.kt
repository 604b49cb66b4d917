/*
 * A clickable text span that starts AgreementActivity from the given LoginActivity, with
 * INTENT_KER set to the user-agreement title. It matches PrivacyAgreementSpan except for that
 * string.
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import com.brameza.videodown.ui.AgreementActivity
import com.brameza.videodown.ui.LoginActivity

class UserAgreementSpan(
    context: LoginActivity
) : ClickableSpan() {
    val context: Context = context

    override fun onClick(widget: View) {
        val intentExtra = arrayOf(
            Pair("INTENT_KER", "用户协议")
        )
        val intent = Intent(context, AgreementActivity::class.java)
        // bundleOf turns the pair array into a Bundle holding a single string extra.
        intent.putExtras(bundleOf(*intentExtra))
        context.startActivity(intent)
    }
}
