// Stand-in for the Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdSdk (service not rebuilt): its ad
// loaders never fill, every load reports "no ad" to its listener on the main thread.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    /** The SDK's error code for a request that got no ad. */
    public static final int NO_AD = 20001;

    private static final TTAdManager MANAGER = context -> new NoFillAdNative();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    private static final class NoFillAdNative implements TTAdNative {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
            main.post(() -> listener.onError(NO_AD, "no ad for " + slot.getCodeId()));
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            main.post(() -> listener.onError(NO_AD, "no ad for " + slot.getCodeId()));
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            main.post(() -> listener.onError(NO_AD, "no ad for " + slot.getCodeId()));
        }
    }
}
