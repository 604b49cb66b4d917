/*
 * Observes string results on the VIP payment screen, and the action code decides what a value
 * means. For action 0 the value is a payment outcome: "1" starts an order query whose result goes
 * to PaySuccessObserver, and anything else shows a failure toast. Any other action reloads the
 * member id and restarts payment with the method chosen by isAgree.
 */
package app.listeners

import android.util.Log
import android.view.Gravity
import android.widget.Toast
import androidx.lifecycle.Observer
import app.media.PrefsHelper
import com.brameza.videodown.net.ApiManager
import com.brameza.videodown.ui.PayVipActivity
import com.brameza.videodown.ui.PayVipActivity.PaySuccessObserver
import com.brameza.videodown.tools.ToastHolder

class PayVipObserver(private val activity: PayVipActivity, private val action: Int): Observer<String>{
    override fun onChanged(p0: String) {
        when (action) {
            0 -> {
                Log.i("====", "it:" + p0)
                if (p0 == "1") {
                    ApiManager.QueryOrder(
                        activity,
                        activity.memberId.toString(),
                        activity.orderNo.toString(),
                    ).observe(activity, PaySuccessObserver(activity))
                } else {
                    // A single Toast is shared through ToastHolder, so repeated failures replace
                    // the text of that toast rather than stacking new ones.
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(activity, "支付失败！", Toast.LENGTH_LONG)
                    } else {
                        ToastHolder.toast!!.setText("支付失败！")
                    }
                    ToastHolder.toast!!.setGravity(
                        Gravity.BOTTOM,
                        0,
                        (64 * activity.resources.displayMetrics.density + 0.5f).toInt()
                    )
                    ToastHolder.toast!!.show()
                }
            }
            else -> {
                activity.memberId = PrefsHelper.getString("memberId")
                if (activity.isAgree!!) {
                    //支付宝
                    activity.payWithAlipay()
                } else {
                    //微信
                    activity.payWithWechat()
                }
            }
        }


    }

}
