/*
 * Builds the personal-centre screen: it renders the avatar, name and VIP area from three
 * `PrefsHelper` login states, wires its views to click handlers, and sends share requests to QQ,
 * Qzone and WeChat. QQ login results come back through `onActivityResult` into `QqLoginListener`.
 * That listener stores the token and openid on `BaseApplication.appService`, then requests the
 * user's profile. Login, logout and payment events arrive over `LiveDataBus` observers that are
 * registered in `initListeners`. `updateLoginView` is run there once so the screen matches the
 * stored state before any event arrives.
 */
package com.brameza.videodown.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.brameza.videodown.R
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.base.BaseApplication
import com.brameza.videodown.bean.QQLogin
import com.brameza.videodown.databinding.ActivityPersonBinding
import com.brameza.videodown.tools.LiveDataBus
import com.brameza.videodown.tools.view.ShareDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.google.gson.reflect.TypeToken
import com.tencent.connect.UserInfo
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.RejectedExecutionException

import org.json.JSONObject

import app.media.QqShareLogger
import app.media.PrefsHelper

import app.ads.AdHelper

import app.listeners.LogoutCallback
import app.listeners.PaySuccessCallback
import app.listeners.PersonClickListener
import app.listeners.PersonLoginHandler
import app.listeners.UserInfoListener

/**
 * Implements `ShareDialog.ShareListener`, so the share callbacks below are invoked by the
 * `shareDialog` that this activity creates with itself as the listener.
 */
class PersonActivity : BaseActivityKt<ActivityPersonBinding>(),
    ShareDialog.ShareListener {
    /**
     * A single listener instance, kept for the activity's lifetime and handed to
     * `Tencent.onActivityResultData` on every activity result.
     */
    private val qqLoginListener = QqLoginListener()

    var permissions: ArrayList<String>? = null
    var openId: String? = null
    /**
     * Created on first access only, with this activity serving as both context and share listener.
     */
    val shareDialog by lazy { ShareDialog(this, this) }

    @SuppressLint("SetTextI18n")
    fun updateLoginView() {
        // Picks one of three layouts from the stored `LoginSatus` value, which defaults to
        // `UserNotLogin` when absent; any other string matches no branch and leaves the views as
        // they were.
        when (PrefsHelper.getString("LoginSatus", "UserNotLogin")) {
            "UserNotLogin" -> {
                Glide.with(this).load(R.mipmap.userkl)
                    .apply(
                        RequestOptions().transforms(CenterCrop(), RoundedCorners(20))
                    )
                    .into(binding.viewPersonIm)
                binding.viewName.text = "立即登录"
                binding.viewTimes.text = ""
                binding.viewTimes.background = getDrawable(R.mipmap.button2)
                binding.viewBuyVip.setImageDrawable(getDrawable(R.mipmap.personarrow))
                binding.tvVipTime.text = "升级VIP \n畅享全部功能和特权"

            }

            "UserIsLogin" -> {
                // The avatar comes from the stored `headimgurl`; if loading fails, Glide shows the
                // default `userkl` image, center-cropped with 20px rounded corners like the other
                // branches.
                Glide.with(this).load(PrefsHelper.getString("headimgurl"))
                    .apply(
                        RequestOptions().transforms(CenterCrop(), RoundedCorners(20))
                    )
                    .error(R.mipmap.userkl)
                    .into(binding.viewPersonIm)
                // A null stored nickname falls back to the fixed placeholder text.
                binding.viewName.text = PrefsHelper.getString("nickname") ?: "未知名称"
                binding.viewBuyVip.setImageDrawable(getDrawable(R.mipmap.personarrow))
                binding.viewTimes.text = "普通用户"
                binding.viewTimes.setTextColor(getColor(R.color.main_colors))
                binding.viewTimes.background = getDrawable(R.color.white)
                binding.tvVipTime.text = "升级VIP\n畅享全部功能和特权"
            }

            "UserIsVip" -> {
                Glide.with(this).load(PrefsHelper.getString("headimgurl"))
                    .apply(
                        RequestOptions().transforms(CenterCrop(), RoundedCorners(20))
                    )
                    .error(R.mipmap.userkl)
                    .into(binding.viewPersonIm)
                binding.viewName.text = PrefsHelper.getString("nickname")
                binding.viewBuyVip.setImageDrawable(getDrawable(R.mipmap.viplogo))
                binding.viewTimes.text = "VIP会员"
                binding.viewTimes.setTextColor(getColor(R.color.yellow))
                binding.viewTimes.background = getDrawable(R.color.white)
                // The expiry is stored as a millisecond string; a missing key yields 0, i.e. the
                // epoch, while a non-numeric value makes `toLong` throw.
                val date =
                    Date(PrefsHelper.getString("TAG_VIP_TIME", "0")!!.toLong())
                binding.tvVipTime.text =
                    "到期时间:" + SimpleDateFormat("yyyy.MM.dd").format(date)
            }
        }
    }
    /**
     * QQ空间分享
     */
    override fun onQzoneShare() {
        // 1. 配置分享参数
        val params = Bundle().apply {
            // 分享类型：图文分享
            putInt("req_type", 1)
            putString("title", "视频下载去水印")
            putString("summary", "免费视频提取，一键去水印，支持视频编辑制作！")
            putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.brameza.videodown")
            // 应用名称
            val appName : String = try {
                // If reading the application label throws, `appName` is sent as an empty string
                // instead of aborting the share.
                val applicationInfo = applicationInfo
                packageManager.getApplicationLabel(applicationInfo).toString()
            } catch (e: Throwable) {
                ""
            }
            putString("appName", appName)
        }

        // 2. 校验参数并拉起手Q分享到QQ空间
        val tencent = BaseApplication.appService!!
        val listener = QqShareLogger.shareListener
        // `appService!!` throws if the application has not created its Tencent instance; the
        // result is reported to `QqShareLogger.shareListener`.
        tencent.shareToQzone(this, params, listener)
    }

    /**
     * Sends the same image-and-text payload as the Qzone share, but through `shareToQQ` and with a
     * null listener, so no result callback is received.
     */
    override fun onQqShare() {
        val bundle = Bundle()
        // 分享类型：图文分享
        bundle.putInt("req_type", 1)
        bundle.putString("title", "视频下载去水印")
        bundle.putString("summary", "免费视频提取，一键去水印，支持视频编辑制作！")
        bundle.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.brameza.videodown")

        val appName: String = try {
            val applicationInfo = applicationInfo
            packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: Throwable) {
            ""
        }
        bundle.putString("appName", appName)


        val tencent = BaseApplication.appService!!
        tencent.shareToQQ(this, bundle, null)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Delivers the activity result to the QQ SDK, which dispatches login outcomes to
        // `qqLoginListener`; `super` runs first so the base class still sees every result.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginListener)

    }

    /**
     * 微信好友分享
     */

    override fun onWechatSessionShare() {
        // 1. 初始化网页对象
        val webpage = WXWebpageObject().apply {
            webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.brameza.videodown"
        }

        // 2. 加载本地缩略图
        val originalBmp: Bitmap? = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

        // 3. 缩放为200x200的缩略图
        val compressBmp = if (originalBmp != null) {
            // Scales the launcher icon to a 200x200 thumbnail with filtering; a null decode makes
            // the share fail with an exception instead.
            Bitmap.createScaledBitmap(originalBmp, 200, 200, true)
        } else {
            throw IllegalStateException("Failed to create scaled bitmap")
        }


        // The webpage object carries the link, while the message adds the title, description and
        // PNG thumbnail bytes.
        val dishMsg = WXMediaMessage(webpage).apply {
            // 标题
            title = "视频下载去水印"
            // 分享描述
            description = "免费视频提取，一键去水印，支持视频编辑制作！"
            // 传入图片字节数组（缩略图）
            val baos = ByteArrayOutputStream().apply {
                // The bitmap must be compressed before the `recycle` below; a recycled bitmap can
                // no longer be drawn or compressed.
                compressBmp.compress(Bitmap.CompressFormat.PNG, 100, this)
            }
            compressBmp.recycle() // 释放缩放后的Bitmap内存
            val thumbBytes = baos.toByteArray()
            try {
                baos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            thumbData = thumbBytes // 设置缩略图字节数组
        }

        // The transaction string is the current time in milliseconds, so requests made in
        // different milliseconds differ; `WXSceneSession` targets a chat conversation.
        val req = SendMessageToWX.Req().apply {
            // transaction：唯一标识
            transaction = System.currentTimeMillis().toString()
            // message：分享的内容对象
            message = dishMsg
            // scene：分享场景 - 0=会话聊天，1=朋友圈
            scene = SendMessageToWX.Req.WXSceneSession
        }

        // Throws if `BaseApplication.wxApi` was never set.
        BaseApplication.wxApi!!.sendReq(req)
    }

    /**
     * Same message construction as the session share; only the scene differs, `WXSceneTimeline`.
     */
    override fun onWechatTimelineShare() {
        // 1. 初始化网页分享对象
        val webpage = WXWebpageObject().apply {
            webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.brameza.videodown"
        }

        // 2. 加载并缩放分享缩略图
        val originalBmp: Bitmap? = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val compressBmp = if (originalBmp != null) {
            Bitmap.createScaledBitmap(originalBmp, 200, 200, true)
        } else {
            throw IllegalStateException("Failed to create scaled bitmap")
        }


        val dishMsg = WXMediaMessage(webpage).apply {
            // 标题
            title = "视频下载去水印"
            // 分享描述
            description = "免费视频提取，一键去水印，支持视频编辑制作！"
            // 传入图片字节数组（缩略图）
            val baos = ByteArrayOutputStream().apply {
                compressBmp.compress(Bitmap.CompressFormat.PNG, 100, this)
            }
            compressBmp.recycle() // 释放缩放后的Bitmap内存
            val thumbBytes = baos.toByteArray()
            try {
                baos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            thumbData = thumbBytes // 设置缩略图字节数组
        }

        val req = SendMessageToWX.Req().apply {
            // transaction：唯一标识
            transaction = System.currentTimeMillis().toString()
            // message：分享的内容对象
            message = dishMsg
            // scene：分享场景 - 0=会话聊天，1=朋友圈
            scene = SendMessageToWX.Req.WXSceneTimeline
        }
        BaseApplication.wxApi!!.sendReq(req)


    }


    /**
     * Each clickable view gets its own `PersonClickListener`, holding this activity and a distinct
     * integer from 0 to 10; `viewZhsz` takes 1 and is wired last.
     */
    override fun initData() {
        setupToolbar(binding.toolbar, "个人中心")
        binding.viewName.setOnClickListener(PersonClickListener(this, 0))
        binding.viewPersonIm.setOnClickListener(
            PersonClickListener(
                this,
                2
            )
        )
        binding.viewFk.setOnClickListener(PersonClickListener(this, 3))
        binding.viewTest.setOnClickListener(
            PersonClickListener(
                this,
                4
            )
        )
        binding.viewWorks.setOnClickListener(PersonClickListener(this, 5))
        binding.viewBuyVip.setOnClickListener(
            PersonClickListener(
                this,
                6
            )
        )
        binding.viewFx.setOnClickListener(PersonClickListener(this, 7))
        binding.rlVip.setOnClickListener(PersonClickListener(this, 8))
        binding.viewQq.setOnClickListener(PersonClickListener(this, 9))
        binding.viewcjwt.setOnClickListener(
            PersonClickListener(
                this,
                10
            )
        )
        binding.viewZhsz.setOnClickListener(PersonClickListener(this, 1))
    }

    override fun initViews() {
        // Below API 30 the list holds the two legacy storage permissions; on API 30 and above it
        // holds only `MANAGE_EXTERNAL_STORAGE`.
        permissions = if (Build.VERSION.SDK_INT < 30) arrayListOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ) else arrayListOf("android.permission.MANAGE_EXTERNAL_STORAGE")
        // `isVip` is true whenever the status is anything other than `UserIsVip`, so the banner
        // loads only when `showAdvert` is true and the user is not in the VIP state.
        val isVip =
            PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
        if (PrefsHelper.getBoolean("showAdvert", false)!! && isVip) {
            AdHelper.showBanner(this, this, binding.viewAd)
        }
    }

    override fun initListeners() {
        // Each event key gets an observer tied to this activity's lifecycle, and the handlers
        // receive the activity itself.
        LiveDataBus.get<String>("LoginSuccess")
            .observeSticky(this, Observer(PersonLoginHandler(this)))
        LiveDataBus.get<String>("LoginOut").observeSticky(this, Observer(LogoutCallback(this)))
        LiveDataBus.get<String>("PaySuccess").observeSticky(this, Observer(PaySuccessCallback(this)))
        // Renders the stored login state once, right after the observers are registered.
        updateLoginView()
    }


    /**
     * Handles QQ login callbacks routed through `onActivityResult`.
     */
    private inner class QqLoginListener : IUiListener {
        override fun onComplete(response: Any) {
            val s = response.toString()
            // The SDK response is turned into a string and parsed with Gson into `QQLogin`; a
            // parse failure prints the message and yields null, which ends the flow silently.
            val qqLoginBean: QQLogin? = try {
                val type = object : TypeToken<QQLogin>() {}.type //response为传回来的json数据
                Gson().fromJson<QQLogin>(s, type)
            } catch (e: Exception) {
                val error = "try exception," + e.message
                println(error)
                null
            }
            if (qqLoginBean != null) {
                //设置openid、token
                BaseApplication.appService!!.setAccessToken(
                    qqLoginBean.access_token,
                    qqLoginBean.expires_in.toString()
                )
                // The token and openid are set on the shared Tencent instance first, because the
                // `qqToken` read below must already carry them for the profile request.
                BaseApplication.appService!!.setOpenId(qqLoginBean.openid)
                this@PersonActivity.openId = qqLoginBean.openid
                // 异步请求QQ用户信息
                val tencent = BaseApplication.appService!!
                val listener = UserInfoListener(this@PersonActivity)
                // Fetches the profile asynchronously; `UserInfoListener` receives the result with
                // this activity.
                UserInfo(this@PersonActivity, tencent.qqToken).getUserInfo(listener)
            }
        }

        /**
         * Errors and cancellations are only logged; the screen is not updated.
         */
        override fun onError(error: UiError) {
            Log.d(
                "onError",
                "-----" + error.errorMessage + "-----" + error.errorCode + error.errorDetail
            )
        }

        override fun onCancel() {
            Log.d("onCancel", "onCancel")
        }
    }
}
