/*
 * Starts a VIP payment for PayVipActivity. Action 0 runs an Alipay order and posts the result map
 * to the activity's Handler. Any other value builds a WeChat PayReq from the order fields and
 * sends it through the shared API object.
 */
package app.listeners

import android.os.Message

import com.alipay.sdk.app.PayTask
import com.brameza.videodown.base.BaseApplication
import com.brameza.videodown.ui.PayVipActivity
import com.tencent.mm.opensdk.modelpay.PayReq

/*支付*/
class PayVipRunnable(private val activity: PayVipActivity, private val action: Int) : Runnable{
    override fun run() {
        when (action) {
            0 -> {
                val alipay = PayTask(activity)

                // payV2 blocks until the payment flow ends, so this has to run off the main
                // thread.
                val result: Map<String, String?> = alipay.payV2(activity.aliOrderInfo, true)
                val msg = Message()
                // aliPayWhat tags the message so the activity's handler can recognise it.
                msg.what = activity.aliPayWhat
                msg.obj = result
                activity.mHandler.sendMessage(msg)
            }
            else -> {
                val req = PayReq()
                req.appId = activity.orderInfo!!.order_info!!.appid
                req.partnerId = activity.orderInfo!!.order_info!!.partnerid
                req.prepayId = activity.orderInfo!!.order_info!!.prepayid
                req.packageValue = "Sign=WXPay"
                req.nonceStr = activity.orderInfo!!.order_info!!.noncestr
                req.timeStamp = activity.orderInfo!!.order_info!!.timestamp
                req.sign = activity.orderInfo!!.order_info!!.sign
                BaseApplication.wxApi!!.sendReq(req)
            }
        }
    }
}
