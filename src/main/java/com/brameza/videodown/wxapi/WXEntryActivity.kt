package com.brameza.videodown.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brameza.videodown.base.BaseApplication
import com.brameza.videodown.tools.LiveDataBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** WeChat's answer to the sign-in request: the auth code goes on the bus as "WX_CODE" (LoginActivity signs in with it). */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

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

    override fun onResp(resp: BaseResp?) {
        // Only a granted sign-in carries a code; a denied or cancelled one leaves the user logged out.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && resp.state == "diandi_wx_login") {
            LiveDataBus.get<String>("WX_CODE").post(resp.code)
        }
    }
}
