package com.brameza.videodown.wxapi

import com.brameza.videodown.tools.LiveDataBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp

/** WeChat's answer to a payment: "BaseResp_Success" gets "1" when paid, else the error code (PayVipObserver then asks the backend). */
class WXPayEntryActivity : WxAnswerActivity() {

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            LiveDataBus.get<String>("BaseResp_Success").post(if (resp.errCode == BaseResp.ErrCode.ERR_OK) "1" else resp.errCode.toString())
        }
    }
}
