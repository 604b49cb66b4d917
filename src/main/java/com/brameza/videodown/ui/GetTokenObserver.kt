package com.brameza.videodown.ui

import com.brameza.videodown.bean.TokenBean
import com.brameza.videodown.net.ApiOb

/**
 * Token answer of the forbidden-word check: with a token the text goes to checkText.
 */
class GetTokenObserver(private val activity: ForbiddenWordActivity) : ApiOb() {
    override fun onFailure(code: Int, error: String?) {
        activity.dismissLoading()
        activity.hintDialog.showMessage("检测失败！")
    }

    override fun onSuccess(res: Any?) {
        val bean = res as TokenBean?
        val accessToken = bean!!.access_token
        activity.checkText(accessToken)
    }
}
