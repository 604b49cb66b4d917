package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * Rewarded video behind the usage-limit dialog's "watch an ad". The listener hears only from an ad
 * that was shown and closed, with whether its reward was verified; an ad that never loads only
 * gives a toast, so it grants no use.
 */
object VerifyHelper {
    const val REWARD_CODE_ID = "YOUR_TT_REWARD_CODE_ID"

    interface IncentiveListener {
        /** [success]: the reward was verified; [reward] and [amount] name it. */
        fun onIncentiveResult(success: Boolean, reward: String?, amount: Int?)
    }

    fun verify(activity: Activity, context: Context, listener: IncentiveListener) {
        val slot = AdSlot.Builder().setCodeId(REWARD_CODE_ID).build()
        TTAdSdk.getAdManager().createAdNative(context)
            .loadRewardVideoAd(slot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    Log.i("VerifyHelper", "reward onError $code $message")
                    Toast.makeText(context, "暂无广告，请稍后再试", Toast.LENGTH_SHORT).show()
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    var verified = false
                    var rewardName: String? = null
                    var rewardAmount = 0
                    ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdShow() {}

                        override fun onAdVideoBarClick() {}

                        override fun onAdClose() {
                            listener.onIncentiveResult(verified, rewardName, rewardAmount)
                        }

                        override fun onVideoComplete() {}

                        override fun onVideoError() {}

                        override fun onRewardVerify(
                            rewardVerify: Boolean, amount: Int, name: String?, errorCode: Int, errorMsg: String?
                        ) {
                            verified = rewardVerify
                            rewardName = name
                            rewardAmount = amount
                        }

                        override fun onSkippedVideo() {}
                    })
                    ad.showRewardVideoAd(activity)
                }

                override fun onRewardVideoCached() {}
            })
    }
}
