/*
 * Clickable text span that, when tapped, opens AgreementActivity through its IntentLauncher with a
 * fixed title string, the same one AgreementSpanTwo passes.
 */
package com.brameza.videodown.tools.view

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import com.brameza.videodown.ui.AgreementActivity
import com.brameza.videodown.ui.SplashActivity

class AgreementSpanThree constructor(activity: SplashActivity) : ClickableSpan() {
    val context: Context = activity

    override fun onClick(widget: View) {
        AgreementActivity.IntentLauncher.start(context, "隐私政策")
    }
}
