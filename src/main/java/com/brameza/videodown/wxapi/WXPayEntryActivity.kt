package com.brameza.videodown.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brameza.videodown.base.BaseApplication
import com.brameza.videodown.tools.LiveDataBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** WeChat's answer to a payment: "BaseResp_Success" gets "1" when paid, else the error code (PayVipObserver then asks the backend). */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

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
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LiveDataBus.get<String>("BaseResp_Success").post(if (resp.errCode == BaseResp.ErrCode.ERR_OK) "1" else resp.errCode.toString())
        }
    }
}
