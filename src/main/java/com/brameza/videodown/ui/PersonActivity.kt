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

import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.RejectedExecutionException

import org.json.JSONObject

import app.media.FlagSetter
import app.media.PrefsHelper

import app.ads.AdHelper

import app.listeners.LogoutCallback
import app.listeners.PaySuccessCallback
import app.listeners.PersonClickListener
import app.listeners.PersonLoginHandler
import app.listeners.UserInfoListener

class PersonActivity : BaseActivityKt<ActivityPersonBinding>(),
    ShareDialog.ShareListener {
    private val qqLoginListener = QqLoginListener()

    var permissions: ArrayList<String>? = null
    var openId: String? = null
    /**
     * Created on first use, after the activity exists.
     */
    val shareDialog by lazy { ShareDialog(this, this) }

    @SuppressLint("SetTextI18n")
    fun updateLoginView() {
        // A status other than the three handled values leaves every view unchanged. A missing
        // status is treated as not logged in.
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
                Glide.with(this).load(PrefsHelper.getString("headimgurl"))
                    .apply(
                        RequestOptions().transforms(CenterCrop(), RoundedCorners(20))
                    )
                    .error(R.mipmap.userkl)
                    .into(binding.viewPersonIm)
                // Only this branch gives a null nickname a fallback label.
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
                // TAG_VIP_TIME holds epoch milliseconds as a string. A missing value falls back to
                // "0", and a non-numeric value throws NumberFormatException.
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
    override fun onWechatShare() {
        // 1. 配置分享参数
        val params = Bundle().apply {
            // 分享类型：图文分享
            putInt("req_type", 1)
            putString("title", "视频下载去水印")
            putString("summary", "免费视频提取，一键去水印，支持视频编辑制作！")
            putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.brameza.videodown")
            // 应用名称
            val appName : String = try {
                val applicationInfo = applicationInfo
                packageManager.getApplicationLabel(applicationInfo).toString()
            } catch (e: Throwable) {
                ""
            }
            putString("appName", appName)
        }

        // 2. 校验参数并拉起手Q分享到QQ空间
        val tencent = BaseApplication.appService!!
        val listener = FlagSetter.shareListener
        t3.a_2.f("openSDK_LOG.Tencent", "shareToQzone()")
        x3.e_2.a("shareToQzone")
        val token = tencent.a.b
        val share = o3.d(token)
        t3.a_2.f("openSDK_LOG.QzoneShare", "shareToQzone() -- start")
        if (y.d.k("openSDK_LOG.QzoneShare", listener)) {
            return
        }
        var title = params.getString("title")
        val summary = params.getString("summary")
        val targetUrl = params.getString("targetUrl")
        var extStr = ""
        val miniProgramAppId = params.getString("mini_program_appid")
        val miniProgramPath = params.getString("mini_program_path")
        val imageUrls: ArrayList<String>? = params.getStringArrayList("imageUrl")
        // The installed app label takes priority over the bundle value. A label longer than 20
        // characters is cut to 20 and given "...", so a 25-character label becomes 23 characters.
        val label: CharSequence? = packageManager.getApplicationLabel(applicationInfo)
        var shareAppName: String? = label?.toString()
        if (shareAppName == null) {
            shareAppName = params.getString("appName")
        } else if (shareAppName.length > 20) {
            shareAppName = shareAppName.substring(0, 20) + "..."
        }
        val reqType = params.getInt("req_type")
        t3.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone() get SHARE_TO_QZONE_KEY_TYPE: $reqType")
        // Type 5 maps to "2"; every other request type, known or unknown, maps to "1".
        share.f = when (reqType) {
            1 -> "1"
            5 -> "2"
            else -> "1"
        }
        // Type 1 turns on both checks, targetUrl (g) and title (h). Type 5 aborts right away. Type
        // 7 turns both checks off and carries on even when the appid or path is empty; the empty
        // case is only logged.
        when (reqType) {
            1 -> {
                t3.a_2.c("openSDK_LOG.QzoneShare", "-->shareToQzone, SHARE_TO_QZONE_TYPE_IMAGE_TEXT needTitle = true")
                share.g = true
                share.h = true
            }

            5 -> {
                Log.d(
                    "onError",
                    androidx.appcompat.app.g_2.p("-----", null, "-----", -5, "请选择支持的分享类型")
                )
                t3.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone() error--end请选择支持的分享类型")
                val reporter = s3.f_2.a()
                val reportAppId = token.a
                4.toString()
                SystemClock.elapsedRealtime()
                reporter.javaClass
                return
            }

            7 -> {
                if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath)) {
                    Log.d(
                        "onError",
                        androidx.appcompat.app.g_2.p("-----", "appid or path empty.", "-----", -5, "传入参数有误!")
                    )
                }
                share.h = false
                share.g = false
            }

            else -> {
                // With images present, no targetUrl is required. Without them, the title falls
                // back to "来自<app name>的分享" and targetUrl becomes required.
                if (u3.m_2.t(title) && u3.m_2.t(summary)) {
                    if (imageUrls != null && imageUrls.size != 0) {
                        share.g = false
                    } else {
                        // This replacement only changes the local title. params keeps its own
                        // title unless that title is later shortened.
                        title = a2.a_2.q("来自", shareAppName, "的分享")
                        share.g = true
                    }
                } else {
                    share.g = true
                }
                t3.a_2.c("openSDK_LOG.QzoneShare", "-->shareToQzone, default needTitle = true, shareType = $reqType")
                share.h = true
            }
        }
        if (!u3.m_2.i() && u3.m_2.x(this, "4.5.0")) {
            Log.d(
                "onError",
                androidx.appcompat.app.g_2.p("-----", null, "-----", -6, "分享图片失败，检测不到SD卡!")
            )
            t3.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone() sdcard is null--end")
            val reporter = s3.f_2.a()
            val reportAppId = token.a
            4.toString()
            SystemClock.elapsedRealtime()
            reporter.javaClass
            return
        }
        // Both targetUrl checks run only when g is set, and either failure ends the share with
        // code -5.
        if (share.g) {
            if (TextUtils.isEmpty(targetUrl)) {
                Log.d(
                    "onError",
                    androidx.appcompat.app.g_2.p("-----", null, "-----", -5, "targetUrl为必填项，请补充后分享")
                )
                t3.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl null error--end")
                val reporter = s3.f_2.a()
                val reportAppId = token.a
                4.toString()
                SystemClock.elapsedRealtime()
                reporter.javaClass
                return
            }
            if (!u3.m_2.y(targetUrl)) {
                Log.d(
                    "onError",
                    androidx.appcompat.app.g_2.p("-----", null, "-----", -5, "targetUrl有误")
                )
                t3.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone() targetUrl error--end")
                val reporter = s3.f_2.a()
                val reportAppId = token.a
                4.toString()
                SystemClock.elapsedRealtime()
                reporter.javaClass
                return
            }
        }
        if (share.h && u3.m_2.t(title)) {
            Log.d(
                "onError",
                androidx.appcompat.app.g_2.p("-----", null, "-----", -6, "title不能为空!")
            )
            t3.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone() title is null--end")
            val reporter = s3.f_2.a()
            val reportAppId = token.a
            4.toString()
            SystemClock.elapsedRealtime()
            reporter.javaClass
            return
        }
        // The shortened title and summary go back into params only. The URL built later reads
        // params rather than the local variables, so it gets the shortened values.
        if (!u3.m_2.t(title) && title!!.length > 200) {
            params.putString("title", u3.m_2.e(200, title))
        }
        if (!u3.m_2.t(summary) && summary!!.length > 600) {
            params.putString("summary", u3.m_2.e(600, summary))
        }
        // The possibly truncated label replaces the appName that was put into the bundle earlier.
        if (!TextUtils.isEmpty(shareAppName)) {
            params.putString("appName", shareAppName)
        }
        if (imageUrls != null && imageUrls.size != 0) {
            // 移除既不是网络地址也不是本地路径的图片
            var index = 0
            // Removing shifts later entries left, so the index steps back to recheck the same
            // slot. For example, with [a, b, c] and b rejected, c moves to slot 1 and is checked
            // next instead of being skipped.
            while (index < imageUrls.size) {
                val url = imageUrls[index]
                if (!u3.m_2.y(url) && !u3.m_2.z(url)) {
                    imageUrls.removeAt(index)
                    index--
                }
                index++
            }
            if (imageUrls.size == 0) {
                Log.d(
                    "onError",
                    androidx.appcompat.app.g_2.p("-----", null, "-----", -6, "非法的图片地址!")
                )
                t3.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone() MSG_PARAM_IMAGE_URL_FORMAT_ERROR--end")
                val reporter = s3.f_2.a()
                val reportAppId = token.a
                4.toString()
                SystemClock.elapsedRealtime()
                reporter.javaClass
                return
            }
            // The filtered list is written back, so later reads of "imageUrl" see only the
            // accepted entries.
            params.putStringArrayList("imageUrl", imageUrls)
        }
        if (!u3.m_2.x(this, "4.6.0")) {
            t3.a_2.f("openSDK_LOG.QzoneShare", "shareToQzone() qqver greater than 4.6.0")
            t3.a_2.f("openSDK_LOG.QzoneShare", "doshareToQzone() --start")
            val buffer = StringBuffer("mqqapi://share/to_qzone?src_type=app&version=1&file_type=news")
            n3.c_2.g(buffer)
            val shareImageUrls: ArrayList<String>? = params.getStringArrayList("imageUrl")
            val shareTitle = params.getString("title")
            val shareSummary = params.getString("summary")
            val shareTargetUrl = params.getString("targetUrl")
            val audioUrl = params.getString("audio_url")
            val shareReqType = params.getInt("req_type", 1)
            val bundleAppName = params.getString("appName")
            val shareMiniAppId = params.getString("mini_program_appid")
            val shareMiniPath = params.getString("mini_program_path")
            val shareMiniType = params.getString("mini_program_type")
            val cflag = params.getInt("cflag", 0)
            val qqExtStr = params.getString("share_qq_ext_str")
            // 扩展参数转为JSON
            try {
                val extMap = params.getBundle("extMap")
                if (extMap != null) {
                    val keys = extMap.keySet()
                    val json = JSONObject()
                    for (key in keys) {
                        json.put(key, extMap.get(key))
                    }
                    // extStr stays empty when extMap is missing, has no keys, or fails to convert
                    // to JSON. In all three cases share_qzone_ext_str is left out of the URL.
                    if (keys.size > 0) {
                        extStr = json.toString()
                    }
                }
            } catch (e: Exception) {
                t3.a_2.d("openSDK_LOG.QzoneShare", "ShareToQzone()  --error parse extmap", e)
            }
            val appId = token.a
            val shareOpenId = token.g()
            t3.a_2.h("openSDK_LOG.QzoneShare", "openId:$shareOpenId")
            if (shareImageUrls != null && shareImageUrls.size > 0) {
                var imagePath: String? = shareImageUrls[0]
                // Only the first image is sent. Its path is URL-encoded before the Base64 step;
                // the text fields below skip that encoding.
                buffer.append("&image_url=" + Base64.encodeToString(u3.m_2.A(URLEncoder.encode(imagePath)), 2))
                if (!u3.m_2.y(imagePath)) {
                    // 本地图片：必要时复制到可共享目录，再取其Uri
                    var imageUri: String? = null
                    try {
                        val isAppSpecificDir = u3.m_2.D(imagePath)
                        t3.a_2.f("openSDK_LOG.Util", "doPublishMood() check file: isAppSpecificDir=$isAppSpecificDir")
                        var resolvable = true
                        if (!isAppSpecificDir) {
                            val context: Context? = w.b_2.g
                            var imagesDir: File? = null
                            if (context != null) {
                                // Only the first returned directory is used. A failing lookup is
                                // logged and falls back to the cache directory.
                                val externalFilesDirs: Array<File>? = try {
                                    context.getExternalFilesDirs("Images")
                                } catch (e: Throwable) {
                                    t3.a_2.d("openSDK_LOG.Util", "getExternalFilesDirs exception", e)
                                    null
                                }
                                if (externalFilesDirs != null && externalFilesDirs.isNotEmpty()) {
                                    imagesDir = externalFilesDirs[0]
                                }
                            }
                            var targetDir: String? = null
                            if (imagesDir != null) {
                                targetDir = imagesDir.absolutePath + File.separator + n3.d.b
                            } else {
                                // An exception here, including the null assertion, is caught below
                                // and only logged. The share then goes ahead without an image_uri
                                // field.
                                val cacheDir: File? = w.b_2.g!!.cacheDir
                                if (cacheDir == null) {
                                    t3.a_2.c("openSDK_LOG.Util", "getMediaFileUri error, cacheDir is null")
                                    resolvable = false
                                } else {
                                    targetDir = cacheDir.absolutePath + File.separator + n3.d.b
                                }
                            }
                            if (targetDir != null) {
                                val source = File(imagePath)
                                val absolutePath = source.absolutePath
                                val name = source.name
                                imagePath = targetDir + File.separator + name
                                // If the copy into the shared directory fails, imagePath becomes
                                // null. That null is what u3.m_2.a then receives.
                                if (!u3.m_2.p(absolutePath, imagePath)) {
                                    imagePath = null
                                }
                            }
                        }
                        if (resolvable) {
                            val uri: Uri? = u3.m_2.a(this, appId, imagePath)
                            if (uri != null) {
                                imageUri = uri.toString()
                            }
                        }
                    } catch (e: Exception) {
                        t3.a_2.d("openSDK_LOG.Util", "getMediaFileUri error", e)
                    }
                    if (!TextUtils.isEmpty(imageUri)) {
                        buffer.append("&image_uri=" + Base64.encodeToString(u3.m_2.A(URLEncoder.encode(imageUri)), 2))
                    }
                }
            }
            if (!TextUtils.isEmpty(shareTitle)) {
                // Base64 flag 2 is NO_WRAP, so no line breaks are inserted and each value stays
                // inside one query parameter.
                buffer.append("&title=" + Base64.encodeToString(u3.m_2.A(shareTitle), 2))
            }
            if (!TextUtils.isEmpty(shareSummary)) {
                buffer.append("&description=" + Base64.encodeToString(u3.m_2.A(shareSummary), 2))
            }
            if (!TextUtils.isEmpty(appId)) {
                buffer.append("&share_id=$appId")
            }
            if (!TextUtils.isEmpty(shareTargetUrl)) {
                buffer.append("&url=" + Base64.encodeToString(u3.m_2.A(shareTargetUrl), 2))
            }
            if (!TextUtils.isEmpty(bundleAppName)) {
                buffer.append("&app_name=" + Base64.encodeToString(u3.m_2.A(bundleAppName), 2))
            }
            if (!u3.m_2.t(shareOpenId)) {
                buffer.append("&open_id=" + Base64.encodeToString(u3.m_2.A(shareOpenId), 2))
            }
            if (!u3.m_2.t(audioUrl)) {
                buffer.append("&audioUrl=" + Base64.encodeToString(u3.m_2.A(audioUrl), 2))
            }
            // req_type and cflag are always appended, even at their defaults of 1 and 0. Every
            // other field is appended only when present.
            buffer.append("&req_type=" + Base64.encodeToString(u3.m_2.A(shareReqType.toString()), 2))
            if (!TextUtils.isEmpty(shareMiniAppId)) {
                buffer.append("&mini_program_appid=" + Base64.encodeToString(u3.m_2.A(shareMiniAppId.toString()), 2))
            }
            if (!TextUtils.isEmpty(shareMiniPath)) {
                buffer.append("&mini_program_path=" + Base64.encodeToString(u3.m_2.A(shareMiniPath.toString()), 2))
            }
            if (!TextUtils.isEmpty(shareMiniType)) {
                buffer.append("&mini_program_type=" + Base64.encodeToString(u3.m_2.A(shareMiniType.toString()), 2))
            }
            if (!u3.m_2.t(qqExtStr)) {
                buffer.append("&share_qq_ext_str=" + Base64.encodeToString(u3.m_2.A(qqExtStr), 2))
            }
            if (!TextUtils.isEmpty(extStr)) {
                buffer.append("&share_qzone_ext_str=" + Base64.encodeToString(u3.m_2.A(extStr), 2))
            }
            buffer.append("&cflag=" + Base64.encodeToString(u3.m_2.A(cflag.toString()), 2))
            t3.a_2.h("openSDK_LOG.QzoneShare", "doshareToQzone, url: " + buffer.toString())
            val context: Context? = w.b_2.g
            w.b_2.i(context, token, "shareToNativeQQ")
            val intent = Intent("android.intent.action.VIEW")
            intent.data = Uri.parse(buffer.toString())
            intent.putExtra("pkg_name", packageName)
            val viaParams = u3.m_2.c(token.c, "11", "3", "ANDROIDQQ.SHARETOQZ.XX", token.a, share.f, "", "", "0", "1", "0")
            intent.putExtra(n3.d.d, viaParams)
            // Both calls here use 11104, so the listener is registered under the same request code
            // the launch is given.
            if (u3.m_2.x(this, "4.6.0")) {
                n3.f_2.a().e(11104, listener)
                n3.c_2.c(11104, this, intent)
                t3.a_2.f("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is < 4.6.0")
            } else {
                t3.a_2.f("openSDK_LOG.QzoneShare", "doShareToQzone() -- QQ Version is > 4.6.0")
                if (n3.f_2.a().f("shareToQzone", listener) != null) {
                    t3.a_2.f("openSDK_LOG.QzoneShare", "doShareToQzone() -- do listener onCancel()")
                }
                n3.c_2.d(this, 10104, intent, false)
            }
            t3.a_2.f("openSDK_LOG", "doShareToQzone() --end")
        } else {
            // Outside the URL branch, the share is handed to o3.c_2 when u3.k_2.i gives at least 0
            // for "4.2.0" and below 0 for "4.6.0". Otherwise a dialog is shown instead.
            val api: n3.c_2 = share
            if (u3.k_2.i(this, "4.2.0") >= 0 && u3.k_2.i(this, "4.6.0") < 0) {
                t3.a_2.i("openSDK_LOG.QzoneShare", "shareToQzone() qqver between 4.2.0 and 4.6.0, will use qqshare")
                val qqShare = o3.c_2(token)
                if (imageUrls != null && imageUrls.size > 0) {
                    val firstImage = imageUrls[0]
                    if (reqType == 5 && !u3.m_2.z(firstImage)) {
                        Log.d(
                            "onError",
                            androidx.appcompat.app.g_2.p("-----", null, "-----", -6, "手Q版本过低，纯图分享不支持网路图片")
                        )
                        t3.a_2.c("openSDK_LOG.QzoneShare", "shareToQzone()手Q版本过低，纯图分享不支持网路图片")
                        val reporter = s3.f_2.a()
                        val reportAppId = token.a
                        4.toString()
                        SystemClock.elapsedRealtime()
                        reporter.javaClass
                        return
                    }
                    // Only the first image is passed on, under "imageLocalUrl".
                    params.putString("imageLocalUrl", firstImage)
                }
                if (!u3.m_2.x(this, "4.5.0")) {
                    params.putInt("cflag", 1)
                }
                qqShare.i(this, params)
            } else {
                t3.a_2.i("openSDK_LOG.QzoneShare", "shareToQzone() qqver below 4.2.0, will show download dialog")
                q3.a_2(this, api.f(), null, api.a).show()
            }
        }
        t3.a_2.f("openSDK_LOG.QzoneShare", "shareToQzone() --end")
    }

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
        t3.a_2.f("openSDK_LOG.Tencent", "shareToQQ()")
        x3.e_2.a("shareToQQ")
        // TextUtils.isEmpty(null) is always true, so this warning is logged on every call.
        if (TextUtils.isEmpty(null)) {
            try {
                Log.d("onWarning", (-19).toString())
            } catch (e: AbstractMethodError) {
                t3.a_2.d("openSDK_LOG.Tencent", "onWarning AbstractMethodError", e)
            }
        }
        o3.c_2(tencent.a.b).i(this, bundle)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first; the result is then handed on with qqLoginListener as the callback.
        x3.e_2.f(requestCode, resultCode, data, qqLoginListener)

    }

    /**
     * 微信好友分享
     */

    override fun onWechatFriendShare() {
        // 1. 初始化网页对象
        val webpage = WXWebpageObject().apply {
            webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.brameza.videodown"
        }

        // 2. 加载本地缩略图
        val originalBmp: Bitmap? = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)

        // 3. 缩放为200x200的缩略图
        val compressBmp = if (originalBmp != null) {
            // The 200x200 target ignores the source aspect ratio. decodeResource returns null for
            // a resource that is not a bitmap, such as a vector icon, and that ends in the
            // exception below.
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
                // PNG is lossless, so quality 100 has no effect. The bitmap has to be encoded
                // before it is recycled on the next line.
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
            scene = SendMessageToWX.Req.WXSceneSession
        }

        // Throws if BaseApplication.wxApi has not been set.
        BaseApplication.wxApi!!.sendReq(req)
    }

    override fun onQqFriendShare() {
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


    override fun initData() {
        setupToolbar(binding.toolbar, "个人中心")
        // Each view gets its own index from 0 to 10, and no index is reused.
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
        // From API 30, the two legacy storage permissions no longer grant broad file access, so
        // MANAGE_EXTERNAL_STORAGE is listed instead.
        permissions = if (Build.VERSION.SDK_INT < 30) arrayListOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ) else arrayListOf("android.permission.MANAGE_EXTERNAL_STORAGE")
        // This is true for every status except UserIsVip, so the ad shows only for non-VIP users,
        // and only when showAdvert is set.
        val isVip =
            PrefsHelper.getString("LoginSatus", "UserNotLogin") != "UserIsVip"
        // Throws if getBoolean returns null.
        if (PrefsHelper.getBoolean("showAdvert", false)!! && isVip) {
            AdHelper.show(this, this, binding.viewAd)
        }
    }

    override fun initListeners() {
        LiveDataBus.get<String>("LoginSuccess")
            .observeSticky(this, Observer(PersonLoginHandler(this)))
        LiveDataBus.get<String>("LoginOut").observeSticky(this, Observer(LogoutCallback(this)))
        LiveDataBus.get<String>("PaySuccess").observeSticky(this, Observer(PaySuccessCallback(this)))
        // The views are filled from stored prefs once at setup, whatever the bus delivers
        // afterwards.
        updateLoginView()
    }


    /**
     * Receives login results routed through onActivityResult.
     */
    private inner class QqLoginListener : x3.d {
        override fun b(response: Any) {
            val s = response.toString()
            // Unparseable JSON yields null. It is only printed, so no token is stored and no user
            // info is requested.
            val qqLoginBean: QQLogin? = try {
                val type = object : n2.a_2<QQLogin>() {}.b //response为传回来的json数据
                Gson().fromJson<QQLogin>(s, type)
            } catch (e: Exception) {
                val error = "try exception," + e.message
                println(error)
                null
            }
            if (qqLoginBean != null) {
                //设置openid、token
                BaseApplication.appService!!.g(
                    qqLoginBean.access_token,
                    qqLoginBean.expires_in.toString()
                )
                BaseApplication.appService!!.i(qqLoginBean.openid)
                this@PersonActivity.openId = qqLoginBean.openid
                // 异步请求QQ用户信息
                val tencent = BaseApplication.appService!!
                t3.a_2.f("openSDK_LOG.Tencent", "getQQToken()")
                x3.e_2.a("getQQToken")
                val token = tencent.a.b
                val userInfo: n3.c_2 = k3.a_2(token)
                val listener = UserInfoListener(this@PersonActivity)
                val params = userInfo.b()
                val requestListener = n3.c_2.a_2(listener)
                val context: Context? = w.b_2.g
                t3.a_2.f("openSDK_LOG.HttpUtils", "OpenApi requestAsync")
                val request = u3.a_2(token, context, "user/get_simple_userinfo", params, "GET", requestListener)
                try {
                    // A rejected task is dropped silently, so UserInfoListener never hears back.
                    u3.l_2.a.execute(request)
                } catch (e: RejectedExecutionException) {
                }
            }
        }

        override fun a(error: x1.c_2) {
            Log.d(
                "onError",
                "-----" + error.d + "-----" + error.b + error.c
            )
        }

        override fun onCancel() {
            Log.d("onCancel", "onCancel")
        }
    }
}
