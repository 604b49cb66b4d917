/*
 * Launch screen that chooses between a privacy dialog, a splash ad and a short timed wait, then
 * hands off to SplashRunnable. The stored FRIST_COME_APP flag picks the path. While it is true the
 * dialog shows, and onAgree posts SplashRunnable mode 1. Once it is false, CoroutineUtils.isShowAd
 * chooses between loading an ad through SplashAdManager and posting SplashRunnable mode 0 after
 * 1500 ms. The activity stores itself in SplashAdManager's shared static fields as context,
 * activity and callback, and onSplashFinished opens MainActivity and clears the flag.
 * initListeners separately copies server feature flags and daily limits from two ApiManager
 * LiveData sources into PrefsHelper.
 */
package com.brameza.videodown.ui

import ad.GdtSplashListener
import ad.ScreenUtil
import ad.SplashAdManager
import ad.TtSplashListener
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.bean.AppInfo
import com.brameza.videodown.bean.TimesBean
import com.brameza.videodown.databinding.ActivitySplashBinding
import com.brameza.videodown.net.ApiManager
import com.brameza.videodown.net.ApiObserver
import com.brameza.videodown.net.ApiResponse
import com.brameza.videodown.tools.view.SecrecyDialog
import com.qq.e.ads.splash.SplashAD
import com.brameza.videodown.tools.CoroutineUtils
import app.listeners.SplashRunnable
import app.media.PrefsHelper
import java.util.Calendar
import java.util.Random

class SplashActivity: BaseActivityKt<ActivitySplashBinding>(), SecrecyDialog.SecrecyListener, SplashAdManager.Callback  {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Lazy, so the dialog is only built on the first-launch path that shows it.
     */
    private val secrecyDialog by lazy { SecrecyDialog(this, this) }

    override fun initData() {

    }
    override fun initViews() {
        // Transparent status bar with dark icons, content drawn behind it
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // The key defaults to true, so a fresh install always gets the dialog. Only
        // onSplashFinished writes false, and it must use the same key spelling.
        val first = PrefsHelper.getBoolean("FRIST_COME_APP", true)
        if(first == true){
            var dialog: SecrecyDialog? = secrecyDialog
            dialog?.show()
        }else{
            Log.i("showAd", "showAd==" + CoroutineUtils.isShowAd())
            if (CoroutineUtils.isShowAd()) {
                val container: FrameLayout = binding.splashContainer
                val random = Random()
                // The range 1..1 always yields 1, which selects the TT branch below.
                val num: Int = (1..1).random()
                // These static fields must be set before any load, because the lines below read
                // mContext and mActivity straight back from SplashAdManager.
                SplashAdManager.mContext = this
                SplashAdManager.mActivity = this
                SplashAdManager.mCallback = this
                if (num != 0) {
                    if (num == 1) {
                        val adManager = TTAdSdk.getAdManager()
                        SplashAdManager.ttAdNative = adManager.createAdNative(SplashAdManager.mContext)
                        // Express view size in dp, image size in px (screen height includes the status bar)
                        val context = SplashAdManager.mContext
                        val density = context.resources.displayMetrics.density
                        // Width is turned into dp, with the density guard avoiding division by
                        // zero; for example, 1080 px at density 3 gives 360 + 0.5 = 360.5.
                        val expressWidth = context.resources.displayMetrics.widthPixels.toFloat() /
                                (if (density <= 0f) 1f else density) + 0.5f
                        val widthPixels = SplashAdManager.mContext.applicationContext.resources.displayMetrics.widthPixels
                        val appResources = SplashAdManager.mContext.applicationContext.resources
                        // getIdentifier returns 0 when the resource is missing, and then nothing
                        // is added; for example, 2340 px plus a 72 px status bar gives 2412.
                        val statusBarId = appResources.getIdentifier("status_bar_height", "dimen", "android")
                        val heightPixels = (appResources.displayMetrics.heightPixels.toFloat() +
                                (if (statusBarId > 0) appResources.getDimensionPixelSize(statusBarId).toFloat() else 0f)).toInt()
                        // The same full height goes in as dp for the express view and as px for
                        // the image size.
                        val expressHeight = ScreenUtil.px2dp(SplashAdManager.mContext, heightPixels)
                        val adSlot = AdSlot.Builder()
                            .setCodeId("YOUR_TT_SPLASH_CODE_ID")
                            .setExpressViewAcceptedSize(expressWidth, expressHeight)
                            .setImageAcceptedSize(widthPixels, heightPixels)
                            .build()
                        // The third argument is the load timeout in milliseconds.
                        SplashAdManager.ttAdNative!!.loadSplashAd(adSlot, TtSplashListener(container), 3000)
                    }
                } else {
                    val gdtListener = GdtSplashListener(container)
                    // The 3000 passed to the constructor is the fetch delay in milliseconds.
                    SplashAD(SplashAdManager.mActivity, "YOUR_GDT_SPLASH_POS_ID", gdtListener, 3000)
                        .showFullScreenAd(container)
                }
            } else {
                // The no-argument Handler posts to the calling thread's looper, so the runnable
                // runs on the UI thread after 1.5 s.
                Handler().postDelayed(SplashRunnable(this, 0), 1500)
            }
        }
    }

    override fun initListeners() {
        // The !! throws if discuss is null when listeners are set up.
        val showDiscuss = ApiManager.discuss!!
        showDiscuss.observe(this, object : ApiObserver<AppInfo>() {
            // On any failure all three features are switched off.
            override fun onFailure(code: Int, message: String?) {
                PrefsHelper.put(false, "showDiscuss")
                PrefsHelper.put(false, "showAdvert")
                PrefsHelper.put(false, "showShare")
            }

            override fun onSuccess(response: ApiResponse<AppInfo>?) {
                // A null response or null data throws here instead of falling back like onFailure.
                PrefsHelper.put(response!!.data!!.aBoolean, "showDiscuss")
                PrefsHelper.put(response.data!!.aBooleanAd, "showAdvert")
                PrefsHelper.put(response.data!!.aBooleanShare, "showShare")
            }
        })

        val timesBean = ApiManager.times
        timesBean.observe(this, object : ApiObserver<TimesBean>() {
            override fun onFailure(code: Int, message: String?) {
                // Failure sets both limits to 2 but leaves the per-feature counters untouched.
                PrefsHelper.put(2, "MAX_TIMES")
                PrefsHelper.put(2, "VIDEO_TIME")
            }

            override fun onSuccess(response: ApiResponse<TimesBean>?) {
                // MMKV decodeLong gives 0 for an absent key, and timestamp 0 never shares a day
                // with a current server time, so the first success always resets.
                val timestamp = PrefsHelper.mmkv?.decodeLong("NOW_TIME")!!
                val responseTimestamp = response!!.data!!.responseTimestamp
                val calendar1 = Calendar.getInstance()
                calendar1.timeInMillis = timestamp
                val calendar2 = Calendar.getInstance()
                calendar2.timeInMillis = responseTimestamp
                // Reset the daily counters only when the server day differs from the stored one
                if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
                ) {
                } else {
                    PrefsHelper.put(response.data!!.times, "MAX_TIMES")
                    PrefsHelper.put(response.data!!.responseTimestamp, "NOW_TIME")
                    PrefsHelper.put(response.data!!.videoTimes, "VIDEO_TIME")
                    PrefsHelper.put(0, "VIDEO_TAG_EXTRACT")
                    PrefsHelper.put(0, "VIDEO_TAG_CLEARLOGO")
                    PrefsHelper.put(0, "VIDEO_TAG_EXTRACT_AUDIO")
                    PrefsHelper.put(0, "VIDEO_TAG_ZIP")
                    PrefsHelper.put(0, "VIDEO_TAG_CLEARAUDIO")
                    PrefsHelper.put(0, "VIDEO_TAG_ADJUST")
                    PrefsHelper.put(0, "AUDIO_TAG_AUDIO_CUT")
                }
            }
        })

        // Any Throwable while reading the label falls back to an empty title.
        val label: CharSequence = try {
            packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (th: Throwable) {
            ""
        }
        binding.tvName.text = label
    }


    override fun onSplashFinished() {
        // MainActivity is started before the flag is written, and finish removes the splash from
        // the back stack.
        startActivity(Intent(this, MainActivity::class.java))
        PrefsHelper.put(false, "FRIST_COME_APP")
        finish()
    }

    override fun onAgree() {
        // Posting on the root view runs the runnable on the UI thread after 1 s.
        binding.root.postDelayed(SplashRunnable(this, 1), 1000)
    }

    override fun onDisagree() {
        // Declining leaves FRIST_COME_APP unwritten, so the dialog shows again on the next launch.
        finish()
    }

}
