/*
 * Routes a click on the person screen to one action, picked by the integer given at construction.
 * Most actions start another activity, and some first record an analytics event through
 * MobclickAgent. Action 5 starts a screen only after a permission request succeeds. Action 9
 * copies text to the clipboard and shows the Toast kept in ToastHolder. Apart from the login flag
 * read from PrefsHelper, the listener keeps no state of its own.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.brameza.videodown.ui.FeedBackActivity
import com.brameza.videodown.ui.LoginActivity
import com.brameza.videodown.ui.MindActivity
import com.brameza.videodown.ui.PayVipActivity
import com.brameza.videodown.ui.PersonActivity
import com.brameza.videodown.ui.PersonListActivity
import com.brameza.videodown.ui.ProblemActivity
import com.brameza.videodown.ui.WorkTypeListActivity
import com.umeng.analytics.MobclickAgent
import app.media.PrefsHelper
import com.brameza.videodown.tools.ToastHolder
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.ForwardToSettingsCallback

/**
 * Each instance serves one view: the action code is fixed at construction and cannot change
 * afterwards.
 */
class PersonClickListener(
    private val activity: PersonActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // When the "LoginSatus" key is absent, getString returns the default
                // "UserNotLogin", so the login screen opens; any other stored value makes the
                // click do nothing. The !! throws if getString returns null.
                if (PrefsHelper.getString("LoginSatus", "UserNotLogin")!! == "UserNotLogin") {
                    val intent = Intent(activity, LoginActivity::class.java)
                    activity.startActivity(intent)
                }
            }

            1 -> {
                val lyIntent = Intent(activity, PersonListActivity::class.java)
                activity.startActivity(lyIntent)
            }

            2 -> {
                if (PrefsHelper.getString("LoginSatus", "UserNotLogin")!! == "UserNotLogin") {
                    val intent = Intent(activity, LoginActivity::class.java)
                    activity.startActivity(intent)
                }
            }

            3 -> {
                val intent = Intent(activity, FeedBackActivity::class.java)
                activity.startActivity(intent)

            }

            4 -> {
                // The analytics event is recorded before navigation, so it is counted even if the
                // activity fails to start.
                MobclickAgent.onEvent(activity, "EVENT_TEST", "EVENT_TEST")
                val intent = Intent(activity, MindActivity::class.java)
                activity.startActivity(intent)
            }

            5 -> {
                // The works screen opens from the request callback, which may run after the request returns
                PermissionX.init(activity).permissions(activity.permissions!!).apply {
                    // Both callbacks are empty lambdas, so no explanation or settings prompt is
                    // built here.
                    this.explainReasonBeforeRequest = true
                    explainReasonCallback = ExplainReasonCallback { _, _ -> }
                    forwardToSettingsCallback = ForwardToSettingsCallback { _, _ -> }
                    // The works screen opens only when every requested permission is granted; a
                    // partial or full denial leaves the user on this screen with no message.
                    request { allGranted, _, _ ->
                        if (allGranted) {
                            val workTypeIntent = Intent(activity, WorkTypeListActivity::class.java)
                            activity.startActivity(workTypeIntent)
                        }
                    }
                }
            }

            6 -> {
                val matureIntent = Intent(activity, PayVipActivity::class.java)
                activity.startActivity(matureIntent)
            }

            7 -> {
                MobclickAgent.onEvent(activity, "share_friend", "share_friend")
                // The dialog belongs to the activity; this listener only shows it.
                activity.shareDialog.show()
            }

            8 -> {
                val matureIntent = Intent(activity, PayVipActivity::class.java)
                activity.startActivity(matureIntent)
            }

            9 -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip label and text are fixed literals; nothing from the screen goes into
                // them.
                val clip = ClipData.newPlainText("Label", "123456789")
                clipboard.setPrimaryClip(clip)
                // One Toast is reused: the first use creates it with this activity as context, and
                // later uses only replace its text. WorksRenameListener uses the same object.
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(activity, "群号已复制到剪切板！", Toast.LENGTH_SHORT)
                } else {
                    ToastHolder.toast!!.setText("群号已复制到剪切板！")
                }
                ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                ToastHolder.toast!!.show()
            }

            else -> {
                // Any code outside 0 to 9, including negative values, falls through to this
                // branch, which passes its title under the key "INTENT_KER".
                MobclickAgent.onEvent(activity, "preson_wenti", "preson_wenti")
                val wenTiIntent = Intent(activity, ProblemActivity::class.java)
                val bundle = Bundle()
                bundle.putString("INTENT_KER", "常见问题")
                wenTiIntent.putExtras(bundle)
                activity.startActivity(wenTiIntent)
            }
        }
    }
}
