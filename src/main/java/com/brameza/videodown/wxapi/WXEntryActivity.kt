package com.brameza.videodown.wxapi

import com.brameza.videodown.tools.LiveDataBus
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

/** WeChat's answer to the sign-in request: the auth code goes on the bus as "WX_CODE" (LoginActivity signs in with it). */
class WXEntryActivity : WxAnswerActivity() {

    override fun onResp(resp: BaseResp?) {
        // Only a granted sign-in carries a code; a denied or cancelled one leaves the user logged out.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && resp.state == "diandi_wx_login") {
            LiveDataBus.get<String>("WX_CODE").post(resp.code)
        }
    }
}
