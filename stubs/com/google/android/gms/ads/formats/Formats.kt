// Stand-in for the Mobile Ads SDK's native ad types, which no registry here serves.
package com.google.android.gms.ads.formats

class NativeAdOptions {
    class Builder {
        fun build() = NativeAdOptions()
    }
}

/**
 * Carries only a headline, unlike the real native ad with its many assets.
 */
class UnifiedNativeAd(val headline: String) {
    fun interface OnUnifiedNativeAdLoadedListener {
        fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd)
    }
}
