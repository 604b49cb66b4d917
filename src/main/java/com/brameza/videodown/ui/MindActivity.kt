package com.brameza.videodown.ui

import app.click.ClickHandler
import app.listeners.MindWebViewClient
import com.brameza.videodown.base.BaseActivityKt
import com.brameza.videodown.databinding.ActivityMindBinding

/** The H5 page of the person centre (entry 4): MindWebViewClient sets the title and hands pay links to their apps. */
class MindActivity : BaseActivityKt<ActivityMindBinding>() {

    override fun initViews() {
        setupToolbar(binding.toolbar, "")
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 9))
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = MindWebViewClient(this)
    }

    override fun initListeners() {
    }

    override fun initData() {
        binding.webView.loadUrl("https://docs.example/mind.html")
    }
}
