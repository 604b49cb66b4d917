/*
 * Connects MindActivity's WebView to the app. When a page finishes loading, its title goes into
 * the toolbar. Any SSL error cancels the load. Payment-app URLs are handed to external apps
 * through intents instead of being loaded as pages.
 */
package app.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brameza.videodown.ui.MindActivity

class MindWebViewClient(private val activity: MindActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val title = view?.title

        activity.binding.toolbar.title = title

    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        // Cancelling stops the load for every kind of SSL error, so no certificate problem is ever
        // passed over here.
        handler.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val mContext = activity

        if (url?.contains("platformapi/startApp") == true) {
            intentFullUrlAlipay(url.toString(),mContext)
        } else if (url!!.startsWith("weixin://wap/pay?")) {//跳转微信
            mContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        }
        return false
    }


    /**
     * WebView处理支付宝跳转
     */
    private fun intentFullUrlAlipay(url: String, mContext: Context) {
        try {
            val intent: Intent
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            // BROWSABLE plus the cleared component and selector means the parsed intent can only
            // reach activities that declare themselves browsable, matched by action and data
            // rather than by a class named inside the URI.
            intent.addCategory(
                Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            mContext.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
