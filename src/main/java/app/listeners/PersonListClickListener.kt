/*
 * Dispatches taps on the personal-list screen by action number. Actions 0 and 1 open the agreement
 * screen with different titles, action 2 opens the system settings page for this app, action 3
 * asks the user to confirm account cancellation, and any other value asks the user to confirm
 * logout. Both confirm dialogs pass the user's answer to listener classes of the activity, so the
 * cancellation and logout work happens there.
 */
package app.listeners

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.brameza.videodown.tools.view.ConfirmDialog
import com.brameza.videodown.ui.AgreementActivity
import com.brameza.videodown.ui.PersonListActivity

class PersonListClickListener(val activity: PersonListActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val bundle = Bundle()
                val intent = Intent(activity, AgreementActivity::class.java)
                // The title travels in the extras under the "INTENT_KER" key; action 1 uses the
                // same key with a different value.
                bundle.putString("INTENT_KER", "隐私政策")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            1 -> {
                val bundle = Bundle()
                val intent = Intent(activity, AgreementActivity::class.java)
                bundle.putString("INTENT_KER", "用户协议")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }

            2 -> {
                val intent = Intent()
                with(intent) {
                    this.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The "package" scheme with this app's package name makes the settings screen
                    // open on this app's own details page.
                    data = Uri.fromParts("package", activity.packageName, null)
                    activity.startActivity(intent)
                }
            }

            3 -> ConfirmDialog(activity, PersonListActivity.LogoutConfirmListener(activity)).showMessage(
                "你是否确认注销?"
            )

            else -> ConfirmDialog(activity, PersonListActivity.ExitConfirmListener(activity)).showMessage(
                "你是否确认退出登录?"
            )
        }

    }
}
