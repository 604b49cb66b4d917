/*
 * Runs the login screen. QQ login goes through the shared Tencent instance, and its result comes
 * back through onActivityResult into qqListener, which parses the token, stores it and asks
 * QqLoginUiListener for the user profile. WeChat login arrives as a code on the LiveDataBus key
 * WX_CODE, which initData sends to ApiManager.wxLogin. A successful reply runs LoginResultTask one
 * second later. initData also decides whether to show a banner ad and builds the tappable
 * agreement text.
 */
package com.brameza.videodown.ui

import app.ads.AdHelper
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.base.BaseApplication
import com.brameza.videodown.bean.LoginBean
import com.brameza.videodown.bean.QQLogin
import com.brameza.videodown.databinding.ActivityLoginBinding
import com.brameza.videodown.net.ApiManager
import com.brameza.videodown.net.ApiObserver
import com.brameza.videodown.net.ApiResponse
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.HintDialog
import com.brameza.videodown.tools.ToastHolder
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import app.listeners.AgreementLinkSpan
import app.listeners.LoginClickListener
import app.listeners.LoginResultTask
import app.listeners.PrivacyPolicySpan
import app.listeners.QqLoginUiListener
import app.listeners.SwitchCheckedListener
import app.media.PrefsHelper

class LoginActivity : BaseActivityKt<ActivityLoginBinding>() {

    var agreementChecked: Boolean = false

    var openId:String? = null

    init {
        lazy { HintDialog(this) }
    }

    /**
     * Receives the QQ SDK login outcome; onActivityResult routes results here, and startQqLogin
     * passes it to login.
     */
    val qqListener = object : IUiListener {
        override fun onCancel() {
            Log.d("onCancel","onCancel")
        }

        override fun onComplete(response: Any) {
            val json = response.toString()
            var bean : QQLogin? = null
            try {
                val gson = Gson()
                // QqLoginTypeToken supplies the QQLogin type; if parsing throws, bean stays null
                // and the callback does nothing further.
                val typeOfT = QqLoginTypeToken().type
                bean = gson.fromJson(json,typeOfT)
            } catch (e: Exception) {
                println("try exception,"+e.message)
            }
            if (bean != null) {
                val accessToken = bean.access_token
                val expiresIn = bean.expires_in.toString()
                val openId = bean.openid

                // The token and openid must be set on the shared instance before UserInfo below
                // reads tencent.qqToken.
                BaseApplication.appService!!.setAccessToken(accessToken,expiresIn)
                BaseApplication.appService!!.setOpenId(openId)

                // The local openId shadows the field, so the qualified receiver is needed to store
                // it on the activity.
                openId.also { this@LoginActivity.openId = it }

                // 异步请求 user/get_simple_userinfo 获取QQ用户信息
                val tencent = BaseApplication.appService!!
                val _listener = QqLoginUiListener(this@LoginActivity)
                // QqLoginUiListener receives the user info result.
                UserInfo(this@LoginActivity, tencent.qqToken).getUserInfo(_listener)
            }
        }

        override fun onError(c: UiError) {
            // errorMessage is cast to String, so a null message would throw here instead of being
            // logged.
            val str = "-----" + (c.errorMessage as String) + "-----" + c.errorCode+c.errorDetail
            Log.d("onError",str)
        }

    }

    fun startQqLogin() {
        val tencent = BaseApplication.appService!!
        // When the shared session is still valid, no login is started and no callback fires.
        val isValid = tencent.isSessionValid
        if (!isValid) {
            val listener: IUiListener = qqListener
            tencent.login(this, "all", listener)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("===","requestCode:"+requestCode)
        Log.i("===","resultCode:"+resultCode)

        // Hands the QQ SDK's activity result to qqListener; without this call, login completion
        // would never reach onComplete.
        Tencent.onActivityResultData(requestCode,resultCode,data,qqListener)
    }

    override fun initViews() {
        setupToolbar(binding.toolbar, "登录")
        // Both buttons use LoginClickListener and differ only in the integer passed.
        binding.btnQqLogin.setOnClickListener(LoginClickListener(this, 0))
        binding.btnWxLogin.setOnClickListener(LoginClickListener(this,0x01))
        binding.viewCheck.setOnCheckedChangeListener(SwitchCheckedListener(this, 0))
    }

    override fun initData() {
        // A missing LoginSatus reads as "UserNotLogin", so only a stored "UserIsVip" hides the ad.
        val isNotVip = PrefsHelper.getString("LoginSatus","UserNotLogin") != "UserIsVip"
        /* 根据配置确认是否显示广告 */
        val showAdvert = PrefsHelper.getBoolean("showAdvert",false)!!
        if(showAdvert && isNotVip) {
            val bannerView = binding.viewAd
            AdHelper.showBanner(this,this,bannerView)
        }

        // Each WeChat code posted on this key is sent to the server only while the stored status
        // is "UserNotLogin"; any other status ignores it.
        LiveDataBus.get<String>("WX_CODE").observe(this) {
            val wxcode = it as String
            val status = PrefsHelper.getString("LoginSatus","UserNotLogin")!!
            when(status) {
                "UserNotLogin" -> {
                    showLoading("正在登陆中...")
                    val loginData = ApiManager.wxLogin(this@LoginActivity,wxcode)
                    loginData.observe(this@LoginActivity,object:ApiObserver<LoginBean>() {
                        override fun onFailure(code: Int, msg: String?) {
                            val activity = this@LoginActivity
                            if (activity != null) {
                                // One shared toast is reused, so repeated failures update its text
                                // instead of stacking new toasts.
                                if (ToastHolder.toast == null) {
                                    ToastHolder.toast = Toast.makeText(activity, "登陆失败", Toast.LENGTH_LONG)
                                } else {
                                    ToastHolder.toast!!.setText("登陆失败")
                                }
                                ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
                                ToastHolder.toast!!.show()
                            }
                            dismissLoading()
                            finish()
                        }

                        override fun onSuccess(data: ApiResponse<LoginBean>?) {
                            showLoading("正在验证中...")
                            // Shows a second loading message, then runs LoginResultTask after 1000
                            // ms with code 1, where QqLoginObserver passes 0.
                            Handler().postDelayed(LoginResultTask(this@LoginActivity, data, 1),1000)
                        }
                    })
                }
            }
        }

        val policy = "我已阅读并同意《用户协议》和《隐私政策》"
        val agreementSpan = AgreementLinkSpan(this)
        val policySpan = PrivacyPolicySpan(this)
        val ssb = SpannableString(policy)
        // The string has 20 characters; black colour covers all of them, indices 7 to 12 form the
        // first bracketed title and 14 to 19 form the second, leaving index 13 between them
        // unlinked.
        ssb.setSpan(ForegroundColorSpan(Color.BLACK), 0, ssb.length,0)
        ssb.setSpan(agreementSpan, 7, 13,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(policySpan, 14, 20,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.viewPolicy.text = ssb
        // LinkMovementMethod is required for the clickable spans to receive taps.
        binding.viewPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initListeners() {
        val tvAppName = binding.tvAppName
        var appName = ""
        try {
            // If the label lookup throws, the title falls back to an empty string.
            appName = packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: Throwable) {
        }
        tvAppName.text = appName
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        // This assignment replaces the one above, so the flags that remain are LIGHT_STATUS_BAR
        // and LAYOUT_FULLSCREEN, without LAYOUT_STABLE.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // Shows the label for the stored login type; if neither value matches, both labels keep
        // their layout visibility.
        if(PrefsHelper.getString("LoginType") == "Login_Wx") {
            binding.tvWx.visibility = View.VISIBLE
        }
        if(PrefsHelper.getString("LoginType") == "Login_Qq") {
            binding.tvQq.visibility = View.VISIBLE
        }
    }


}
