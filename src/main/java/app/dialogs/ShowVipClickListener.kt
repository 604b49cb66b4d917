/*
 * Handles the buttons of a ShowVipDialog. Action 0 logs an analytics event and reports onVipClick,
 * action 1 opens PayVipActivity, and any other action opens the app's store page, writes two
 * preference flags, logs an event and reports onCommentClick. Each path ends by dismissing the
 * dialog, and each asserts that context is non-null.
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import app.media.PrefsHelper
import com.brameza.videodown.tools.view.ShowVipDialog
import com.brameza.videodown.ui.PayVipActivity
import com.umeng.analytics.MobclickAgent

class ShowVipClickListener(
    val context: Context?,
    val dialog: ShowVipDialog,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                MobclickAgent.onEvent(context!!, "kanjili", "kanjili")
                dialog.listener.onVipClick()
                dialog.dismiss()
            }

            1 -> { // 直接开通VIP按钮
                val intent = Intent(context!!, PayVipActivity::class.java)
                context.startActivity(intent)
                dialog.dismiss()
            }

            else -> { // 去评价按钮
                context!!
                try {
                    val parse = Uri.parse("market://details?id=" + context.packageName)
                    val intent = Intent("android.intent.action.VIEW", parse)
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the launch work even when
                    // context is not an Activity.
                    intent.addFlags(268435456)
                    // This write happens before startActivity, so it is stored even when the
                    // launch then fails.
                    PrefsHelper.put(true, "DISCUSS_APP")
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(context, "您的手机没有安装Android应用市场", 0).show()
                    e.printStackTrace()
                }
                // Runs after the try block, so it is written whether or not the store opened.
                PrefsHelper.put(false, "HasDiscuss")
                MobclickAgent.onEvent(context, "haoping", "haoping")
                dialog.listener.onCommentClick()
                dialog.dismiss()
            }
        }
    }
}
