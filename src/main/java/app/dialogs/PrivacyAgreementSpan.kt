/*
 * A clickable text span that opens AgreementActivity from the given LoginActivity. The only extra
 * it passes is INTENT_KER, set to the privacy-policy title string.
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import com.brameza.videodown.ui.AgreementActivity
import com.brameza.videodown.ui.LoginActivity

class PrivacyAgreementSpan(
    context: LoginActivity
) : ClickableSpan() {
    val context: Context = context

    override fun onClick(widget: View) {
        val intentExtra = arrayOf(
            Pair("INTENT_KER", "隐私政策")
        )
        // The span is started from an Activity context, so no new-task flag is required.
        val intent = Intent(context, AgreementActivity::class.java)
        intent.putExtras(bundleOf(*intentExtra))
        context.startActivity(intent)
    }
}
