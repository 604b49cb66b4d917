/*
 * Sells a VIP membership: it loads prices into a horizontal list, lets the user pick one, and pays
 * through Alipay or WeChat. initViews fetches and sorts the prices. payWithAlipay and
 * payWithWechat create a server order for priceList[selectedIndex] and start a PayVipRunnable
 * worker thread. For Alipay, mHandler receives the result and, on success, asks the server to
 * confirm orderNo. It then writes the VIP state to PrefsHelper, publishes "PaySuccess" on
 * LiveDataBus and shows a dialog. onResume re-queries membership when needRefresh is set.
 */
package com.brameza.videodown.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brameza.videodown.R
import com.brameza.videodown.adapter.PriceListAdapter
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.base.BaseApplication
import com.brameza.videodown.bean.OrderAliBean
import com.brameza.videodown.bean.OrderInfoBean
import com.brameza.videodown.bean.Price
import com.brameza.videodown.bean.PayRulsetBean
import com.brameza.videodown.bean.VipBean
import com.brameza.videodown.bean.pay.PayResult
import com.brameza.videodown.databinding.ActivityPayVipBinding
import com.brameza.videodown.net.ApiManager
import com.brameza.videodown.net.ApiObserver
import com.brameza.videodown.net.ApiResponse
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.ConfirmDialog
import app.media.PrefsHelper
import app.listeners.PayVipClickListener
import app.listeners.PayVipObserver
import app.listeners.PriceSelectListener
import app.listeners.PayVipRunnable
import com.brameza.videodown.tools.ToastHolder

/**
 * 购买会员
 */
class PayVipActivity() : BaseActivityKt<ActivityPayVipBinding>() {

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initData() {
        // Each view gets its own PayVipClickListener bound to this activity, told apart only by
        // the integer 0 to 4.
        binding.viewClose.setOnClickListener(PayVipClickListener(this, 0))
        binding.viewWx.setOnClickListener(PayVipClickListener(this, 1))
        binding.viewAl.setOnClickListener(PayVipClickListener(this, 2))
        binding.viewPayXY.setOnClickListener(PayVipClickListener(this, 3))
        binding.viewSure.setOnClickListener(PayVipClickListener(this, 4))
    }

    override fun initViews() {
        // The loading dialog is dismissed in both onSuccess and onFailure, so either response
        // closes it.
        showLoading("加载中...")
        ApiManager.getPrice2()
            .observe(this, object : ApiObserver<List<Price>>() {
                override fun onSuccess(response: ApiResponse<List<Price>>?) {
                    dismissLoading()
                    response!!.data!!.let {
                        // Prices are shown in ascending sortNumber order rather than server order,
                        // and the first entry after sorting is preselected, matching the default
                        // selectedIndex of 0.
                        priceList = it.sortedBy { price -> price.sortNumber }
                        if (priceList.isNotEmpty()) {
                            priceList[0].select = true
                        }
                        // priceAdapter is assigned further down in this method, so this relies on
                        // the response arriving after that assignment; an empty list still reaches
                        // submitList, letting the adapter show its empty layout.
                        priceAdapter!!.submitList(priceList)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    dismissLoading()
                }
            })

        binding.viewRecyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // 防止刷新图片时的闪烁,取消掉改变动画
        (binding.viewRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // 设置adapter
        priceAdapter = PriceListAdapter(this).apply {
            binding.viewRecyclerView.adapter = this
            // Item clicks go to a PriceSelectListener bound to this activity, passed as a
            // reference to its invoke function.
            setOnItemClickListener(PriceSelectListener(this@PayVipActivity)::invoke)
            setItemAnimation(BaseQuickAdapter.AnimationType.SlideInBottom)
            setEmptyViewLayout(this@PayVipActivity, R.layout.layout_common_empty)
        }

        // Both bus keys feed a PayVipObserver on this activity, distinguished by 0 and 1, and
        // observing with this as owner ties them to the activity's lifecycle.
        LiveDataBus.get<String>("BaseResp_Success")
            .observe(this, PayVipObserver(this, 0))

        LiveDataBus.get<String>("LoginSuccess")
            .observe(this, PayVipObserver(this, 1))
    }

    override fun initListeners() {

        // The stable fullscreen layout flags together with the transparent status bar let the
        // content draw under the status bar.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // 更改状态栏为透明
        window.statusBarColor = Color.TRANSPARENT

    }

    /**
     * Member id sent with every order and confirmation request; a null value is sent as the text
     * "null" by toString.
     */
    var memberId: String? = null
    /**
     * Last WeChat order returned by the server.
     */
    var orderInfo: OrderInfoBean? = null
    var priceAdapter: PriceListAdapter? = null
    /**
     * Only read in onResume, where true makes it re-check the membership on the server.
     */
    var needRefresh: Boolean = false
    var priceList: List<Price> = mutableListOf()
    /**
     * Index into priceList of the chosen price; both pay methods read it with !!, so it must be a
     * valid index once the list has loaded.
     */
    var selectedIndex: Int? = 0
    var isAgree: Boolean? = true

    /**
     * vip成功支付,刷新界面
     */
    class PaySuccessObserver(private val activity: PayVipActivity) : ApiObserver<PayRulsetBean>() {
        /**
         * Stores the whole result under "dingD", marks LoginSatus as UserIsVip and saves v_t under
         * TAG_VIP_TIME, the same status and time onResume writes for a VIP member; a null response
         * or data throws at !!.
         */
        override fun onSuccess(response: ApiResponse<PayRulsetBean>?) {
            PrefsHelper.put(response!!.data, "dingD")
            val paySuccessData = LiveDataBus.get<String>("PaySuccess")
            // The bus value is set to the same v_t text as the sticky data, so current and later
            // observers see one value.
            paySuccessData.stickyData = response.data!!.v_t.toString()
            paySuccessData.value = paySuccessData.stickyData
            PrefsHelper.put("UserIsVip", "LoginSatus")
            PrefsHelper.put(response.data!!.v_t.toString(), "TAG_VIP_TIME")

            // Only confirming the dialog closes the activity; closing it leaves the screen open.
            ConfirmDialog(activity, object : ConfirmDialog.ConfirmListener {
                override fun onClose() {
                }

                override fun onConfirm() {
                    activity.finish()
                }
            }).showMessage("支付成功!")
        }

        override fun onFailure(code: Int, msg: String?) {
        }


    }


    /**
     * Alipay order string from Ali_Pay, stored before the worker thread starts.
     */
    var aliOrderInfo: String = ""
    /**
     * Order number of the latest Alipay or WeChat order; the Alipay success path sends it to
     * QueryOrder.
     */
    var orderNo: String? = ""
    /**
     * Message what code that marks an Alipay result; mHandler ignores any other value.
     */
    val aliPayWhat: Int = 1
    /**
     * Built with no Looper argument, so it handles messages on the thread that constructed the
     * activity.
     */
    @SuppressLint("HandlerLeak")
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == aliPayWhat) {
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                val payResult = PayResult(msg.obj as Map<String?, String?>)

                // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                val resultInfo: String = payResult.result // 同步返回需要验证的信息

                val resultStatus: String = payResult.resultStatus
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 支付成功后，请求服务器确认
                    ApiManager.QueryOrder(this@PayVipActivity, memberId.toString(), orderNo.toString())
                        .observe(
                            this@PayVipActivity,
                            object : ApiObserver<PayRulsetBean>() {
                                // Same steps as PaySuccessObserver, but run against this activity
                                // after QueryOrder confirms the order.
                                override fun onSuccess(response: ApiResponse<PayRulsetBean>?) {
                                    PrefsHelper.put(response!!.data, "dingD")
                                    val paySuccessData = LiveDataBus.get<String>("PaySuccess")
                                    paySuccessData.stickyData = response.data!!.v_t.toString()
                                    paySuccessData.value = paySuccessData.stickyData

                                    PrefsHelper.put("UserIsVip", "LoginSatus")
                                    PrefsHelper.put(response.data!!.v_t.toString(), "TAG_VIP_TIME")

                                    ConfirmDialog(
                                        this@PayVipActivity,
                                        object : ConfirmDialog.ConfirmListener {
                                            override fun onClose() {
                                            }

                                            override fun onConfirm() {
                                                finish()
                                            }
                                        }).showMessage("支付成功!")

                                }

                                // A failed confirmation shows the server message in the dialog,
                                // and confirming it also closes the activity.
                                override fun onFailure(code: Int, msg: String?) {
                                    ConfirmDialog(
                                        this@PayVipActivity,
                                        object : ConfirmDialog.ConfirmListener {
                                            override fun onClose() {
                                            }

                                            override fun onConfirm() {
                                                finish()
                                            }
                                        }).showMessage("支付失败！请联系工作人员！\n$msg")
                                }


                            })
                }
            }
        }
    }

    /**
     * 阿里支付以及回调
     */
    fun payWithAlipay() {

        // The order is for the price at selectedIndex; an empty priceList or an out-of-range index
        // throws before any request is made.
        ApiManager.Ali_Pay(this, memberId.toString(), (priceList[selectedIndex!!].id).toString())
            .observe(
                this,
                object : ApiObserver<OrderAliBean>() {
                    override fun onSuccess(response: ApiResponse<OrderAliBean>?) {
                        aliOrderInfo = response!!.data!!.order_info
                        orderNo = response.data!!.order_no
                        // Order data is saved on the activity before the thread starts;
                        // PayVipRunnable gets mode 0 here and 1 for WeChat.
                        Thread(PayVipRunnable(this@PayVipActivity, 0)).start()
                    }

                    override fun onFailure(code: Int, msg: String?) {
                    }

                }
            )
    }

    /**
     * 获取微信订单
     */
    fun payWithWechat() {

        // Without the WeChat client no order is created; wxApi must already be set on
        // BaseApplication or !! throws.
        if (!BaseApplication.wxApi!!.isWXAppInstalled) {
            // The shared ToastHolder toast is reused with new text instead of creating another,
            // and is centred before showing.
            val toast = ToastHolder.toast
            if (toast == null) {
                ToastHolder.toast = Toast.makeText(this, "您还未安装微信客户端！", Toast.LENGTH_LONG)
            } else {
                toast.setText("您还未安装微信客户端！")
            }
            ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHolder.toast!!.show()
            return
        }

        ApiManager.Wechat_pay(this, memberId.toString(), (priceList[selectedIndex!!].id).toString())
            .observe(
                this,
                object : ApiObserver<OrderInfoBean>() {
                    override fun onSuccess(response: ApiResponse<OrderInfoBean>?) {
                        orderInfo = response!!.data
                        orderNo = orderInfo!!.order_no
                        // The order number is also kept in PrefsHelper under wechat_pay_no, apart
                        // from the orderNo field.
                        PrefsHelper.put(response.data!!.order_no, "wechat_pay_no")

                        Thread(PayVipRunnable(this@PayVipActivity, 1)).start()
                    }

                    // Only WeChat order failures show a toast; a failed Alipay order request shows
                    // nothing.
                    override fun onFailure(code: Int, msg: String?) {
                        val toast = ToastHolder.toast
                        if (toast == null) {
                            ToastHolder.toast =
                                Toast.makeText(this@PayVipActivity, "支付失败！", Toast.LENGTH_LONG)
                        } else {
                            toast.setText("支付失败！")
                        }
                        ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                        ToastHolder.toast!!.show()
                    }

                }
            )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but only queries when needRefresh is true and a login status other
        // than UserNotLogin is stored; a missing status counts as UserNotLogin.
        if (needRefresh) {
            if (PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserNotLogin") {
                // This local memberId, read from PrefsHelper, shadows the field used for orders.
                val memberId = PrefsHelper.getString("memberId")
                ApiManager.getVipMember(memberId!!).observe(this,
                    object : ApiObserver<VipBean>() {
                        override fun onSuccess(response: ApiResponse<VipBean>?) {
                            // A VIP reply saves v_t and the VIP status and posts v_t on
                            // PaySuccess; otherwise LoginSatus is set back to UserIsLogin.
                            if (response!!.data!!.isVIP) {
                                PrefsHelper.put(response.data!!.v_t.toString(), "TAG_VIP_TIME")
                                PrefsHelper.put("UserIsVip", "LoginSatus")
                                LiveDataBus.get<String>("PaySuccess")
                                    .post(response.data?.v_t.toString())
                            } else {
                                PrefsHelper.put("UserIsLogin", "LoginSatus")
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {
                        }

                    }
                )
            }
        }
    }

}
