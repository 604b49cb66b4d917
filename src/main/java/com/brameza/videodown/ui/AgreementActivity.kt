/*
 * Shows one of three fixed agreement documents in a WebView, picked by a title string passed
 * through the launching Intent. IntentLauncher.start stores that title under the "INTENT_KER"
 * extra. initViews reads it back, uses it as the toolbar title, maps it to a document address and
 * configures the WebView. JavaScript alerts from the page reach the Chrome client, which shows
 * them as native dialogs.
 */
package com.brameza.videodown.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityAgreementBinding

class AgreementActivity : BaseActivityKt<ActivityAgreementBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private var agreementType: String? = ""

    object IntentLauncher {
        /**
         * Callers must pass one of the exact titles matched in initViews; any other value opens a
         * blank page under that title.
         */
        fun start(context: Context, type: String?) {
            val bundle = Bundle()
            val intent = Intent(context, AgreementActivity::class.java)
            bundle.putString("INTENT_KER", type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun initData() {

    }

    override fun initViews() {
        // This key must match the one written in IntentLauncher.start; if it differs, the extra is
        // null and the toolbar title falls back to an empty string.
        agreementType = intent.getStringExtra("INTENT_KER")
        setupToolbar(binding.toolbar, agreementType ?: "")
        agreementType?.let {
            // There is no else branch, so a null or unmatched type loads nothing and the WebView
            // stays empty.
            when (it) {
                "会员协议" -> {
                    binding.webView.loadUrl("https://docs.example/membership.txt")
                }

                "用户协议" -> {
                    binding.webView.loadUrl("https://docs.example/user-agreement.txt")
                }

                "隐私政策" -> {
                    binding.webView.loadUrl("https://docs.example/privacy.txt")
                }

            }
        }
        binding.webView.webChromeClient = webChromeClient
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.setSupportZoom(true)//支持放大缩小
        webSettings.builtInZoomControls = true//内部缩放
        webSettings.displayZoomControls = false//隐藏缩放按钮
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }


        // The JS result is confirmed at once rather than when the button is pressed, so the page
        // script resumes while the dialog is still open. Returning true tells WebView the alert
        // was handled, so it shows no dialog of its own.
        override fun onJsAlert(webView: WebView, url: String, message: String, result: JsResult): Boolean {
            val builder = AlertDialog.Builder(webView.context)
            builder.setMessage(message)
                .setPositiveButton("确定", null)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.show()
            result.confirm()
            return true
        }
    }

    override fun initListeners() {


    }
}
