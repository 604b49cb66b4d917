package app.media

import android.content.Context
import com.brameza.videodown.base.BaseApplication
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure

/**
 * Starts the third-party SDKs (statistics, WeChat, QQ). Runs only after the privacy consent is
 * stored: from BaseApplication on later launches, from SplashRunnable right after agreeing.
 */
object SdkInitializer {
    private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val WX_APP_ID = "YOUR_WX_APP_ID"
    private const val QQ_APP_ID = "YOUR_QQ_APP_ID"

    @Synchronized
    fun initSdks(context: Context) {
        val app = context.applicationContext
        if (BaseApplication.wxApi != null) return
        UMConfigure.init(app, UMENG_APP_KEY, "official", UMConfigure.DEVICE_TYPE_PHONE, "")
        BaseApplication.wxApi = WXAPIFactory.createWXAPI(app, WX_APP_ID, true).apply { registerApp(WX_APP_ID) }
        BaseApplication.appService = Tencent.createInstance(QQ_APP_ID, app, app.packageName + ".fileprovider")
    }
}
