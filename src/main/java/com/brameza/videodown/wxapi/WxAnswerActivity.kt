package com.brameza.videodown.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brameza.videodown.base.BaseApplication
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** What WeChat's two answer screens share: hand the intent to the SDK, which calls onResp, and close. */
abstract class WxAnswerActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.wxApi?.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        BaseApplication.wxApi?.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {}
}
