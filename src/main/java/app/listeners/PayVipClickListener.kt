/*
 * One click listener serves the whole VIP payment screen, and the constructor's action code picks
 * what a click does. Code 0 closes the screen, 1 and 2 choose WeChat or Alipay, 3 opens the
 * membership agreement, and any other code starts payment. The chosen method is kept in the
 * activity's isAgree flag, which the pay branch reads later.
 */
package app.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.media.PrefsHelper
import com.brameza.videodown.R
import com.brameza.videodown.ui.AgreementActivity
import com.brameza.videodown.ui.LoginActivity
import com.brameza.videodown.ui.PayVipActivity

class PayVipClickListener(private val activity: PayVipActivity, private val action: Int): View.OnClickListener{
    override fun onClick(p0: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // false marks WeChat as chosen; the two icons are always set as a pair, so exactly
                // one of them shows as checked.
                activity.isAgree =false
                activity.binding.viewWxIm.setImageResource(R.drawable.icon_vip_pay_checked)
                activity.binding.viewAlIm.setImageResource(R.drawable.icon_vip_pay_unchecked)
            }
            2 -> {
                activity.isAgree = true
                activity.binding.viewWxIm.setImageResource(R.drawable.icon_vip_pay_unchecked)
                activity.binding.viewAlIm.setImageResource(R.drawable.icon_vip_pay_checked)
            }
            3 -> {
                val bundle = Bundle()
                val intent = Intent(activity, AgreementActivity::class.java)
                bundle.putString("INTENT_KER", "会员协议")
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            else -> {
                //open会员
                if (PrefsHelper.getString("LoginSatus", "UserNotLogin") == "UserNotLogin") {
                    val loadIntent = Intent(activity, LoginActivity::class.java)
                    activity.startActivity(loadIntent)
                } else {
                    activity.memberId = PrefsHelper.getString("memberId")
                    activity.needRefresh =true
                    // isAgree must be non-null by the time payment starts; true, which action 2
                    // sets, means Alipay.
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

}
