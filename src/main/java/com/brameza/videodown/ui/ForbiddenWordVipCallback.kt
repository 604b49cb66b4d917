package com.brameza.videodown.ui

import app.ads.VerifyHelper
import app.media.PrefsHelper
import com.brameza.videodown.tools.view.ShowVipDialog

/**
 * Limit dialog of the forbidden-word check: a watched ad runs the check, a review gives one more.
 */
class ForbiddenWordVipCallback(private val activity: ForbiddenWordActivity) : ShowVipDialog.VipListener {
    override fun onVipClick() {
        VerifyHelper.verify(
            activity,
            activity,
            object : VerifyHelper.IncentiveListener {
                // The check starts whatever state, msg or code the verification
                // reports.
                override fun onIncentiveResult(state: Boolean, msg: String?, code: Int?) {
                    activity.getToken()
                }
            })
    }

    override fun onCommentClick() {
        val times = PrefsHelper.getInt("MAX_TIMES")
        // Storing MAX_TIMES - 1 leaves exactly one check before the dialog
        // returns, e.g. MAX_TIMES 3 stores 2; no check starts here.
        PrefsHelper.put(times!! - 1, "TAG_FORBIDDEN_WORD")
    }
}
